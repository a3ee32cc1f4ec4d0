/*
 * Hosts the welfare H5 page in a WebView and answers the page's bridge calls for login state,
 * tokens, device info, stats, navigation, coin dialogs and rewarded video ads. initData registers
 * JSApi, routes link clicks, loads the page and quietly preloads one reward ad. openAdsVideo and
 * the coin-box and coin-bag dialogs all go through showRewardAd. The pending JS handler or
 * (handler, dialog) pair is answered later from the ad listener callbacks. The fields
 * rewardVideoAd, loading, pendingShow, retryCount and rewardGranted are shared state between the
 * load path, the show path and those callbacks. onResume and onPause bracket a duration report.
 */
package com.jz.jzdj.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import app.dialogs.AppHolder
import app.dialogs.ObservableDelegate
import event.EventMessage
import app.listeners2.CountDownHelper
import app.loadmore.AppHelper
import app.prefs.BindingUtils
import app.stat.AppConstants
import stat.ShowParams
import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtil

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.gson.JsonParseException
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.data.response.action.ActionUtil
import com.jz.jzdj.data.response.action.UserActionAdBean
import com.jz.jzdj.databinding.FragmentWelfareWebBinding
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.jz.jzdj.ui.dialog.CoinBagDialog
import com.jz.jzdj.ui.dialog.CoinBoxDialog
import com.jz.jzdj.ui.dialog.CoinNewUserDialog
import com.jz.jzdj.ui.viewmodel.WelfareWebVM
import com.pellenex.ccdj.R
import com.lib.base_module.User
import com.lib.base_module.api.WebUAUtils
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.dismissLoading
import com.lib.common.ext.gson
import com.lib.common.ext.showLoading
import com.lib.common.ext.toJson2
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import org.json.JSONObject

class WelfareWebFragment : BaseFragment<WelfareWebVM, FragmentWelfareWebBinding>(R.layout.fragment_welfare_web) {

    private val blankUrl = "about:blank"

    /**
     * Base page address; isWelfarePage compares against its scheme and host only, and initData
     * appends the query string to it.
     */
    private val welfareUrl = "https://h5.app.example/coin.html"

    // 标签页模式：H5 隐藏返回键
    private var tabMode = false
    /**
     * Counts load attempts since the last successful load; loadRewardAd bumps it on each attempt
     * and onRewardVideoAdLoad resets it to 0.
     */
    var retryCount = 0

    /**
     * Set while a load request is in flight, so overlapping loadRewardAd calls do not start a
     * second request.
     */
    var loading = false

    /**
     * Whether the ad currently loading should be shown as soon as it arrives; it also decides
     * between silent retry and user-facing failure in onError.
     */
    var pendingShow = false

    /**
     * Epoch seconds at the last onResume, read by onPause to compute time on screen.
     */
    var lastResumeTime:Long = 0
    /**
     * Falls back to the application context when the fragment is detached, so ad and router calls
     * made from late callbacks still get a Context.
     */
    private fun getSafeContext(): Context {
        return context ?: AppHolder.getAppContext()
    }

