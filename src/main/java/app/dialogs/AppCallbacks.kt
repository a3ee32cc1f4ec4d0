/*
 * Gathers several SDK callbacks into one singleton. It logs ad dislike events, express video ad
 * events and push alias results, and it opens the web screen when a link span is clicked. It also
 * builds video sources, event-report requests and debounced click listeners. The file-level
 * suppressions let it reach internal coroutine members such as unboxState, Symbol and JobSupport
 * state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "DEPRECATION_ERROR")

package app.dialogs

import android.os.Build
import android.util.Log
import android.view.View
import app.loadmore.AppHelper
import com.alibaba.sdk.android.push.CommonCallback
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.common.ext.toJson2
import com.lib.common.util.XLog
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import httpresult.ResultWrapper
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.unboxState
import httprequest.BodyRequest
import httprequest.RequestFactory
import rxhttp.wrapper.coroutines.AwaitImpl
import span.LinkSpan
import kotlinx.coroutines.internal.Symbol
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object AppCallbacks : TTAdDislike.DislikeInteractionCallback, CommonCallback, LinkSpan.HandlerCallback,
    TTNativeExpressAd.ExpressVideoAdListener {
    /**
     * A dislike selection only logs the chosen value; position and enforce are ignored.
     */
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        Log.i("", "dislike 点击 $value")
    }

    override fun onCancel() {
        Log.i("", "")
    }

    override fun onShow() {
        Log.i("", "dislike 点击show")
    }

    override fun onClickRetry() {
        Log.d("videotag", "onClickRetry")
    }

    override fun onProgressUpdate(current: Long, duration: Long) {
        Log.d("videotag", "onProgressUpdate: $current")
    }

    override fun onVideoAdComplete() {
        Log.d("videotag", "onVideoAdComplete")
    }

    override fun onVideoAdContinuePlay() {
        Log.d("videotag", "onVideoAdContinuePlay")
    }

    override fun onVideoAdPaused() {
        Log.d("videotag", "onVideoAdPaused")
    }

    override fun onVideoAdStartPlay() {
        Log.d("videotag", "onVideoAdStartPlay")
    }

    /**
     * Only the event name is logged; errorCode and extraCode are not recorded.
     */
    override fun onVideoError(errorCode: Int, extraCode: Int) {
        Log.d("videotag", "onVideoError")
    }

    override fun onVideoLoad() {
        Log.d("videotag", "onVideoLoad")
    }
    /**
     * The response text is ignored; only a fixed success message goes to the AliPushConfig tag.
     */
    override fun onSuccess(response: String?) {
        AppHelper.logObject("addAlias success", tag = "AliPushConfig")
    }

    /**
     * Only errorMessage is logged; errorCode is dropped.
     */
    override fun onFailed(errorCode: String?, errorMessage: String?) {
        AppHelper.logObject(errorMessage, tag = "AliPushConfig")
    }

    /**
     * Every link span click opens the web launcher with two empty strings, whichever span or
     * widget was tapped.
     */
    override fun onClick(widget: View) {
        BaseWebActivity.WebLauncher.open("", "")
    }

    /**
     * Declared inside the object, so callers need AppCallbacks in scope, for example via with, to
     * use it. Clicks within 500 ms of the last accepted one are dropped.
     */
    fun View.setDebouncedClickListener(action: (View) -> Unit) {
        setOnClickListener(DebouncedClickListener(
            intervalMillis = 500L, action = action
        ))
    }

    fun buildDirectUrlSource(duration: Int, vWidth: Int, url: String): DirectUrlSource {
        // The vid joins duration and width; for example, 30 and 720 give "30:720".
        val id = "$duration:$vWidth"
        // The cache key is the MD5 of the URL, so sources built for the same URL share one cache
        // key.
        return DirectUrlSource.Builder().setVid(id).addItem(
            DirectUrlSource.UrlItem.Builder()
                .setUrl(url).setCacheKey(TTVideoEngine.computeMD5(url)).build()
        ).build()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun postEvent(
        eventId: String?,
        pageId: String,
        eventType: String?,
        defArgsMap: Map<String, String>
    ): AwaitImpl<Any> {
        val timeStamp = System.currentTimeMillis()
        // Builds a JSON POST to the event endpoint; each field below is added onto this same
        // request.
        val request = RequestFactory.postJson(
            "user/action/common_burying"
        )
        BodyRequest.add(request, "event_id", eventId)
        BodyRequest.add(request, "page_id", pageId)
        BodyRequest.add(request, "eventType", eventType)
        BodyRequest.add(request, "timestamp", timeStamp)
        val user = User.get()
        // With no signed-in user, user_id is sent as an empty string rather than left out.
        val userId = user?.user_id?:""
        BodyRequest.add(request, "user_id", userId)
        // device_id stays empty until ConfigPresenter.isUmInit() returns true.
        BodyRequest.add(request, "device_id", if (ConfigPresenter.isUmInit()) com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId() else "")
        BodyRequest.add(request, "device_type", Build.BRAND)
        BodyRequest.add(request, "phone_version", Build.MODEL)
        BodyRequest.add(request, "os_type", "1")
        BodyRequest.add(request, "os_name", Build.VERSION.RELEASE)
        // HeaderInterceptor sends the same version literal as its app_version header.
        BodyRequest.add(request, "version", "1.4.0")
        BodyRequest.add(request, "package_name", AppHolder.appContext.packageName)
        BodyRequest.add(request, "app_id", "4")
        // define_args is sent only when the map has entries, as the JSON string from toJson2.
        if(defArgsMap.isNotEmpty()) {
            BodyRequest.add(request, "define_args", defArgsMap.toJson2())
        }
        XLog.log("stat", 3, 7, "report: body = ${request.params}")
        // String's Java type is a plain Class, not a ParameterizedType, so actualType below is
        // null and parserType equals type. As a result, ResParser is used directly without
        // WrappedParser.
        val type: Type = typeOf<String>().javaType
        // Unwrap a response wrapper type to parse its inner data type
        val actualType = if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) type.actualTypeArguments[0] else null
        val parserType = actualType ?: type
        val result = ResParser<Any>(parserType)
        @Suppress("UNCHECKED_CAST")
        val parser = (if (parserType != type) httpparse.WrappedParser(result) else result) as httpparse.ResponseParser<Any>
        // Pairs the built request with the chosen parser in the returned AwaitImpl.
        return AwaitImpl(request, parser)
    }

    fun unwrapResult(result: Any?): Any? {
        // Delegates to the coroutines library's internal unboxState on the given value.
        return result.unboxState()
    }

    /**
     * Named marker objects created with the internal coroutines Symbol class.
     */
    val completingAlready = Symbol("COMPLETING_ALREADY")
    val completingWaitingChildren = Symbol("COMPLETING_WAITING_CHILDREN")
    val completingRetry = Symbol("COMPLETING_RETRY")
    val tooLateToCancel = Symbol("TOO_LATE_TO_CANCEL")
    val sealed = Symbol("SEALED")
    /**
     * These hold the initial state of a job constructed inactive and active respectively, read
     * once when the object is initialised.
     */
    val boxedFalse = JobSupport(false).state
    val boxedTrue = JobSupport(true).state
}
