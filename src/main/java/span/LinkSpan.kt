package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jz.jzdj.ui.activity.BaseWebActivity

/** A tappable link in a text; a tap runs its action. */
class LinkSpan() : ClickableSpan() {
    interface HandlerCallback {
        fun onClick(widget: View)
    }

    var action: HandlerCallback? = null

    /** A link that opens [url] in the web page titled [title]. */
    constructor(title: String, url: String) : this() {
        action = object : HandlerCallback {
            override fun onClick(widget: View) = BaseWebActivity.WebLauncher.open(title, url)
        }
    }

    override fun onClick(widget: View) {
        action?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = 0xFF2F7CF6.toInt()
        ds.isUnderlineText = false
    }
}
