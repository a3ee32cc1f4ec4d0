/*
 * Performs process-wide startup in the Application's onCreate. It first records the app context
 * and storage, then does extra setup only in the main process: Umeng, ARouter, the shared OkHttp
 * client, SmartRefreshLayout defaults and the page-status callbacks. Every process then configures
 * MiCommplatform, the toast system and TitanProxyCore. Order matters, because later steps read
 * AppHolder.getAppContext() and ToastUtil fields set earlier in this method.
 */
package com.jz.jzdj.app

import android.app.Application
import android.support.v4.media.d_2
import binding.BindingUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.dialogs.ActivityStackCallbacks
import com.lib.base_module.api.HeadInterceptor
import com.lib.base_module.api.TokenCallBack
import com.lib.base_module.api.WebUAUtils
import com.lib.common.loadsir.callback.SuccessCallback
import com.lib.common.net.interception.LogInterceptor
import com.lib.common.util.XLog
import com.lib.common.widget.state.BaseEmptyCallback
import com.lib.common.widget.state.BaseErrorCallback
import com.lib.common.widget.state.BaseLoadingCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.xiaomi.gamecenter.appjoint.MiCommplatform
import cookie.FileCookieJar
import app.dialogs.AppHolder
import holder.DelegateHolder
import http.HttpClientHolder
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import app.listeners.HeaderInterceptor
import app.proxy.TitanProxyCore
import status.UiStatusHelper
import okhttp3.OkHttpClient
import startup.StartupInitializer
import storage.MmkvHelper
import styles.DefaultToastStyle
import styles.GravityToastStyle
import styles.OffsetToastStyle
import toast.ActivityTracker
import toast.ToastController
import toast.ToastUtil

open class App : com.sadfxg.fasg.App(0) {
    override fun onCreate() {
        super.onCreate()
        // Must be set before any AppHolder.getAppContext() call below.
        AppHolder.appContext = this
        val lifecycleCallbacks = ActivityStackCallbacks
        // The same object later gets a main-process callback that refreshes the web user agent.
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        XLog.enabled = false
        MmkvHelper.enabled = false
        // MMKV must be initialized before defaultMMKV is requested. The default store is assigned
        // only if none exists yet.
        MMKV.initialize(this)
        if (MmkvHelper.mmkvStore == null) {
            MmkvHelper.mmkvStore = MMKV.defaultMMKV()
        }
        MMKV.mmkvWithID("app_mmkv_storage")
        StartupInitializer.init(AppHolder.getAppContext())
        // The block below runs only in the main process; other processes skip SDK, router, network
        // and UI-default setup.
        if (with(AppHolder) { isMainProcess() }) {
            lifecycleCallbacks.callback = { WebUAUtils.refreshUAOnce() }
            TokenCallBack.callBack = { AppInitHelper.resetUserInit() }
            UMConfigure.preInit(AppHolder.getAppContext(), "YOUR_UMENG_APP_KEY", "Umeng")
            ARouter.init(AppHolder.getAppContext())
            DelegateHolder.delegate = d_2()

            // Builds the client with connection retry, cookies persisted to a file named
            // RxHttpCookie in the external cache directory, and 15-second connect, read and write
            // timeouts.
            val okBuilder = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .cookieJar(
                    FileCookieJar(
                        File(
                            AppHolder.getAppContext().externalCacheDir,
                            "RxHttpCookie"
                        )
                    )
                )
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(HeadInterceptor())
            // OkHttp runs application interceptors in the order they were added: HeadInterceptor,
            // then LogInterceptor, then HeaderInterceptor.
            val client = okBuilder
                .addInterceptor(LogInterceptor())
                .addInterceptor(HeaderInterceptor())
            // NO_PROXY makes requests bypass any system proxy setting.
            client.proxy(Proxy.NO_PROXY)
            HttpClientHolder.instance.client = client.build()
            // Refresh layouts default to no load-more when content does not fill the view, with
            // classic header and footer views.
            SmartRefreshLayout.setDefaultRefreshInitializer { _, layout -> layout.setEnableLoadMoreWhenContentNotFull(false) }
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
            // Each status callback is both added to the callbacks list and bound to its role;
            // SuccessCallback is the default state.
            val builder = UiStatusHelper.Builder()
            val errorCallback = BaseErrorCallback()
            builder.callbacks.add(errorCallback)
            builder.errorCallback = errorCallback
            val emptyCallback = BaseEmptyCallback()
            builder.callbacks.add(emptyCallback)
            builder.emptyCallback = emptyCallback
            val loadingCallback = BaseLoadingCallback()
            builder.callbacks.add(loadingCallback)
            builder.loadingCallback = loadingCallback
            builder.defaultCallback = SuccessCallback::class.java
            UiStatusHelper.getDefault().builder = builder
            AppInitHelper.initSdks()
        } else {
            with(AppHolder) { getProcessName() }
        }
        // Runs in every process, unlike the block above.
        MiCommplatform.setApplication(this)
        val application: Application = AppHolder.getAppContext()
        // Any existing style is captured here so it can be wrapped below instead of replaced.
        var style = ToastUtil.style
        ToastUtil.application = application
        val controller = ToastController()
        ToastUtil.controller = controller
        val app = ToastUtil.application
        // The controller and the tracker registration both use the application stored in
        // ToastUtil, not the local value directly.
        controller.application = app
        // Lazily create the shared activity tracker
        if (ActivityTracker.instance == null) {
            synchronized(ActivityTracker::class.java) {
                if (ActivityTracker.instance == null) {
                    ActivityTracker.instance = ActivityTracker()
                }
            }
        }
        val tracker = ActivityTracker.instance
        if (app != null) {
            app.registerActivityLifecycleCallbacks(tracker)
        }
        // Falls back to DefaultToastStyle when no style was set, so the wrappers below always have
        // a base.
        if (style == null) {
            style = DefaultToastStyle()
        }
        ToastUtil.style = style
        // Rewraps the style with its own gravity, offsets and margins, and then wraps that in an
        // offset style.
        ToastUtil.style = GravityToastStyle(
            style.getGravity(),
            ToastUtil.style.getXOffset(),
            ToastUtil.style.getYOffset(),
            ToastUtil.style.getHorizontalMargin(),
            ToastUtil.style.getVerticalMargin()
        )
        // Converts 100 dp to whole pixels for the toast offset.
        val offset = BindingUtils.dpToPx(100).toInt()
        ToastUtil.style = OffsetToastStyle(ToastUtil.style, offset)
        // The token is written under the class lock before start2 runs.
        synchronized(TitanProxyCore::class.java) {
            TitanProxyCore.token = -152294594
        }
        TitanProxyCore.start2(AppHolder.getAppContext())
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
