// Stand-in for RxHttp's rxhttp.wrapper.coroutines.AwaitImpl (RxHttp is not on Maven Central).
package rxhttp.wrapper.coroutines

import http.HttpClientHolder
import httpparse.ResponseParser
import httprequest.RequestFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/** One request and the parser for its response; [await] sends it on the shared client. */
class AwaitImpl<T>(private val request: RequestFactory, private val parser: ResponseParser<T>) {
    suspend fun await(): T = withContext(Dispatchers.IO) {
        HttpClientHolder.instance.client.newCall(request.buildRequest().toStandInServer()).execute().use {
            parser.onParse(it)
        }
    }
}

/**
 * The setting that points every domain the app names at the stand-in server: when the system
 * property ccdj.server holds a base URL (e.g. http://127.0.0.1:8080), the request goes to its
 * scheme, host and port and keeps its own path and query.
 */
private fun Request.toStandInServer(): Request {
    val server = System.getProperty("ccdj.server")?.toHttpUrlOrNull() ?: return this
    val target = url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
    return newBuilder().url(target).build()
}
