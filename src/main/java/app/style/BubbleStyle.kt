/*
 * Mutable bubble style values in pixels; left and right radii copy cornerRadius once, at creation,
 * and later changes to it do not reach them.
 */
package app.style

import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils

class BubbleStyle {

    var cornerRadius: Float = SizeUtils.dp2px(8f).toFloat()
    var cornerRadiusLeft: Float = cornerRadius
    var cornerRadiusRight: Float = cornerRadius
    var radius: Float = 0f
        get() {
            // An unset or non-positive radius reads as half of cornerRadius, e.g. 24 gives 12.
            return if (field > 0) {
                field
            } else {
                cornerRadius / 2
            }
        }
    var style: Int = 0
    var elevation = 0
    var shadowColor = Color.parseColor("#8C18171C")
    var shadowAlpha = 0
    var shadowOffsetY = 0
    var gravity = 0

    // stroke
    var borderColor = Color.parseColor("#8C6C6D72")
    var strokeWidth = 0f

}
