/*
 * Builds back and close image buttons in code, both aligned to the start of a FrameLayout, with
 * close shifted one button width to the right. The setters attach listeners straight to those
 * buttons.
 */
package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.lib.common.R

/** A web page's title bar: a back button on the left and a close button beside it. */
class CustomTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val back = ImageView(context).apply { setImageResource(R.drawable.ic_back) }
    private val close = ImageView(context).apply { setImageResource(R.drawable.ic_close) }

    init {
        // Converts 44 dp to pixels; for example, density 3 gives 132 px for each button's width.
        val size = (44 * resources.displayMetrics.density).toInt()
        addView(back, LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.START))
        // marginStart = size places close right after back instead of on top of it.
        addView(close, LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.START).apply { marginStart = size })
    }

    /**
     * Passing null removes the listener.
     */
    fun setLeftClickListener(listener: OnClickListener?) = back.setOnClickListener(listener)

    fun setCloseListener(listener: OnClickListener?) = close.setOnClickListener(listener)
}
