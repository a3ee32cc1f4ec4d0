package httpbridge

import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

/** Hands the answer to [url] back to the page that asked, once, and forgets the request. */
class ResponseCallback(
    private val handler: CompletionHandler<String>,
    private val httpBridge: HttpBridge,
    private val url: String
) {
    fun onResult(text: String) {
        httpBridge.callbacks.remove(url)
        handler.complete(text)
    }
}
