/*
 * Reads config values from the MMKV store named config, falling back to values kept through
 * PrefsUtils. Any value found in the fallback is copied into MMKV, so later reads hit MMKV first.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import com.jz.jzdj.data.response.AdConfigBigBean
import com.tencent.mmkv.MMKV
import prefs.PrefsUtils.getData
import prefs.PrefsUtils.getParcelable

object ConfigPresenter {

    val kv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("config")
    }

    fun isUmInit(): Boolean {
        if (kv.decodeBool("uminit", false)) {
            return true
        }
        // The fallback store keeps this flag as the string "1".
        if (getData("", "uminit") == "1") {
            kv.encode("uminit", true)
            return true
        }
        return false;
    }

    @JvmStatic
    fun getOaid(): String =
        (kv.decodeString("oaid", "") ?: "").let {
            if (TextUtils.isEmpty(it)) {
                val oaid = getData<String>("", "oaid")
                if (!TextUtils.isEmpty(oaid)) {
                    kv.encode("oaid", oaid)
                }
                // Returns an empty string when neither store holds an oaid.
                oaid
            } else {
                it
            }

        }

    fun getAdConfig(): AdConfigBigBean? {
        // Returns null when neither store holds an ad config.
        return kv.decodeParcelable(
            "ad_config",
            AdConfigBigBean::class.java
        ) ?: getParcelable<AdConfigBigBean>(
            AdConfigBigBean::class.java,
            "ad_config"
        )?.apply {
            kv.encode("ad_config", this)
        }
    }

}
