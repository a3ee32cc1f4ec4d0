package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A tappable link in a text; a tap runs its action. */
class LinkSpan : ClickableSpan() {
    interface HandlerCallback {
        fun onClick(widget: View)
    }

    var action: HandlerCallback? = null

    override fun onClick(widget: View) {
        action?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = 0xFF2F7CF6.toInt()
        ds.isUnderlineText = false
    }
}