    /**
     * Matches only scheme and host, ignoring path and query. A link on the same host with another
     * path counts as the welfare page. A URL with no host, such as a non-hierarchical scheme,
     * returns false.
     */
    private fun isWelfarePage(url: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(welfareUrl)
        val host = target.host ?: return false
        return base.scheme.equals(target.scheme, ignoreCase = true) &&
            host.equals(base.host, ignoreCase = true)
    }
    /**
     * Order matters here: the bridge object and WebViewClient are set before the first loadUrl,
     * and adConfig/adId must be set before loadRewardAd reads them.
     */
    override fun initData() {
        ImmersionBar.with(this).init()
        // The status bar height is only read when attached to an activity; otherwise it stays 0,
        // and 0 is what the page later receives.
        if (this@WelfareWebFragment.activity != null) {
            statusBarHeight = ImmersionBar.getStatusBarHeight(
                this@WelfareWebFragment.activity!!)
        }
        // Exposes JSApi to the page so its @JavascriptInterface methods can be invoked through the
        // bridge.
        binding.webView.javascriptObjects.put("", JSApi())
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.webViewClient = object : WebViewClient() {
            // Every branch returns true, so the WebView never navigates on its own: matching
            // http(s) links are reloaded here, and everything else is handed to the system.
            override fun shouldOverrideUrlLoading(
                webView: com.tencent.smtt.sdk.WebView?,
                str: String?
            ): Boolean {
                // An empty or null URL is swallowed without navigating anywhere.
                if (TextUtils.isEmpty(str)) {
                    return true
                }
                if (!str!!.startsWith("http") || !isWelfarePage(str)) {
                    // Other hosts and non-http schemes go to an ACTION_VIEW intent; if no app can
                    // handle it, the exception is only printed, and the page stays put.
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(str)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    binding.webView.loadUrl(str)
                }
                return true
            }

            override fun shouldOverrideUrlLoading(arg0: com.tencent.smtt.sdk.WebView?, arg1: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(arg0, arg1)
            }
        }
        // In tab mode needHiddenBack=1 is sent to the page, and closePage is ignored.
        tabMode = arguments?.getBoolean("tab_mode", false) ?: false
        // The current-millis timeStamp parameter makes every load URL distinct.
        binding.webView.loadUrl(welfareUrl + "?timeStamp=${System.currentTimeMillis()}&needHiddenBack=${if (tabMode) "1" else "0"}")
        // Takes the first ad config entry whose trigger equals 2; if none exists, adId is null and
        // loadRewardAd returns without requesting anything.
        adConfig = ConfigPresenter.getAdConfig()?.list?.find { it.trigger == 2 }
        adId = adConfig?.ad_id
        loadRewardAd(false)
    }

    /**
     * Sent to the page as a string in several JSBean payloads, including ad results.
     */
    var statusBarHeight = 0
    /**
     * Handler from openAdsVideo. It is answered with 200 when a valid reward arrives or 300 on a
     * shown load failure.
     */
    var jsCallback: CompletionHandler<String>? = null
    /**
     * Becomes true only in onRewardArrived with a valid reward; onAdClose turns it into the
     * 200-or-300 result for a pending coin dialog.
     */
    var rewardGranted = false

    /**
     * Holds the JS handler and the coin dialog that started an ad, until resolveCoinDialog answers
     * them. The delegate is given a block that clears rewardGranted.
     */
    private var adCoinJsHandlerWithDialog: Pair<CompletionHandler<String>?, Dialog>? by ObservableDelegate<Pair<CompletionHandler<String>?, Dialog>?>(
        null, null, { rewardGranted = false }, true
    )

    /**
     * Passes the result to the stored handler, dismisses the dialog, and then clears the pair, so
     * a second call, such as onError followed by onAdClose, does nothing.
     */
    private fun resolveCoinDialog(json2: String) {
        adCoinJsHandlerWithDialog?.apply {
            val callback = first
            val dialog = second
            callback?.a(json2)
            dialog.dismiss()
        }
        adCoinJsHandlerWithDialog = null
    }

