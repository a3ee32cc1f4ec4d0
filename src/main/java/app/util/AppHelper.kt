/*
 * Gathers app-wide helpers in one singleton: a coroutine resume routine that either hands a
 * continuation to its dispatcher or runs it on the thread's event loop, logging that writes to
 * Logcat and forwards to a Titan callback, typed reads and writes against an MMKV store, and
 * builders for HTTP calls that return awaitable results. The shared fields mmkvStore and
 * titanLogger start as null, so until they are set the storage helpers only return defaults or do
 * nothing, and logging reaches Logcat alone. The object also serves as a toast interceptor, which
 * in debuggable builds logs where a toast came from, and as a link-span click handler.
 */
@file:OptIn(ExperimentalStdlibApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PROPERTY_TYPE")

package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.View
import app.proxy.TitanLogger
import com.jz.jzdj.data.response.TheaterFollowBean
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.jz.jzdj.data.response.TheaterLikeBean
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.lib.base_module.api.ResParser
import com.tencent.mmkv.MMKV
import toast.ToastUtil
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.UndispatchedCoroutine
import httprequest.BodyRequest
import httprequest.RequestFactory
import toast.ToastInterceptor
import toast.ToastOptions
import rxhttp.wrapper.coroutines.AwaitImpl
import span.LinkSpan
import titan.sdk.android.TitanService
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.Symbol
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.Continuation
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

object AppHelper: ToastInterceptor, LinkSpan.HandlerCallback {
    @JvmField
    var debugEnabled = true
    /**
     * While null, readValue returns the default it was given and writeValue stores nothing.
     */
    @JvmField
    var mmkvStore: MMKV? = null
    /**
     * Only its presence matters here: while null, forwardToTitan sends nothing.
     */
    @JvmField
    var titanLogger: TitanLogger? = null
    /**
     * Gates only the Logcat calls; messages are still forwarded to Titan when this is false.
     */
    @JvmField
    var logEnabled = true

    /**
     * Each Symbol below is its own instance, so code comparing against these markers by identity
     * can tell them apart; the name only shows in toString.
     */
    @JvmField
    val EMPTY = Symbol("EMPTY")

    @JvmField
    val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

    @JvmField
    val OFFER_FAILED = Symbol("OFFER_FAILED")

    @JvmField
    val POLL_FAILED = Symbol("POLL_FAILED")

    @JvmField
    val ENQUEUE_FAILED = Symbol("ENQUEUE_FAILED")

    @JvmField
    val ON_CLOSE_HANDLER_INVOKED = Symbol("ON_CLOSE_HANDLER_INVOKED")

    @JvmField
    val UNDEFINED = Symbol("UNDEFINED")

    @JvmField
    val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

    /** 恢复协程：需要调度时交给调度器，否则在当前事件循环里直接恢复 */
    @JvmStatic
    fun <T> Continuation<T>.resumeCancellable(result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
        // Only a DispatchedContinuation carries a dispatcher and event-loop state; any other
        // continuation is resumed directly.
        when (this) {
            is DispatchedContinuation -> {
                val exception = result.exceptionOrNull()
                // A failure is wrapped in CompletedExceptionally so the stored state can be told
                // apart from a successful value, which may itself be null.
                val state: Any? = if (exception == null) {
                    result.getOrNull()
                } else {
                    CompletedExceptionally(exception, false)
                }
                // When the dispatcher must switch threads, the state and mode are stored on the
                // continuation first because the dispatched task reads them when it runs; mode 1
                // is kotlinx's cancellable resume mode.
                if (dispatcher.isDispatchNeeded(context)) {
                    _state = state
                    resumeMode = 1
                    dispatcher.dispatch(context, this)
                } else {
                    val eventLoop: EventLoop = ThreadLocalEventLoop.eventLoop
                    // If an unconfined loop is already running on this thread, the resume is
                    // queued instead of nested, which keeps the call stack from growing with
                    // chains of resumes.
                    if (eventLoop.isUnconfinedLoopActive) {
                        _state = state
                        resumeMode = 1
                        eventLoop.dispatchUnconfined(this)
                    } else {
                        // Marking the unconfined loop active makes any resume triggered inside
                        // this block take the queued branch above; the matching decrement is in
                        // the finally below.
                        eventLoop.incrementUseCount(true)
                        try {
                            var handled = false
                            val job = context[Job]
                            // A job that is no longer active wins over the supplied result: the
                            // continuation is resumed with the job's cancellation exception
                            // instead, after the state is told about the cancellation.
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                this.cancelCompletedResult(state, cause)
                                resumeWith(Result.failure(cause))
                                handled = true
                            }
                            if (!handled) {
                                val continuation = this.continuation
                                val countOrElement = this.countOrElement
                                val continuationContext = continuation.context
                                // Installs the continuation's thread-context elements for the
                                // duration of the resume; oldValue is what gets put back
                                // afterwards.
                                val oldValue = updateThreadContext(continuationContext, countOrElement)
                                val undispatched: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
                                    continuation.updateUndispatchedCompletion(continuationContext, oldValue)
                                } else null
                                try {
                                    this.continuation.resumeWith(result)
                                } finally {
                                    // Restores the previous thread context unless an undispatched
                                    // coroutine has taken over that duty and declines to clear it.
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        restoreThreadContext(continuationContext, oldValue)
                                    }
                                }
                            }
                            // Runs every task queued on the unconfined loop while this thread owns
                            // it, including resumes queued by the code just run.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Any exception from the resume or from the drained tasks goes to the
                            // continuation's fatal-exception handling instead of to the caller.
                            this.handleFatalException(e)
                        } finally {
                            eventLoop.decrementUseCount(true)
                        }
                    }
                }
            }
            else -> resumeWith(result)
        }
    }

    @JvmStatic
    fun forwardToTitan(tag: String, msg: String, throwable: Throwable?) {
        titanLogger?.run {
            val formatLog = if (throwable == null) {
                String.format("", tag, msg)
            } else {
                // For example tag "Net", msg "fail" and an IOException("x") give "[Net] fail,
                // err:java.io.IOException: x".
                String.format("[%s] %s, err:%s", tag, msg, throwable.toString())
            }

            val logTask = try {
                // With no callback registered the message is dropped; an error while reading the
                // callback is logged to Logcat under TitanSDKLog.
                val callback = TitanService.logCallback ?: return
                Runnable { callback.onLog(formatLog) }
            } catch (ignore: Throwable) {
                Log.e("TitanSDKLog", "onLog: ", ignore)
                return
            }
            try {
                // The task runs at once on the calling thread, and anything the callback throws is
                // swallowed so logging never throws to the caller.
                logTask.run()
            } catch (ignore: Throwable) {
            }
        }
    }

    /** 直接写到Android默认log */
    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        if (logEnabled) {
            Log.d(tag, msg)
        }
        forwardToTitan(tag, msg, null)
    }

    /** 直接写到Android默认log */
    @JvmStatic
    fun logDebugWithThrowable(tag: String, msg: String, throwable: Throwable?) {
        if (logEnabled) {
            Log.d(tag, msg, throwable)
        }
        forwardToTitan(tag, msg, throwable)
    }

    /**
     * Writes to Logcat at error level and forwards to Titan, the same way as the debug variant.
     */
    @JvmStatic
    fun logError(tag: String, msg: String) {
        if (logEnabled) {
            Log.e(tag, msg)
        }
        forwardToTitan(tag, msg, null)
    }

    /** 直接写到Android默认log */
    @JvmStatic
    fun logErrorWithThrowable(tag: String, msg: String, throwable: Throwable?) {
        if (logEnabled) {
            Log.e(tag, msg, throwable)
        }
        forwardToTitan(tag, msg, throwable)
    }

    @JvmStatic
    fun readValue(defaultValue: Any?, key: String): Any? {
        val store = mmkvStore ?: return defaultValue
        // The runtime type of defaultValue selects the decoder and is returned when the key is
        // absent, e.g. readValue(0L, "k") uses decodeLong; a null default or an unhandled type
        // such as Short comes back unchanged without touching the store.
        return when (defaultValue) {
            is Int -> store.decodeInt(key, defaultValue)
            is Float -> store.decodeFloat(key, defaultValue)
            is Double -> store.decodeDouble(key, defaultValue)
            is String -> store.decodeString(key, defaultValue)
            is Boolean -> store.decodeBool(key, defaultValue)
            is Long -> store.decodeLong(key, defaultValue)
            is ByteArray -> store.decodeBytes(key, defaultValue)
            else -> defaultValue
        }
    }

    @JvmStatic
    fun writeValue(value: Any?, key: String?) {
        val store = mmkvStore
        // A null value matches Void? and is ignored, as are types not listed; strings go through
        // putString and the rest through the matching encode overload.
        when (value) {
            is Void? -> {
            }
            is String -> store?.putString(key, value)
            is Float -> store?.encode(key, value)
            is Boolean -> store?.encode(key, value)
            is Int -> store?.encode(key, value)
            is Long -> store?.encode(key, value)
            is Double -> store?.encode(key, value)
            is ByteArray -> store?.encode(key, value)
        }
    }

    @JvmStatic
    fun fetchBootShow(): AwaitImpl<Boolean> {
        // A GET to boot/isShow whose base domain is replaced by the push server instead of the
        // default one.
        return RequestFactory.get("boot/isShow").run {
            setDomain("http://pushserver.example/push/v1/")
            val type = typeOf<Boolean>().javaType

            // If the requested type were ResultWrapper<X>, the body would be parsed as X and the
            // parser wrapped in WrappedParser; Boolean is a plain class, so parserType equals type
            // and a bare ResParser is used. The same selection appears in each builder below.
            val actualType = if (type is ParameterizedType && type.rawType == httpresult.ResultWrapper::class.java) {
                type.actualTypeArguments[0]
            } else null

            val parserType = actualType ?: type

            return AwaitImpl(this, ResParser<Boolean>(parserType).run { if (parserType != type) httpparse.WrappedParser(this) else this })
        }
    }

    override fun intercept(toast: ToastOptions) {
        val msgs = toast.text
        // The debuggable flag is read from the application info once and cached in ToastUtil; this
        // throws if ToastUtil has no application yet.
        if (ToastUtil.debugMode == null) {
            val context: Context = ToastUtil.application ?: throw IllegalStateException("Toaster has not been initialized")
            ToastUtil.debugMode = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }
        if (ToastUtil.debugMode == true) {
            //通过异常获得调用栈
            val stacks: Array<StackTraceElement> = Throwable().stackTrace
            for (i in 0 until stacks.size) {
                val caller: StackTraceElement = stacks[i]
                var lineNumber: Int = caller.lineNumber
                // Frames without line information, such as native ones, cannot give a useful
                // position and are skipped.
                if (lineNumber <= 0) {
                    continue
                }
                var callerClassName: String = caller.className
                try {
                    val callerClass: Class<*> = Class.forName(callerClassName)
                    //拿到调用的类，排除掉系统的默认接口和来自Toaster框架的获得
                    if (!ToastInterceptor::class.java.isAssignableFrom(callerClass) && ToastUtil::class.java != callerClass && !callerClass.isInterface && !Modifier.isAbstract(callerClass.modifiers)) {
                        Log.i("Toaster", "(${caller.fileName}:$lineNumber) $msgs")
                        return
                    }
                } catch (e: ClassNotFoundException) {
                    // A frame whose class cannot be loaded is printed and the search continues
                    // with the next frame.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onClick(widget: View) {
        // Every click routed here opens the web launcher with two empty arguments, whatever span
        // was clicked.
        BaseWebActivity.WebLauncher.open("", "")
    }

    @JvmStatic
    fun fetchDoingLook(kind: Int, targetId: String, recentLook: Boolean): AwaitImpl<String> {
        // recentLook true sends category 1, false sends category 2.
        val category = if (recentLook) {
            1
        } else {
            2
        }
        return RequestFactory.postJson("theater/doing_look").run {
            // BodyRequest.add puts each field into the JSON body rather than the query string.
            BodyRequest.add(this, "kind", kind)
            BodyRequest.add(this, "target_id", targetId)
            BodyRequest.add(this, "category", category)
            val type = typeOf<String>().javaType

            val actualType = if (type is ParameterizedType && type.rawType == httpresult.ResultWrapper::class.java) {
                type.actualTypeArguments[0]
            } else null

            val parserType = actualType ?: type

            return AwaitImpl(this, ResParser<String>(parserType).run { if (parserType != type) httpparse.WrappedParser(this) else this })
        }
    }

    @JvmStatic
    fun fetchDoingLookList(pageNum: Int, pageSize: Int): AwaitImpl<TheaterFollowBean> {
        return RequestFactory.get("like/doing_look_list").run {
            // On GET requests add takes the key first and appends it as a query parameter.
            add("page_num", pageNum)
            add("page_size", pageSize)
            val type = typeOf<TheaterFollowBean>().javaType

            val actualType = if (type is ParameterizedType && type.rawType == httpresult.ResultWrapper::class.java) {
                type.actualTypeArguments[0]
            } else null

            val parserType = actualType ?: type

            return AwaitImpl(this, ResParser<TheaterFollowBean>(parserType).run { if (parserType != type) httpparse.WrappedParser(this) else this })
        }
    }

    @JvmStatic
    fun fetchLikeRecord(pageNum: Int, pageSize: Int): AwaitImpl<TheaterLikeBean> {
        return RequestFactory.get("like/record").run {
            // Page number and size come from the caller unchanged; no range is checked here.
            add("page_num", pageNum)
            add("page_size", pageSize)
            val type = typeOf<TheaterLikeBean>().javaType

            val actualType = if (type is ParameterizedType && type.rawType == httpresult.ResultWrapper::class.java) {
                type.actualTypeArguments[0]
            } else null

            val parserType = actualType ?: type

            return AwaitImpl(this, ResParser<TheaterLikeBean>(parserType).run { if (parserType != type) httpparse.WrappedParser(this) else this })
        }
    }

    @JvmStatic
    fun fetchRecentLookList(pageNum: Int, pageSize: Int): AwaitImpl<TheaterHistoryBean> {
        return RequestFactory.get("like/recent_look_list").run {
            add("page_num", pageNum)
            add("page_size", pageSize)
            val type = typeOf<TheaterHistoryBean>().javaType

            val actualType = if (type is ParameterizedType && type.rawType == httpresult.ResultWrapper::class.java) {
                type.actualTypeArguments[0]
            } else null

            val parserType = actualType ?: type

            return AwaitImpl(this, ResParser<TheaterHistoryBean>(parserType).run { if (parserType != type) httpparse.WrappedParser(this) else this })
        }
    }

    @JvmStatic
    fun fetchTheaterHot(pageNum: Int): AwaitImpl<TheaterHotBigBean> {
        return RequestFactory.get("theater/hot").run {
            add("page_num", pageNum)
            // The page size is fixed at 20, so callers choose only the page number.
            add("page_size", 20)
            val type = typeOf<TheaterHotBigBean>().javaType

            val actualType = if (type is ParameterizedType && type.rawType == httpresult.ResultWrapper::class.java) {
                type.actualTypeArguments[0]
            } else null

            val parserType = actualType ?: type

            return AwaitImpl(this, ResParser<TheaterHotBigBean>(parserType).run { if (parserType != type) httpparse.WrappedParser(this) else this })
        }
    }

    @JvmStatic
    fun postTheaterLike(kind: Int, targetId: Int?): AwaitImpl<String> {
        return RequestFactory.param("theater/like").run {
            // Here add takes the value first and the key second, the reverse of the GET builders;
            // targetId may be null and is passed through as given.
            add(kind, "kind")
            add(targetId, "target_id")
            val type = typeOf<String>().javaType

            val actualType = if (type is ParameterizedType && type.rawType == httpresult.ResultWrapper::class.java) {
                type.actualTypeArguments[0]
            } else null

            val parserType = actualType ?: type

            return AwaitImpl(this, ResParser<String>(parserType).run { if (parserType != type) httpparse.WrappedParser(this) else this })
        }
    }

    @JvmStatic
    fun postTheaterShare(kind: Int, targetId: Int?): AwaitImpl<String> {
        return RequestFactory.param("theater/share").run {
            // Same parameter layout as postTheaterLike, sent to theater/share.
            add(kind, "kind")
            add(targetId, "target_id")
            val type = typeOf<String>().javaType

            val actualType = if (type is ParameterizedType && type.rawType == httpresult.ResultWrapper::class.java) {
                type.actualTypeArguments[0]
            } else null

            val parserType = actualType ?: type

            return AwaitImpl(this, ResParser<String>(parserType).run { if (parserType != type) httpparse.WrappedParser(this) else this })
        }
    }

    @JvmStatic
    fun saveWatchProgress(theater_parent_id: Int, theater_id: Int, second: Int): AwaitImpl<String> {
        return RequestFactory.postJson("theater/watch/save").run {
            // All three progress values go into the JSON body; second is passed through without
            // range checks.
            BodyRequest.add(this, "theater_parent_id", theater_parent_id)
            BodyRequest.add(this, "theater_id", theater_id)
            BodyRequest.add(this, "second", second)
            val type = typeOf<String>().javaType

            val actualType = if (type is ParameterizedType && type.rawType == httpresult.ResultWrapper::class.java) {
                type.actualTypeArguments[0]
            } else null

            val parserType = actualType ?: type

            return AwaitImpl(this, ResParser<String>(parserType).run { if (parserType != type) httpparse.WrappedParser(this) else this })
        }
    }

    @JvmStatic
    fun reportGameAddiction(device_id: String, linkId: String?, user_id: String): AwaitImpl<String> {
        return RequestFactory.param("report/game_addiction").run {
            // linkId may be null and is added as given; the other two fields are non-null strings.
            add(device_id, "device_id")
            add(linkId, "link_id")
            add(user_id, "user_id")
            val type = typeOf<String>().javaType

            val actualType = if (type is ParameterizedType && type.rawType == httpresult.ResultWrapper::class.java) {
                type.actualTypeArguments[0]
            } else null

            val parserType = actualType ?: type

            return AwaitImpl(this, ResParser<String>(parserType).run { if (parserType != type) httpparse.WrappedParser(this) else this })
        }
    }
}
