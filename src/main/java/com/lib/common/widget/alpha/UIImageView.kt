/*
 * Dims itself to half opacity while pressed, through setPressed.
 */
package com.lib.common.widget.alpha

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image that dims while pressed. */
class UIImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Releasing sets alpha back to 1, so any alpha set elsewhere is overwritten on each press
        // change.
        alpha = if (pressed) 0.5f else 1f
    }
}
