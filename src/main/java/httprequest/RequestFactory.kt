package httprequest

import decoding.BodyDecoder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * One request to the app server: a path on the default domain, or on the domain given to
 * setDomain / setBaseUrl. A full http(s) URL is used as it is.
 */
abstract class RequestFactory(private val path: String) {
    private var domain = DEFAULT_DOMAIN

    fun setDomain(url: String) {
        domain = url
    }

    fun setBaseUrl(url: String) = setDomain(url)

    protected abstract fun fill(builder: Request.Builder, url: HttpUrl)

    fun buildRequest(): Request {
        val url = if (path.startsWith("http")) path else domain.trimEnd('/') + "/" + path.trimStart('/')
        val builder = Request.Builder().tag(BodyDecoder::class.java, BodyDecoder)
        fill(builder, url.toHttpUrl())
        return builder.build()
    }

    companion object {
        const val DEFAULT_DOMAIN = "https://api.example/"

        /** GET, parameters in the query. */
        @JvmStatic
        fun get(url: String) = GetRequest(url)

        /** POST form. */
        @JvmStatic
        fun param(url: String) = FormRequest(url)

        /** POST JSON. */
        @JvmStatic
        fun postJson(url: String) = BodyRequest(url)

        @JvmStatic
        fun post(url: String) = BodyRequest(url)

        @JvmStatic
        fun postRequest(url: String) = BodyRequest(url)
    }
}
