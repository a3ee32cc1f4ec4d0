package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The VIP page's tilted background frame. */
class SrcLoopScrollFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
