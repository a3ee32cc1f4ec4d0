package com.jz.jzdj.app

import androidx.lifecycle.MutableLiveData
import app.dialogs.AppHolder
import app.loadmore.AppHelper
import com.blankj.utilcode.util.DeviceUtils
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.LoginTextBean
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.common.ext.mainScope
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import httprequest.RequestFactory
import rxhttp.wrapper.coroutines.AwaitImpl

/**
 * Start-up after the privacy consent: analytics, the device id, the user and the ad and login-text
 * config from the server. initStatus: 0 waiting for consent, 1 started, 2 user known, 3 config
 * stored, 4 ready (also when the server could not be reached, so the app still opens).
 */
object AppInitHelper {
    private const val SPLASH_TRIGGER = 3

    val initStatus = MutableLiveData(0)
    val adConfigId = MutableLiveData<Any>()

    @JvmField
    var userId: String = ""

    @JvmField
    var safeToken: String = ""

    private var initJob: Job? = null

    @JvmStatic
    fun initSdks() {
        if (!ConfigPresenter.isUmInit() || initJob != null) return
        UMConfigure.init(AppHolder.appContext, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        userId = DeviceUtils.getUniqueDeviceId()
        initStatus.value = 1
        initJob = mainScope.launch {
            try {
                User.set(AppHelper.getAccountDetail().await())
                initStatus.value = 2
                val adConfig = AwaitImpl(RequestFactory.get("ad/config"), ResParser<AdConfigBigBean>(AdConfigBigBean::class.java)).await()
                ConfigPresenter.kv.encode("ad_config", adConfig)
                adConfigId.value = adConfig.getAd(SPLASH_TRIGGER).firstOrNull()?.ad_id ?: ""
                val loginText = AwaitImpl(RequestFactory.get("login/text"), ResParser<LoginTextBean>(LoginTextBean::class.java)).await()
                ConfigPresenter.kv.encode("login_text", loginText)
                initStatus.value = 3
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                AppHelper.logObject("init failed: ${e.message}", "AppInitHelper")
                adConfigId.value = ""
            }
            initStatus.value = 4
        }
    }

    /** After the server refused the token: forget the user and start over. */
    @JvmStatic
    fun resetUserInit() {
        mainScope.launch {
            User.clear()
            initJob?.cancel()
            initJob = null
            initStatus.value = 0
            initSdks()
        }
    }
}
