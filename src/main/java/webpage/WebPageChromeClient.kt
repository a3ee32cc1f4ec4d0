package webpage

import android.view.View
import com.lib.dsbridge.ui.WebActivity
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/** Shows the page's loading progress in the progress bar of [activity], which hides once the page is in. */
class WebPageChromeClient(private val activity: WebActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val bar = activity.progressBar ?: return
        bar.progress = newProgress
        bar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }
}
