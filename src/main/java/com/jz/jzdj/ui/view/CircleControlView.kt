package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The round control of the welfare float. */
class CircleControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
