/*
 * Caches the WebView default user agent in memory and in BindingUtils storage, checking memory
 * first, then storage, then WebSettings.
 */
package com.lib.base_module.api

import android.webkit.WebSettings
import app.dialogs.AppHolder
import storage.BindingUtils

object WebUAUtils {
    private var webUA: String? = null

    private var refreshed = false

    private fun getOriginUA(): String {
        val ua = WebSettings.getDefaultUserAgent(AppHolder.appContext)
        refreshed = true
        BindingUtils.putString(ua, "WEB_SETTING_UA")
        return ua
    }

    fun getWebSettingUa(): String {
        return webUA?.takeIf { !it.isBlank() } ?: run {
            val generateUA = BindingUtils.getString("", "WEB_SETTING_UA").takeIf { !it.isBlank() } ?: getOriginUA()
            webUA = generateUA
            generateUA
        }
    }

    /**
     * Queries WebSettings at most once per process, because getOriginUA sets refreshed, even when
     * getWebSettingUa made that call.
     */
    fun refreshUAOnce() {
        if (refreshed) return
        webUA = getOriginUA()
    }
}
