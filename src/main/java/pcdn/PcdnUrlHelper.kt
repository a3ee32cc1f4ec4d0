package pcdn

import app.proxy.TitanProxyCore

/** Turns a video address into its address through the Titan PCDN proxy; the address itself while the proxy is not up. */
class PcdnUrlHelper private constructor() {

    fun getPcdnUrl(url: String?, vod: Boolean): String {
        return TitanProxyCore.buildProxyUrl("video", url, if (vod) "vod" else "dl", null) ?: url.orEmpty()
    }

    companion object {
        private val instance = PcdnUrlHelper()

        @JvmStatic
        fun getInstance(): PcdnUrlHelper = instance
    }
}
