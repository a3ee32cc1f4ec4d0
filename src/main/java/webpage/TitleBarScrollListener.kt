package webpage

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lib.dsbridge.ui.WebActivity

/** Fades the title bar of [activity] in as the page scrolls down, fully shown after dimenPx pixels. */
class TitleBarScrollListener(private val activity: WebActivity) : DWebView.ScrollListener {
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val progress = if (activity.dimenPx > 0) minOf(1f, t.toFloat() / activity.dimenPx) else 1f
        activity.updateTitleBarAlpha(progress, t)
    }
}
