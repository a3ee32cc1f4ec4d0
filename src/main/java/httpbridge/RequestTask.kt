package httpbridge

import android.util.Log
import httpparse.ResponseParser
import httprequest.RequestFactory
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import rxhttp.wrapper.coroutines.AwaitImpl

/**
 * One request of a page, sent as the app sends its own: [method] to [url] with the page's [headers]
 * and [body]. The answer, the response's text or the error's message, goes to the URL's callback.
 */
class RequestTask(
    private val httpBridge: HttpBridge,
    private val url: String,
    private val method: String?,
    private val headers: Map<String, String>?,
    private val body: String?
) : Runnable {

    override fun run() {
        val text = try {
            runBlocking { AwaitImpl(PageRequest(), TextParser).await() }
        } catch (e: Exception) {
            Log.e("HttpBridge", "request failed: $url", e)
            e.message ?: e.toString()
        }
        httpBridge.callbacks[url]?.onResult(text)
    }

    private inner class PageRequest : RequestFactory(url) {
        override fun fill(builder: Request.Builder, url: HttpUrl) {
            val verb = method?.uppercase().takeUnless { it.isNullOrEmpty() } ?: "GET"
            headers?.forEach { (key, value) -> builder.header(key, value) }
            val content = if (verb == "GET" || verb == "HEAD") null else (body ?: "").toRequestBody()
            builder.url(url).method(verb, content)
        }
    }

    private object TextParser : ResponseParser<String> {
        override fun onParse(response: Response): String = response.body?.string() ?: ""
    }
}
