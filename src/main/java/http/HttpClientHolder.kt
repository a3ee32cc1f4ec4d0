package http

import okhttp3.OkHttpClient

/** The one OkHttpClient that every request uses; App sets it at start. */
class HttpClientHolder {
    var client: OkHttpClient = OkHttpClient()

    companion object {
        val instance = HttpClientHolder()
    }
}
