/*
 * Appends parameters to the URL's query in insertion order and sends a GET. A null value adds the
 * bare key, as in ?a=1&b.
 */
package httprequest

import okhttp3.HttpUrl
import okhttp3.Request

class GetRequest(path: String) : RequestFactory(path) {
    private val params = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): GetRequest {
        params[key] = value
        return this
    }

    override fun fill(builder: Request.Builder, url: HttpUrl) {
        val withQuery = url.newBuilder()
        params.forEach { (key, value) -> withQuery.addQueryParameter(key, value?.toString()) }
        builder.url(withQuery.build()).get()
    }
}