    var adId: String? = null
    /**
     * If an ad is already held, it returns at once without touching pendingShow. Otherwise it
     * records whether to show, then starts at most one request. On a silent failure it retries
     * while retryCount < 5: the attempts set retryCount to 1, 2, 3, 4 and 5, so at most five
     * silent loads run per cycle. A missing or empty adId still counts as an attempt but only
     * clears loading and the spinner.
     */
    private fun loadRewardAd(showImmediately:Boolean){
        if (rewardVideoAd!=null)return
        // Set before the loading check, so a show request arriving during a silent preload turns
        // that preload into one that shows on arrival.
        pendingShow = showImmediately
        if (loading) {
            return
        }
        loading = true
        retryCount ++
        if (null == adId || adId!!.isEmpty()) {
            loading = false
            dismissLoading()
            return
        }
        // Snapshots the per-ad tracking bean; the show callbacks fill in its exposure, click and
        // ecpm fields before sending it.
        userActionAd = ActionUtil.getUserActionAdBean(adConfig)
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(
            getSafeContext())
        mTTAdNative.loadRewardVideoAd(AppHelper.buildRewardAdSlot(adId!!),object : TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, msg: String?) {
                // Every failure path clears loading, the spinner and the timer started by
                // showRewardAd.
                loading = false
                dismissLoading()
                countDownTimer?.cancel()
                Log.i("TMe_GroMore_Info", "onError code = $code msg = $msg")
                getSafeContext()
                // A failure the user is waiting on answers both the openAdsVideo handler and any
                // pending coin dialog with 300, and reports ecpm "0".
                if (pendingShow) {
                    ToastUtil.show( "广告加载失败,请稍后再试")
                    val resultJson: String = JSBean(300, statusBarHeight.toString()).toJson2()
                    jsCallback?.a(resultJson)
                    resolveCoinDialog(resultJson)
                    StatPresent.reportAction("action_ad", getPageName()) {
                        putValue(4, "ad_status")
                        putValue(userActionAd?.ad_id ?: "", "ad_id")
                        putValue(3, "ad_type")
                        putValue("0", "ecpm")
                        putValue(2, "slot")
                        putValue(userActionAd?.desc ?: "", "desc")
                    }
                }else{
                    // 主动无感加载
                    if (retryCount < 5) loadRewardAd(false)
                }

            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // The ad is stored first, so the showRewardAd call below takes its play branch
                // instead of loading again.
                loading = false
                dismissLoading()
                countDownTimer?.cancel()
                Log.i("TMe_GroMore_Info", "onRewardVideoAdLoad")
                rewardVideoAd = ad
                retryCount = 0
                if (pendingShow) showRewardAd()
                getSafeContext()
            }

            override fun onRewardVideoCached() {
                Log.i("TMe_GroMore_Info", "onRewardVideoCached")
                getSafeContext()
            }

            // Some cached callbacks deliver the ad here as well, so it is stored even if
            // onRewardVideoAdLoad has not run.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                Log.i("TMe_GroMore_Info", "onRewardVideoCached")
                getSafeContext()
                rewardVideoAd = ad
            }

        })
    }
    /**
     * Plays the held ad if the mediation layer says it is ready. With no ad, it starts a wait
     * timer and spinner and loads with showImmediately=true, and onRewardVideoAdLoad then calls
     * back in. An ad that is not ready is dropped, and the method recurses once into that load
     * branch.
     */
    private fun showRewardAd(){
        val rewardVideoAd = rewardVideoAd ?: run {
            Log.i(
                "TMe_GroMore_Info",
                "请先加载广告或等待广告加载完毕后再调用show方法"
            )
            countDownTimer?.cancel()
            countDownTimer = CountDownHelper().apply {
                start()
            }
            showLoading("广告加载中。。。")
            loadRewardAd(true)
            return
        }


        if (rewardVideoAd.mediationManager.isReady) {
            rewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    countDownTimer?.cancel()
                    // lastEcpm keeps the SDK's ecpm string and is reused by the click and reward
                    // reports. It is parsed with toFloat().toInt(), so "612.5" gives 612.
                    lastEcpm = rewardVideoAd.mediationManager?.showEcpm?.ecpm ?: "0"
                    // Despite its name, this holds the user's ad_pull_num threshold, and ecp is
                    // the user's ecpm scaled by 100.
                    val ecpm = (User.get()?.ad_pull_num ?: 0)
                    val ecp = (User.get()?.ecpm ?: 0) * 100
                    // Example: ad_pull_num 3, user ecpm 5 gives ecp 500, and a shown ecpm of 612
                    // exceeds it. The persisted counter then goes 1, 2, and at 3 the report is
                    // sent and is_report_config is set false, so it is sent only once.
                    if (ecpm > 0 && lastEcpm.toFloat().toInt() > ecp && ecp != 0) {
                        var found = BindingUtils.getSpValue(true, "is_report_config")
                        if (found) {
                            var count = BindingUtils.getSpValue(0, "report/game_addiction") + 1
                            if (count >= ecpm) {
                                val deviceId = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()
                                viewModel.report(deviceId, User.get()?.link_id, User.get()?.user_id ?: "0")
                                BindingUtils.putSpValue(false, "is_report_config")
                            } else {
                                BindingUtils.putSpValue(count, "report/game_addiction")
                            }
                        }
                    }
                    // Second check: it averages the stored ecpm list with integer division. For
                    // ["100","250"] this gives 350/2 = 175. It reports once the count exceeds
                    // ad_pull_num and that average exceeds ecpm_avg, then clears isTransfer to
                    // stop further counting.
                    var emcpAvg = User.get()?.ecpm_avg ?: 0
                    if (emcpAvg != 0 && ecpm > 0) {
                        val book = BindingUtils.getSpParcelable(ReportContBean::class.java, "report/game_addiction/ecpm") as ReportContBean
                        if (book.isTransfer) {
                            book.count += 1
                            book.count = book.count
                            book.emcp_list.add(lastEcpm)
                            var emcp_list_avg = 0
                            book.emcp_list.forEach {
                                emcp_list_avg += it.toFloat().toInt()
                            }
                            emcp_list_avg /= book.emcp_list.size
                            if (book.count > ecpm && emcp_list_avg > emcpAvg) {
                                val deviceId = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()
                                book.isTransfer = false
                                viewModel.report(deviceId, User.get()?.link_id, User.get()?.user_id ?: "0")
                            }
                            BindingUtils.putSpValue(book, "report/game_addiction/ecpm")
                        }
                    }
                    // Counts shown ads into show_not_ad_count until it reaches ad_num, then sets
                    // is_show_not_ad, after which counting stops.
                    val ad_num = User.get()?.ad_num ?: 0
                    if (ad_num > 0) {
                        var found = BindingUtils.getSpValue(false, "is_show_not_ad")
                        if (!found) {
                            val temp = BindingUtils.getSpValue(0, "show_not_ad_count") + 1
                            if (temp >= ad_num) {
                                BindingUtils.putSpValue(true, "is_show_not_ad")
                            } else {
                                BindingUtils.putSpValue(temp, "show_not_ad_count")
                            }
                        }
                    }
                    // Marks the tracking bean as an exposure event before sending it; the click
                    // handler below sets the opposite flags.
                    userActionAd?.exposure = 1
                    userActionAd?.complete = 0
                    userActionAd?.click = 0
                    userActionAd?.eventType = 0
                    userActionAd?.ecpm = lastEcpm.toFloat().toInt()
                    userActionAd?.run {
                        viewModel.getUserActionAd(this.toJson2())
                    }
                    Log.i("TMe_GroMore_Info", "onAdShow")
                    getSafeContext()
                    ActiveReportPresent.instance.value.exposeVideoAd() //上报曝光视频广告

                    // Show event reported with ad_status 1; a click uses 2, a granted reward uses
                    // 3, and a shown load failure uses 4.
                    StatPresent.reportAction("action_ad", getPageName()) {
                        putValue(1, "ad_status")
                        putValue(userActionAd?.ad_id ?: "", "ad_id")
                        putValue(3, "ad_type")
                        putValue(lastEcpm, "ecpm")
                        putValue(2, "slot")
                        putValue(userActionAd?.desc ?: "", "desc")
                    }
                }

                override fun onAdVideoBarClick() {
                    countDownTimer?.cancel()
                    getSafeContext()
                    userActionAd?.exposure = 0
                    userActionAd?.complete = 0
                    userActionAd?.click = 1
                    userActionAd?.eventType = 1
                    userActionAd?.ecpm = lastEcpm.toFloat().toInt()
                    userActionAd?.run {
                        viewModel.getUserActionAd(this.toJson2())
                    }

                    Log.i("TMe_GroMore_Info", "onAdVideoBarClick")

                    StatPresent.reportAction("action_ad", getPageName()) {
                        putValue(2, "ad_status")
                        putValue(userActionAd?.ad_id ?: "", "ad_id")
                        putValue(3, "ad_type")
                        putValue(lastEcpm, "ecpm")
                        putValue(2, "slot")
                        putValue(userActionAd?.desc ?: "", "desc")
                    }
                }

                // A used ad cannot be shown again, so it is dropped and a silent preload for the
                // next one starts before the pending coin dialog is resolved.
                override fun onAdClose() {
                    countDownTimer?.cancel()
                    getSafeContext()
                    Log.i("TMe_GroMore_Info", "onAdClose")
                    this@WelfareWebFragment.rewardVideoAd = null
                    loadRewardAd(false)
                    binding.webView.p("onAdClose")
                    // The coin dialog gets 200 only if a valid reward arrived during this ad;
                    // otherwise it gets 300.
                    resolveCoinDialog(
                        JSBean(
                            if (rewardGranted) 200 else 300,
                            statusBarHeight.toString()
                        ).toJson2()
                    )

                }

                override fun onVideoComplete() {
                    ActiveReportPresent.instance.value.finishWatchVideoAd()
                    countDownTimer?.cancel()
                    getSafeContext()
                    Log.i("TMe_GroMore_Info", "onVideoComplete")
                }

                override fun onVideoError() {
                    getSafeContext()
                    Log.i("TMe_GroMore_Info", "onVideoError")
                }

                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                }

                override fun onRewardArrived(
                    isRewardValid: Boolean,
                    rewardType: Int,
                    extraInfo: Bundle
                ) {
                    countDownTimer?.cancel()
                    Log.i(
                        "TMe_GroMore_Info",
                        "onRewardArrived, extra: $extraInfo"
                    )
                    // Reads the SDK's reward extras only for the log line below; the result sent
                    // to JS depends only on isRewardValid.
                    val rewardBundleKey = extraInfo.getInt("reward_extra_key_error_code")
                    extraInfo.getString("reward_extra_key_error_msg")
                    val rewardName = extraInfo.getString("reward_extra_key_reward_name")
                    val rewardAmount = extraInfo.getInt("reward_extra_key_reward_amount")
                    val showBlock = extraInfo.getFloat("reward_extra_key_reward_propose")
                    Log.e(
                        TAG, """
                        Callback --> rewardVideoAd has onRewardArrived 
                        奖励是否有效：$isRewardValid
                        奖励类型：$rewardType
                        奖励名称：$rewardName
                        奖励数量：$rewardAmount
                        建议奖励百分比：$showBlock
                        "发送奖励失败 code：$rewardBundleKey
                        """.trimIndent()
                    )
                    // jsCallback is cleared after answering, so a later failure cannot answer the
                    // same handler a second time.
                    if (isRewardValid) {
                        rewardGranted = true
                        val resultJson: String = JSBean(200, statusBarHeight.toString()).toJson2()
                        jsCallback?.a(resultJson)
                        jsCallback = null

                        StatPresent.reportAction("action_ad", getPageName()) {
                            putValue(3, "ad_status")
                            putValue(userActionAd?.ad_id ?: "", "ad_id")
                            putValue(3, "ad_type")
                            putValue(lastEcpm, "ecpm")
                            putValue(11, "slot")
                            putValue(userActionAd?.desc ?: "", "desc")
                        }
                    }
                    getSafeContext()
                }

                override fun onSkippedVideo() {
                    countDownTimer?.cancel()
                    getSafeContext()
                    Log.i("TMe_GroMore_Info", "onSkippedVideo")
                }
            })
            // Showing needs an activity; when detached, the listener is set but nothing plays, and
            // no handler is answered.
            activity?.run {
                rewardVideoAd.showRewardVideoAd(this)
            }
        } else {
            this@WelfareWebFragment.rewardVideoAd = null
            showRewardAd()
        }
    }
    /**
     * The single loaded ad, or null. loadRewardAd skips loading while it is set, and onAdClose and
     * the not-ready branch clear it.
     */
    var rewardVideoAd: TTRewardVideoAd? = null

    /**
     * Detaches and destroys the WebView after the base teardown, loading a blank page first so the
     * page stops running before destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清除数据
        binding.webView.loadUrl(blankUrl)
        (binding.webView.parent as ViewGroup).removeView(binding.webView)
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    // JS 交互接口
    inner class JSApi {
        @JavascriptInterface
        fun getLoginState(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge getLoginState $msg, $handler", TAG)
            if (User.get()?.isLogin == true) {
                handler?.a(JSBean(200, 1).toJson2())
            } else {
                handler?.a(JSBean(200, 0).toJson2())
            }
        }

        @JavascriptInterface
        fun getToken(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge getToken $msg, $handler", TAG)
            handler?.a(JSBean(200, User.get()?.token.toString()).toJson2())
        }

        @JavascriptInterface
        fun getUserId(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge getUserId $msg, $handler", TAG)
            handler?.a(JSBean(200, User.get()?.user_id.toString()).toJson2())
        }

        @JavascriptInterface
        fun getOAID(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge getOAID $msg, $handler", TAG)
            handler?.a(JSBean(200, ConfigPresenter.getOaid()).toJson2())
        }

        @JavascriptInterface
        fun getControlOfRiskHeaderInfo(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject(
                "js_bridge getControlOfRiskHeaderInfo $msg, $handler",
                TAG
            )
            // Builds the device and app header fields the page needs for its own requests; the
            // version and channel values are fixed strings.
            val map: MutableMap<String, Any?> = HashMap()
            map["dev_token"] = AppInitHelper.userId
            map["app_version"] = "1.4.0"
            map["device_platform"] = "android"
            map["device_type"] = Build.MODEL
            map["device_brand"] = Build.BRAND
            map["user_agent"] = WebUAUtils.getWebSettingUa()
            map["os_version"] = Build.VERSION.RELEASE
            map["channel"] = "Umeng"
            val json = JSBean(200, map).toJson2()
            handler?.a(json)
        }

        @JavascriptInterface
        fun reportCoin(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge reportCoin $msg, $handler", TAG)
            val json: String = JSBean(200, "success").toJson2()
            if (msg != null) AppConstants.reportCoin(msg.toString())
            handler?.a(json)
        }

        @JavascriptInterface
        fun openAdsVideo(json: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge openAdsVideo $json, $handler", TAG)
            jsCallback = handler
            showRewardAd()
            AppHelper.logObject("打开广告的js", "openAdsVideo")
        }

        @JavascriptInterface
        fun closePage(msg: Any?, handler: CompletionHandler<String>?) {
            // 标签页模式下不响应H5关闭页面
            if (tabMode) {
                return
            }
            AppHelper.logObject("js_bridge closePage $msg, $handler", TAG)
            val json: String = JSBean(200, "success").toJson2()
            handler?.a(json)
            activity?.finish()
        }

        @JavascriptInterface
        fun getAppId(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge getAppId $msg, $handler", TAG)
            val json: String = JSBean(200, "4").toJson2()
            handler?.a(json)
        }

        @JavascriptInterface
        fun getAppVersionCode(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge getAppVersionCode $msg, $handler", TAG)
            val json: String = JSBean(200, "6").toJson2()
            handler?.a(json)
        }

        @JavascriptInterface
        fun getAppVersionName(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge getAppVersionName $msg, $handler", TAG)
            val json: String = JSBean(200, "1.4.0").toJson2()
            handler?.a(json)
        }

        @JavascriptInterface
        fun openCoinBox(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge openCoinBox $msg, $handler", TAG)
            AppHelper.postEvent(EventMessage<Any>(1115))
            val json: String = JSBean(200, "success").toJson2()
            handler?.a(json)
        }

        @JavascriptInterface
        fun goHomePage(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge goHomePage $msg, $handler", TAG)
            val json: String = JSBean(200, "success").toJson2()
            handler?.a(json)
            getSafeContext()?.run {
                RouterJump.toMainTab(this, 0)
            }

        }

        @JavascriptInterface
        fun report(msg: Any?, handler: CompletionHandler<String>?) {
            var type = ""
            var event_id = ""
            var page_id = ""
            var obj: JSONObject? = null
            var isError = false
            AppHelper.logObject("js_bridge report $msg, $handler", TAG)
            if (msg != null) {
                try {
                    val jsonObject = JSONObject(msg.toString())
                    type = jsonObject.getString("type")
                    event_id = jsonObject.getString("event_id")
                    page_id = jsonObject.getString("page_id")
                    if (jsonObject.has("param")) obj = jsonObject.getJSONObject("param")
                } catch (e: Exception) {
                    isError = true
                    e.printStackTrace()
                }
                if (isError) {
                    val json: String = JSBean(300, "success").toJson2()
                    handler?.a(json)
                    return
                }
                StatPresent.reportEvent(event_id, page_id, type){
                    obj?.let {
                        val keys = it.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = it.get(key)
                            putValue(value, key)
                        }
                    }
                }
                val json: String = JSBean(200, "success").toJson2()
                handler?.a(json)
            } else {
                val json: String = JSBean(300, "msg is null").toJson2()
                handler?.a(json)
            }
        }

        @JavascriptInterface
        fun showToast(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge showToast $msg, $handler", TAG)
            if (msg != null) ToastUtil.show(msg.toString())
            val json: String = JSBean(200, "success").toJson2()
            handler?.a(json)
        }

        /**
         * 跳转到登录模块
         * @param handler 回调JS的通知方法
         */
        @JavascriptInterface
        fun jumpToLoginModule(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject(
                "js_bridge jumpToLoginModule $msg, $handler",
                TAG
            )
            val boolean = activity?.let {
                LoginOneKeyUtil.startLogin(it)
            } ?: false
            val json: String = JSBean(200, boolean).toJson2()
            handler?.a(json)
        }

        /**
         * 获取状态栏高度
         * @param handler 回调JS的通知方法
         */
        @JavascriptInterface
        fun getStatusBarHeight(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject(
                "js_bridge getStatusBarHeight $msg, $handler",
                TAG
            )
            val json: String = JSBean(200, statusBarHeight.toString()).toJson2()
            handler?.a(json)
        }

        /**
         * 直接打开某个uri
         * @param handler 回调JS的通知方法
         */
        @JavascriptInterface
        fun openController(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge openController $msg, $handler",TAG)
            val uri = msg?.toString() ?: ""
            RouterJump.startUri(getSafeContext(), uri)
            val json: String = JSBean(200, "success").toJson2()
            handler?.a(json)
        }

        /**
         * 显示弹窗
         * @param handler 回调JS的通知方法
         */
        @JavascriptInterface
        fun showObtainCoinDialog(msg: Any?, handler: CompletionHandler<String>?) {
            AppHelper.logObject("js_bridge showObtainCoinDialog $msg, $handler", TAG)
            if (msg != null) {
                val bean: JSCoinDialogConfigBean? = try {
                    gson.fromJson(msg.toString(), JSCoinDialogConfigBean::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                bean?.apply {
                    when (this.type) {
                        0 -> {
                            CoinNewUserDialog(
                                getSafeContext(),
                                this,
                                { dialog ->
                                    StatPresent.reportClick(
                                        "pop_newer_guide_click_login",
                                        ShowParams.paramsOf(ShowParams.current),
                                        null
                                    )
                                    closeDialogWithResult(this, handler, dialog)
                                    activity?.run {
                                        LoginOneKeyUtil.startLogin(this)
                                    }
                                }
                            ) {
                                closeDialogWithResult(this, handler, it)
                            }.show()
                        }
                        1 -> {
                            CoinNewUserDialog(
                                getSafeContext(),
                                this,
                                { dialog ->
                                    StatPresent.reportClick(
                                        "pop_newer_guide_click_earn_more",
                                        ShowParams.paramsOf(ShowParams.current),
                                        null
                                    )
                                    closeDialogWithResult(this, handler, dialog)
                                }) {
                                closeDialogWithResult(this, handler, it)
                            }.show()
                        }
                        2 -> {
                            CoinBoxDialog(getSafeContext(), this, { dialog ->
                                // case coin_click
                                adCoinJsHandlerWithDialog = Pair(handler, dialog)
                                showRewardAd()
                            }) {
                                closeDialogWithResult(this, handler, it)
                            }
                                .show()
                        }

                        3 -> {
                            CoinBagDialog(getSafeContext(), this, { dialog ->
                                //case 看视频
                                adCoinJsHandlerWithDialog = Pair(handler, dialog)
                                showRewardAd()
                            }) {
                                closeDialogWithResult(this, handler, it)
                            }.show()
                        }
                    }
                }
            }
        }

        /**
         * Dismisses the dialog and answers 400 with the dialog type, which is the answer for every
         * path that does not involve an ad.
         */
        private fun closeDialogWithResult(
            bean: JSCoinDialogConfigBean,
            callback: CompletionHandler<String>?,
            it: Dialog
        ) {
            it.dismiss()
            val json2 = JSBean<Any>(400, bean.type).toJson2()
            callback?.a(json2)
        }
    }

    /**
     * Wait timer started when a show request has to load first; every ad callback cancels it.
     */
    var countDownTimer: CountDownTimer? = null
    private var adConfig: AdConfigBean? = null
    private var userActionAd: UserActionAdBean? = null

    companion object

    var lastEcpm = "0"

    override fun onPause() {
        super.onPause()
        // Both values are epoch seconds. Example: resumed at 1000 and paused at 1090 gives 90,
        // which is reported. Zero, negative and one-day-or-longer spans are dropped.
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        val usedTime = (currentTimeSeconds - lastResumeTime).toInt()
        if (usedTime > 0 && usedTime < 24 * 60 * 60) {
            AppConstants.reportDurationContinuously(usedTime)
        }
    }

    override fun onResume() {
        super.onResume()
        lastResumeTime = System.currentTimeMillis() / 1000
        AppConstants.reportActive()
        // Each resume also counts as an active report and a page show tagged with the current
        // from_page.
        StatPresent.reportShow("page_welfare_view", "page_welfare"){
            putValue(ShowParams.fromPage, "from_page")
        }
    }

    override fun viewWillAppear() {
        binding.webView.p("viewWillAppear")
    }
    /**
     * Page name attached to every action_ad report above.
     */
    override fun getPageName(): String {
        return "page_welfare"
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
