/*
 * Collects parameters in insertion order, and fill serializes them with Gson into one JSON object
 * POSTed to the URL. Adding a key again overwrites its value.
 */
package httprequest

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** POST with a JSON object body. */
class BodyRequest(path: String) : RequestFactory(path) {
    val params = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): BodyRequest {
        params[key] = value
        return this
    }

    /** Adds every field of a JSON object. */
    fun addAll(json: String): BodyRequest {
        // Values here are JsonElements, which Gson writes back as the same JSON, so nested objects
        // survive. A non-object string makes asJsonObject throw.
        JsonParser.parseString(json).asJsonObject.entrySet().forEach { (key, value) -> params[key] = value }
        return this
    }

    override fun fill(builder: Request.Builder, url: HttpUrl) {
        builder.url(url).post(Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
    }

    companion object {
        @JvmStatic
        fun add(request: BodyRequest, key: String, value: Any?) {
            request.add(key, value)
        }
    }
}
