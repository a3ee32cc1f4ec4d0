package com.jz.jzdj.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The slide-to-verify bar: a seek bar that its screen counts as verified once it is dragged to the end. */
class VerificationSeekBar(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs)
