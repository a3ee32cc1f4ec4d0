package webpage

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The web page's client: a page that fails to load, for want of a connection or with an error status,
 * gives way to a plain error page that names the failure.
 */
class WebPageClient : WebViewClient() {
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        showError(view, description ?: "error $errorCode")
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
        if (request.isForMainFrame) {
            showError(view, "HTTP ${response.statusCode}")
        }
    }

    private fun showError(view: WebView, reason: String) {
        val page = "<html><head><title>网页加载失败</title></head><body><p>网页加载失败</p><p>$reason</p></body></html>"
        view.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }
}
