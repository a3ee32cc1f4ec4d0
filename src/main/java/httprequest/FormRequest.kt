/*
 * Posts parameters as a URL-encoded form in first-added order, with null values sent as empty
 * strings. Repeating a key keeps its first position but takes the last value.
 */
package httprequest

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request

class FormRequest(path: String) : RequestFactory(path) {
    private val params = LinkedHashMap<String, Any?>()

    /** Value first, then key. */
    fun add(value: Any?, key: String): FormRequest {
        params[key] = value
        return this
    }

    override fun fill(builder: Request.Builder, url: HttpUrl) {
        val body = FormBody.Builder()
        params.forEach { (key, value) -> body.add(key, value?.toString() ?: "") }
        builder.url(url).post(body.build())
    }
}
