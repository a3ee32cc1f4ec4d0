/*
 * Runs the startup screen, which may show one full-screen ad and then routes to the main tab at
 * most once. initView reads an optional deep-link target, shows a privacy dialog when
 * ConfigPresenter.isUmInit() is false, starts the Xiaomi platform and observes two AppInitHelper
 * values. jumpToMain is called from several places: the initStatus observer, the passSplashAd and
 * readyToMain delegates, and the ad callbacks. It proceeds only when initStatus is 4, one of three
 * ready flags is set and no jump has started. Ad loading is raced against a 3500 ms timer that
 * sets readyToMain if the ad is slow.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.dialog.PrivacyDialog
import app.dialogs.AppHolder
import app.dialogs.ObservableDelegate
import app.loadmore.AppHelper
import milogin.MiLoginHelper
import stat.ShowParams
import app.ui.callbacks.SplashPolicyCallback
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.ext.countDownTimer
import com.jz.jzdj.app.ext.doOnTimeoutException
import com.jz.jzdj.app.ext.observeWithTimeout
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivitySplashBinding
import com.jz.jzdj.ui.viewmodel.SplashViewModel
import com.pellenex.ccdj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.umeng.analytics.MobclickAgent
import com.xiaomi.gamecenter.appjoint.MiCommplatform
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo
import kotlinx.coroutines.Job

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(R.layout.activity_splash) {
    /**
     * The delegate's callback calls jumpToMain whenever this is set to true. The timer, an ad
     * close, a load failure or a render failure set it to true, and onSplashAdShow sets it back to
     * false.
     */
    private var readyToMain by (ObservableDelegate(false, null, { newValue ->
        if (newValue) jumpToMain()
    }, true))
    /**
     * Once jumpToMain sets this, every later call returns early, so the main tab is opened and
     * finish is posted only once.
     */
    private var jumpStarted = false
    /**
     * Holds the 3500 ms fallback timer. A render success or either failure callback cancels it.
     */
    private var timeoutJob: Job? = null
    private var splashAd: CSJSplashAd? = null
    /**
     * When true, the ad config is never observed and jumpToMain treats the splash as ready as soon
     * as initStatus reaches 4.
     */
    private var privacyDialogShown = false

    /**
     * Runs when Xiaomi init calls back. It logs in only if both User.get() and its user_id are
     * non-null.
     */
    private val miInitCallback = {
        User.get()?.user_id?.let {
            MiLoginHelper.login(it, this@SplashActivity, SplashLoginListener(this@SplashActivity))
        }
    }

    override fun initView() {
        AppHelper.logObject("splash createView :" + System.currentTimeMillis().toString(),"anr debug");
        // For ACTION_VIEW launches, the decoded "jump" query parameter is later forwarded to the
        // main tab as "exportUrl".
        if (intent !== null && TextUtils.equals(intent.action, Intent.ACTION_VIEW) && intent.data !== null) {
            try {
                val data = intent.data
                // If parsing or decoding throws, the exception is printed and jumpUrl stays empty,
                // so no target is forwarded.
                jumpUrl = RouterJump.decodeStr(data!!.getQueryParameter("jump"));
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        if (!ConfigPresenter.isUmInit()) {
            privacyDialogShown = true
            val privacyDialog = PrivacyDialog(this)
            privacyDialog.listener = SplashPolicyCallback(this, privacyDialog)
            privacyDialog.show()
        }
        // The init callback ignores both of its arguments and only triggers the Xiaomi login
        // attempt.
        MiCommplatform.Init(this, MiAppInfo().apply {
            appId = "YOUR_XIAOMI_APP_ID"
            appKey = "YOUR_XIAOMI_APP_KEY"
        }, { _, _ -> miInitCallback() })
        MiCommplatform.getInstance().setToastDisplay(false)
        MiCommplatform.getInstance().setAlertDialogDisplay(false)
        MiCommplatform.getInstance().setOnAlertListener {
        }
        // Every emission retries jumpToMain. Whether it proceeds depends on the flags set by the
        // ad flow and on the value being 4.
        AppInitHelper.initStatus.observe(this, Observer<Int> {
            jumpToMain()
        })
        if (!privacyDialogShown) {
            // an empty id or "-10000" skips the splash ad
            AppInitHelper.adConfigId.observeWithTimeout(this) {
                // Example: for "12345" on the first emission, adRequested is false, so the timer
                // starts and the ad loads. Later emissions see adRequested true and just return
                // true. For an empty string, the else branch sets passSplashAd, which triggers
                // jumpToMain.
                when {
                    // A null value returns false and leaves every flag unchanged.
                    null == it -> false
                    it is String && it.isNotEmpty() && "-10000" != it -> {
                        if (passSplashAd) {
                            true
                        } else {
                            if (!adRequested) {
                                adRequested = true
                                // go on to the main page if the ad doesn't arrive in time
                                timeoutJob = countDownTimer(3500) {
                                    readyToMain = true
                                }
                                loadSplashAd(it)
                            }
                            true
                        }
                    }
                    else -> {
                        passSplashAd = true
                        true
                    }
                }
            }.doOnTimeoutException {
                passSplashAd = true
            }
        }
    }

    /**
     * Its delegate calls jumpToMain when the value is set to true. It is set when no usable ad id
     * is configured or when the config observation times out.
     */
    private var passSplashAd by (ObservableDelegate(false, null, { newValue ->
        if (newValue) jumpToMain()
    }, true))

    /**
     * Ensures the ad is requested at most once, however many times adConfigId emits.
     */
    private var adRequested = false
    /**
     * The eCPM reported with show, click and close events. It stays "0" until onSplashAdShow reads
     * it from the mediation manager.
     */
    private var ecpm = "0"
    private fun loadSplashAd(codeId: String) {
        ecpm = "0"
        val splashAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // Requests a single ad sized to the full display width and height in pixels.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(applicationContext.resources.displayMetrics.widthPixels, applicationContext.resources.displayMetrics.heightPixels)
            .setAdCount(1)
            .build()
        AppHelper.logObject("开始加载开屏:" + System.currentTimeMillis().toString(),"anr debug");
        // The trailing 3500 is passed to the SDK as the load call's third argument, matching the
        // local fallback timer.
        splashAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
                // Cancelling here stops the fallback timer from firing readyToMain while the ad is
                // on screen.
                timeoutJob?.cancel()
                Log.i("TMe_GroMore_Info", "onSplashAdLoad")
                AppHelper.logObject("开屏广告获取成功:" + System.currentTimeMillis(),"anr debug");
                splashAd = p0
                p0?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                        // Across these callbacks, ad_status is 1 on show, 2 on click, 3 on close
                        // and 4 on load or render failure.
                        StatPresent.reportAction("action_ad", "page_splash") {
                            putValue(3, "ad_status")
                            putValue("", "ad_id")
                            putValue(6, "ad_type")
                            putValue(ecpm, "ecpm")
                            putValue(3, "slot")
                            putValue("", "desc")
                        }
                        Log.i("TMe_GroMore_Info", "onAdSkip")
                        readyToMain = true
                    }

                    override fun onSplashAdClick(ad: CSJSplashAd?) {
                        Log.i("TMe_GroMore_Info", "onAdClicked")
                        StatPresent.reportAction("action_ad", "page_splash") {
                            putValue(2, "ad_status")
                            putValue("", "ad_id")
                            putValue(6, "ad_type")
                            putValue(ecpm, "ecpm")
                            putValue(3, "slot")
                            putValue("", "desc")
                        }
                    }

                    override fun onSplashAdShow(ad: CSJSplashAd?) {
                        // Clearing readyToMain while the ad is visible means only a later close,
                        // or another path setting a flag, lets jumpToMain pass. This is skipped
                        // once the jump has already begun.
                        if (!jumpStarted) {
                            readyToMain = false
                        }
                        p0?.getMediationManager()
                        // Falls back to "0" when any link in the mediation chain is null.
                        ecpm = p0?.getMediationManager()?.getShowEcpm()?.getEcpm() ?: "0"
                        Log.i("TMe_GroMore_Info", "onAdShow${ecpm}")
                        MobclickAgent.onEventObject(AppHolder.getAppContext(), "um_splash_ad_show",
                            HashMap<String, Any>().apply {
                                this["userId"] = User.get()?.user_id ?: 0
                                this["link_id"] = User.get()?.link_id ?: ""
                            }
                        )
                        StatPresent.reportAction("action_ad", "page_splash") {
                            putValue(1, "ad_status")
                            putValue("", "ad_id")
                            putValue(6, "ad_type")
                            putValue(ecpm, "ecpm")
                            putValue(3, "slot")
                            putValue("", "desc")
                        }
                    }
                })
                // The ad view is placed in contentFrame, which onDestroy empties.
                p0?.showSplashView(binding.contentFrame)
            }

            override fun onSplashLoadSuccess() {
            }

            // A load failure reports an ecpm of 0 and goes straight on to the main page.
            override fun onSplashLoadFail(p0: CSJAdError?) {
                timeoutJob?.cancel()
                Log.i(
                    "TMe_GroMore_Info",
                    "onSplashLoadFail code = ${p0?.code} msg = ${p0?.msg}"
                )
                StatPresent.reportAction("action_ad", "page_splash") {
                    putValue(4, "ad_status")
                    putValue("", "ad_id")
                    putValue(6, "ad_type")
                    putValue(0, "ecpm")
                    putValue(3, "slot")
                    putValue("", "desc")
                }
                AppHelper.logObject("onSplashLoadFail jump :"+ System.currentTimeMillis().toString(),"anr debug");
                readyToMain = true
            }

            // Handles a render failure the same way as a load failure.
            override fun onSplashRenderFail(p0: CSJSplashAd?, p1: CSJAdError?) {
                timeoutJob?.cancel()
                Log.i(
                    "TMe_GroMore_Info",
                    "onSplashRenderFail code = ${p1?.code} msg = ${p1?.msg}"
                )
                StatPresent.reportAction("action_ad", "page_splash") {
                    putValue(4, "ad_status")
                    putValue("", "ad_id")
                    putValue(6, "ad_type")
                    putValue(0, "ecpm")
                    putValue(3, "slot")
                    putValue("", "desc")
                }
                AppHelper.logObject("onSplashRenderFail jump :"+ System.currentTimeMillis().toString(),"anr debug");
                readyToMain = true
            }

        }, 3500)
    }

    private var jumpUrl : String = "";
    /**
     * Called repeatedly and from several sources, so all three guards must pass before anything
     * happens.
     */
    fun jumpToMain() {
        // For example, if passSplashAd becomes true while initStatus is still 3, this returns. The
        // initStatus observer calls again when the value becomes 4 and the jump then proceeds.
        if (AppInitHelper.initStatus.value != 4) return
        if (!(passSplashAd || readyToMain || privacyDialogShown)) return
        if (jumpStarted) return
        jumpStarted = true
        MobclickAgent.onEventObject(AppHolder.getAppContext(), "um_splash",
            HashMap<String, Any>().apply {
                this["userId"] = User.get()?.user_id ?: 0
                this["link_id"] = User.get()?.link_id ?: ""
            }
        )
        // The app's signing certificate SHA1 and MD5 values are only logged here.
        val keyHashCodes = AppUtils.getAppSignaturesSHA1(Utils.getApp().packageName);
        val md5 = AppUtils.getAppSignaturesMD5(Utils.getApp().packageName);
        AppHelper.logObject(keyHashCodes,"SplashActivity");
        AppHelper.logSerializable(md5,"SplashActivity");
        StatPresent.reportAction("action_app_from", "page_splash") {
            // A missing user or a null theater_parent_id counts as 0, giving app_from 2.
            if ((User.get()?.theater_parent_id ?: 0) != 0) {
                putValue(1, "app_from")
            } else {
                putValue(2, "app_from")
            }
        }
        val bundle = Bundle();
        // The bundle carries exportUrl only when a deep-link target was parsed in initView.
        if (!TextUtils.isEmpty(jumpUrl)) {
            bundle.putString("exportUrl",jumpUrl);
        }
        AppHelper.logObject("splash start activity :"+ System.currentTimeMillis().toString(),"anr debug");
        RouterJump.toMainTab(this,bundle,0);
        // finish is posted to the main looper 20 ms after routing, rather than being called
        // immediately.
        Handler(Looper.getMainLooper()).postDelayed({
              finish();
        }, 20);
    }

    override fun getPageName(): String = "page_splash"

    override fun initData() {
    }

    override fun onDestroy() {
        // Removes the ad view before destruction, then clears all Xiaomi listeners after the base
        // class has run.
        binding.contentFrame.removeAllViews()
        super.onDestroy()
        MiCommplatform.getInstance().removeAllListener()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Reports a page show each time the base class invokes onResumeSafely, with
        // ShowParams.current as the source page.
        StatPresent.reportShow("page_splash_view", "page_splash") {
            putValue(ShowParams.current, "from_page")
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
