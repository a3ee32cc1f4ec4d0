/*
 * Wraps each string in a ConstraintLayout holding a single-line TextView. The TextView has no
 * constraints, so it sits at the layout's top-left.
 */
package factory

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gongwen.marqueen.MarqueeFactory

/** The VIP page's marquee rows: one line of text each. */
class VipMarqueeFactory(context: Context) : MarqueeFactory<ConstraintLayout, String>(context) {
    override fun generateMarqueeItemView(data: String): ConstraintLayout =
        ConstraintLayout(mContext).apply {
            addView(TextView(mContext).apply {
                setSingleLine()
                text = data
            })
        }
}
