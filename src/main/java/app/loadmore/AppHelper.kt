/*
 * A singleton of mixed helpers that also serves as the callback object for an image-loading
 * manager, the event-bus logger, a push connection listener and a link-span click handler. The
 * coroutine helpers reach into kotlinx internals to resume dispatched tasks, finish scope blocks
 * and reuse cancellable continuations; the file-level suppressions are what let those internal
 * calls compile. The request helpers build a call, derive the response type with typeOf, wrap the
 * parser when that type is a ResultWrapper, and return an awaitable. Everything else is
 * standalone: checks, conversions, ad slot building, file I/O and logging gated by the debug flag
 * or the update config.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.loadmore

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import app.dialogs.AppHolder
import com.alibaba.sdk.android.push.PushControlService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.manager.ManagerCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.google.gson.Gson
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.lib.base_module.api.ResParser
import com.lib.base_module.user.UserBean
import com.lib.common.util.XLog
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.CountBean
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.core.Observable
import com.jeremyliao.liveeventbus.logger.Logger
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import dateutil.BindingUtils
import event.EventMessage
import httpparse.ResponseParser
import httpparse.WrappedParser
import httprequest.BodyRequest
import httprequest.RequestFactory
import httpresult.ResultWrapper
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.updateUndispatchedCompletion
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.coroutines.AwaitImpl
import span.LinkSpan
import update.UpdateAppUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.UUID
import java.util.logging.Level
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object AppHelper : ManagerCallback, Logger, PushControlService.ConnectionChangeListener, LinkSpan.HandlerCallback {
    /**
     * Read only by logDebug, and it starts false, so logDebug prints nothing until a caller sets
     * it.
     */
    var debug = false

    /**
     * Marker values. Each Symbol is its own object, so code holding one can test for that state
     * with === without clashing with any real value.
     */
    val resumeToken = Symbol("RESUME_TOKEN")

    val removedTaskToken = Symbol("REMOVED_TASK")

    val closedEmptyToken = Symbol("CLOSED_EMPTY")

    val conditionFalseToken = Symbol("CONDITION_FALSE")

    /**
     * Clears indices from `from` inclusive to `until` exclusive, so fillNull(a, 2, 5) nulls 2, 3
     * and 4, and from == until does nothing. An index past the array throws, but only after the
     * earlier slots have already been cleared.
     */
    fun fillNull(os: Array<Any?>, from: Int, until: Int) {
        for (i in from until until) {
            os[i] = null
        }
    }

    // Resumes the delegate with the task's result; in undispatched mode the delegate's thread context is installed around the call.
    fun resumeInContext(d: DispatchedTask<Any?>, c: Continuation<Any?>, atomic: Boolean) {
        // Reads the state once, so the exception check and the success value both come from the
        // same snapshot.
        val state = d.takeState()
        // A null exceptional result means the task completed normally, which selects the success
        // branch.
        val outcome: Result<Any?> = when (val exception = d.getExceptionalResult(state)) {
            null -> Result.success<Any?>(d.getSuccessfulResult(state))
            else -> Result.failure(exception)
        }
        // The atomic path casts c to DispatchedContinuation, so a plain continuation passed with
        // atomic = true fails with ClassCastException.
        when (atomic) {
            true -> (c as DispatchedContinuation<Any?>).apply {
                val currentContext = continuation.context
                // Installs the context's thread elements and returns the previous value.
                // NO_THREAD_ELEMENTS means there is nothing to hand over or restore.
                val oldValue = updateThreadContext(currentContext, countOrElement)
                val currentUndispatched = if (oldValue !== NO_THREAD_ELEMENTS) {
                    // May return an undispatched coroutine that takes over restoring the old
                    // value. Its clearThreadContext result below decides whether this method still
                    // has to restore it.
                    continuation.updateUndispatchedCompletion(currentContext, oldValue)
                } else {
                    null
                }
                try {
                    continuation.resumeWith(outcome)
                } finally {
                    // Runs in finally so the thread's context is put back even when resumeWith
                    // throws.
                    if (currentUndispatched == null || currentUndispatched.clearThreadContext()) {
                        restoreThreadContext(currentContext, oldValue)
                    }
                }
            }
            else -> c.resumeWith(outcome)
        }
    }

    @JvmStatic
    fun postEvent(event: EventMessage<*>) {
        EventBus.getDefault().post(event)
    }

    // Runs the block directly in the scope and returns its value, or COROUTINE_SUSPENDED while the scope still waits for children.
    fun runInScope(scope: ScopeCoroutine<Any?>, receiver: ScopeCoroutine<Any?>, block: Function2<Any?, Any?, Any?>): Any? {
        val result: Any? = try {
            // The receiver is passed first and the scope second, so the scope acts as the block's
            // completion.
            block.invoke(receiver, scope)
        } catch (e: Throwable) {
            // Turns a throw into a CompletedExceptionally, so failures go through the same
            // completion path as normal results.
            CompletedExceptionally(e, false)
        }
        var outcome: Any? = COROUTINE_SUSPENDED
        // If the block itself suspended, its result is returned untouched and the scope completes
        // later.
        if (result !== outcome) {
            // Completes the scope with the result. COMPLETING_WAITING_CHILDREN means children are
            // still running, so the caller keeps COROUTINE_SUSPENDED.
            val state = scope.makeCompletingOnce(result)
            if (state !== COMPLETING_WAITING_CHILDREN) {
                if (state is CompletedExceptionally) {
                    // A failure from the block or from a child is rethrown to the caller instead
                    // of being returned.
                    throw state.cause
                }
                // unboxState strips the internal wrapper so the caller gets the plain value.
                outcome = state.unboxState()
            }
        }
        return outcome
    }

    /**
     * Keeps the range's ends and direction and replaces only the step size. For example, 10 downTo
     * 1 with step 3 becomes fromClosedRange(10, 1, -3), which yields 10, 7, 4, 1. A zero or
     * negative step throws.
     */
    fun stepRange(range: IntRange, step: Int): IntProgression {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        return IntProgression.fromClosedRange(range.first, range.last, when (range.step > 0) {
            true -> step
            else -> -step
        })
    }

    /**
     * Returns "" when no app context is held yet. An unknown resId still throws from getString.
     */
    fun getStringOrEmpty(resId: Int): String {
        val context = AppHolder.appContext
        return context?.getString(resId) ?: ""
    }

    /**
     * Builds an immutable one-entry map from the first entry in the map's own iteration order.
     * Both fresh iterators return that same entry, and an empty map throws NoSuchElementException.
     */
    fun firstEntryMap(map: Map<*, *>): Map<*, *> = Collections.singletonMap<Any?, Any?>(map.entries.iterator().next().key, map.entries.iterator().next().value)

    /**
     * Treats i2 as exclusive: (0, 3) gives 0..2 and (3, 3) gives the empty 3..2. Int.MIN_VALUE is
     * caught first because i2 - 1 would overflow to Int.MAX_VALUE.
     */
    fun rangeUntil(i1: Int, i2: Int): IntRange {
        if (i2 <= Int.MIN_VALUE) return IntRange.EMPTY
        else return IntRange(i1, i2 - 1)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getAccountDetail(): AwaitImpl<UserBean> {
        // Builds a GET call. UserBean is a plain class, not a ParameterizedType, so the parser
        // stays unwrapped here.
        val request = RequestFactory.get("account/detail")
        val type: Type = typeOf<UserBean>().javaType
        // Unwrapping happens only when the declared type is ResultWrapper<X>; then X is parsed and
        // the parser is wrapped. Otherwise actualType equals type.
        val actualType: Type = (if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<UserBean>(actualType)
        val finalParser: ResponseParser<UserBean> = if (actualType != type) WrappedParser<UserBean>(parser) else parser
        return AwaitImpl<UserBean>(request, finalParser)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun bindAccount(session: String, uid: String, unionId: String): AwaitImpl<UserBean> {
        val request = RequestFactory.post("account/xiaomi/binding")
        // Form fields are added in this order and passed as given, so empty strings are sent as
        // empty values.
        BodyRequest.add(request, "session_id", session)
        BodyRequest.add(request, "uid", uid)
        BodyRequest.add(request, "union_id", unionId)
        val type: Type = typeOf<UserBean>().javaType
        // Resolves the parser type the same way as getAccountDetail.
        val actualType: Type = (if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<UserBean>(actualType)
        val finalParser: ResponseParser<UserBean> = if (actualType != type) WrappedParser<UserBean>(parser) else parser
        return AwaitImpl<UserBean>(request, finalParser)
    }

    fun writeFile(fileName: String, str: String) {
        // The data_statistic directory must already exist. Otherwise createNewFile throws an
        // IOException, which is logged and makes the method return.
        val dirPath = (DataSDK.application.filesDir.absolutePath
                + File.separator + "data_statistic" + File.separator)
        val tmpFilePath = dirPath + fileName
        // Content is written to a file with a random UUID name first, so an existing file named
        // fileName is never partly overwritten.
        val tmpFile = File(dirPath + UUID.randomUUID().toString())
        val file = File(tmpFilePath)
        var fileWriter: FileWriter? = null
        try {
            if (!tmpFile.exists()) {
                // A fresh UUID name normally does not exist yet. If creation still reports false,
                // the method returns without writing.
                if (!tmpFile.createNewFile()) {
                    return
                }
            }
            // Opened in append mode, so any existing content in the temp file is kept.
            fileWriter = FileWriter(tmpFile, true)
            fileWriter.write(str)
            fileWriter.flush()
        } catch (e: IOException) {
            Log.w("FileUtils", "writeFile: ", e)
            return
        } finally {
            // Closes on both the success and the error path; a failed close is only logged.
            if (fileWriter != null) {
                try {
                    fileWriter.close()
                } catch (e: IOException) {
                    Log.w("FileUtils", "writeFile: ", e)
                }
            }
        }
        // The content appears under fileName only through this rename. A failed rename is logged,
        // not thrown.
        if (!file.exists()) {
            if (!tmpFile.renameTo(file)) {
                Log.w("FileUtils", "writeFile: rename error, the file name is " + file.getName())
            }
        }
    }

    fun arrayOfCapacity(i1: Int): Array<Any?> {
        when {
            // A capacity of 0 gives an empty array; a negative one throws.
            i1 >= 0 -> return arrayOfNulls<Any?>(i1)
            else -> throw IllegalArgumentException("capacity must be non-negative.")
        }
    }

    /**
     * Formats a half-open range, so (5, 5) gives "Random range is empty: [5, 5)."
     */
    fun emptyRangeMessage(from: Number, until: Number): String = "Random range is empty: [" + from + ", " + until + ")."

    fun requirePositiveParallelism(i1: Int) {
        when {
            // 1 passes; 0 and any negative value throw.
            i1 >= 1 -> return
            else -> throw IllegalArgumentException(("Expected positive parallelism level, but got " + i1))
        }
    }

    fun checkRadix(i1: Int) {
        // Accepts 2 through 36 inclusive. For example, 37 throws with a message naming the 2..36
        // range.
        when (i1 in IntRange(2, 36)) {
            true -> Unit
            else -> throw IllegalArgumentException("radix ${i1} was not in valid range ${IntRange(2, 36)}")
        }
    }

    /**
     * Adds 0.5 before truncating, which rounds positive results half up: 10 dp at density 2.75 is
     * 27.5 + 0.5, giving 28. Negative inputs truncate toward zero, so they round differently.
     */
    fun dpToPx(context: Context, d: Double): Int = (d * context.resources.displayMetrics.density + 0.5f).toInt()

    fun logDebug(s: String) {
        when {
            // Logs at error level under a fixed tag, only while debug is set.
            !debug -> return
            else -> Log.e("SimpleCropView", s)
        }
    }

    /**
     * z switches on case-insensitive matching; with z false, only identical chars match.
     */
    fun charEqualsIgnoreCase(c2: Char, c3: Char, z: Boolean): Boolean = when {
        c2 == c3 -> true
        !z -> false
        else -> {
            val upControl1 = c2.uppercaseChar()
            val upControl2 = c3.uppercaseChar()
            when {
                // The second check compares the lowercase forms of the uppercased chars. It
                // catches pairs whose uppercase forms differ but whose lowercase forms match,
                // while 'a' and 'A' already match at the uppercase step.
                upControl1 != upControl2 -> upControl1.lowercaseChar() == upControl2.lowercaseChar()
                else -> true
            }
        }
    }

    @JvmStatic
    fun getOrCreate(str: String): Observable<String> {
        // Returns the bus channel keyed by str, typed for String payloads.
        return LiveEventBusCore.get().with(str, String::class.java)
    }

    fun buildAdSlot(s: String): AdSlot = TypedValue().let { theme ->
        val statusBarHeight: Int = when (Utils.getApp().getTheme().resolveAttribute(android.R.attr.actionBarSize, theme, true)) {
            true -> TypedValue.complexToDimensionPixelSize(theme.data, Utils.getApp().getResources().getDisplayMetrics())
            else -> 0
        }
        val screenWidth: Int = ScreenUtils.getAppScreenWidth()
        val screenHeight: Int = ScreenUtils.getAppScreenHeight() - statusBarHeight
        // Converts px to dp with half-up rounding, using the system density rather than the app's.
        // For example, 1080 px at density 3 gives 360.5, which becomes 360.
        val expectExpressWidth: Float = (((screenWidth.toFloat()) / Resources.getSystem().getDisplayMetrics().density) + 0.5f).toInt().toFloat()
        val expectExpressHeight: Float = (((screenHeight.toFloat()) / Resources.getSystem().getDisplayMetrics().density) + 0.5f).toInt().toFloat()
        // The image size is given in pixels and the express view size in dp, both from the same
        // screen area.
        AdSlot.Builder().setCodeId(s).setImageAcceptedSize(screenWidth, screenHeight).setAdCount(1).setUserID("1234").setExpressViewAcceptedSize(expectExpressWidth, expectExpressHeight).build()
    }

    fun toJavaClass(kc: KClass<*>): Class<*> {
        return kc.java
    }

    fun toBoxedClass(kc: KClass<*>): Class<*> {
        when {
            // Non-primitive classes are returned as-is. For a primitive, such as Int::class, whose
            // Java class is int, the name picks the wrapper class, here Integer.
            !kc.java.isPrimitive -> return kc.java as Class<*>
            else -> return kc.java.name.let { name ->
                when (name) {
                    "boolean" -> Boolean::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "void" -> Void::class.java
                    else -> kc.java as Class<*>
                }
            }
        }
    }

    /**
     * Only the code ID varies between calls; every other setting, including the mediation slot, is
     * constant.
     */
    fun buildRewardAdSlot(s: String): AdSlot = AdSlot.Builder().setCodeId(s).setAdCount(1).setUserID("rewardTestId").setOrientation(1).setMediaExtra("11111111111111111").setMediationAdSlot(MediationAdSlot.Builder().setExtraObject("key_baidu_appsid", "").setExtraObject("key_baidu_show_dialog_on_skip", true).setExtraObject("key_baidu_use_reward_countdown", false).setMuted(true).setVolume(0.7f).setUseSurfaceView(false).setBidNotify(true).setScenarioId("scenarioid").setRewardName("rewardname").setRewardAmount(500).build()).build()

    // Reuses the cached cancellable continuation of a dispatched continuation when it can be reset, otherwise creates a new one.
    fun intercepted(c: Continuation<Any?>): CancellableContinuationImpl<Any?> {
        // A non-dispatched continuation always gets a new instance. A dispatched one is offered
        // its cached instance first, and a new one, created with a different mode, is built only
        // when the cache is empty or cannot be reset.
        if (c !is DispatchedContinuation<*>) {
            return CancellableContinuationImpl<Any?>(c, 1)
        }
        val cached = (c as DispatchedContinuation<Any?>).claimReusableCancellableContinuation()
        if (cached != null && cached.resetStateReusable()) {
            return cached
        }
        return CancellableContinuationImpl<Any?>(c, 2)
    }

    fun isHexDigit(c2: Char): Boolean = when {
        // Only ASCII digits and letters a to f count, so 'F' is true while 'g' and full-width
        // digits are false.
        c2 in '0'..'9' -> true
        c2 in 'a'..'f' -> true
        else -> c2 in 'A'..'F'
    }

    /**
     * Combining the two checks also accepts no-break spaces, which isWhitespace alone rejects.
     */
    fun isWhitespaceOrSpace(c2: Char): Boolean = Character.isWhitespace(c2) || Character.isSpaceChar(c2)

    fun logUpdate(s: String?) {
        when {
            // Logs only when the update config's debug flag is true. A null message is logged as
            // "".
            UpdateAppUtils.updateInfo.config.isDebug == true -> Log.e("[UpdateAppUtils]", s ?: "")
        }
    }

    fun logSerializable(serializable: Any?, s: String) {
        // Differs from logObject only in the second argument passed to printLog; the value comes
        // first and the tag second.
        XLog.printLog(s, 2, 7, serializable)
    }

    @JvmStatic
    fun logObject(o: Any?, tag: String) {
        XLog.printLog(tag, 5, 7, o)
    }

    /**
     * Turns an expected entry count into a hash capacity that fits under a 0.75 load factor. For
     * example, 12 gives 12 / 0.75 + 1 = 17, counts 0 to 2 just add 1, negatives pass through
     * unchanged, and counts of 2^30 or more give Int.MAX_VALUE.
     */
    fun hashCapacity(i1: Int): Int = when {
        i1 < 0 -> i1
        i1 < 3 -> (i1 + 1)
        i1 < 1073741824 -> (i1 / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        try {
            // API 26 and up use the platform's notification settings action and extras; older
            // versions use string action and extra names.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, Utils.getApp().getPackageName())
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, AppUtils.getAppUid())
                // FLAG_ACTIVITY_NEW_TASK lets the call start from a non-Activity context.
                intent.setFlags(FLAG_ACTIVITY_NEW_TASK)
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("app_package", Utils.getApp().getPackageName())
                intent.putExtra("app_uid", AppUtils.getAppUid())
                intent.setFlags(FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Reuses the same intent, so the earlier extras are still attached alongside the new
            // action and data.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.putExtra("package", Utils.getApp().getPackageName())
            intent.setData(Uri.fromParts("package", Utils.getApp().getPackageName(), null))
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun logBanner(s: String, z: Boolean) {
        when {
            // z selects one of two fixed debug-level lines, logged under tag s.
            z -> Log.d(s, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
            else -> Log.d(s, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getActiveReport(): AwaitImpl<String> {
        // Builds the call with param. String is not parameterized, so no wrapping happens.
        val request = RequestFactory.param("report/active")
        val type: Type = typeOf<String>().javaType
        val actualType: Type = (if (type is ParameterizedType && type.rawType == ResultWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<String>(actualType)
        val finalParser: ResponseParser<String> = if (actualType != type) WrappedParser<String>(parser) else parser
        return AwaitImpl<String>(request, finalParser)
    }

    /**
     * Maps java.util.logging levels to Android priorities. FINE, FINER, FINEST and ALL all fall
     * through to verbose, OFF drops the message, and err may be null.
     */
    override fun log(priority: Level, message: String, err: Throwable?) {
        when {
            priority == Level.SEVERE -> Log.e("[LiveEventBus]", message, err)
            priority == Level.WARNING -> Log.w("[LiveEventBus]", message, err)
            priority == Level.INFO -> Log.i("[LiveEventBus]", message, err)
            priority == Level.CONFIG -> Log.d("[LiveEventBus]", message, err)
            priority == Level.OFF -> {}
            else -> Log.v("[LiveEventBus]", message, err)
        }
    }

    /**
     * Uses the same mapping without a throwable; the argument named tag is logged as the message
     * text.
     */
    override fun log(level: Level, tag: String) {
        when {
            level == Level.SEVERE -> Log.e("[LiveEventBus]", tag)
            level == Level.WARNING -> Log.w("[LiveEventBus]", tag)
            level == Level.INFO -> Log.i("[LiveEventBus]", tag)
            level == Level.CONFIG -> Log.d("[LiveEventBus]", tag)
            level == Level.OFF -> {}
            else -> Log.v("[LiveEventBus]", tag)
        }
    }

    override fun onClick(widget: View) {
        // Opens a fixed title and address in the web activity when the link span is tapped.
        BaseWebActivity.WebLauncher.open("收集个人信息明示清单", "https://docs.example/grxx.html")
    }

    override fun onConnect() {
        logObject("Aliyun Push connected", "AliPushConfig")
    }

    override fun onDisconnect(err: String?, msg: String?) {
        // Logs the error code and message, then calls reconnect right away. Each disconnect
        // callback causes one reconnect, with no delay or limit in this code.
        logObject("Aliyun Push disconnect, errorCode: $err, msg: $msg", "AliPushConfig")
        PushServiceFactory.getPushControlService().reconnect()
    }

    /**
     * Required by ManagerCallback; nothing happens here.
     */
    override fun onInvoke() {}

    /**
     * Defaults to 1 whenever no index for today can be read.
     */
    fun readDailyIndex(application: Application): Int {
        var indexCache = 1
        val sb = StringBuilder()
        var inputReader: BufferedReader? = null
        try {
            // A missing file throws FileNotFoundException, which the empty catch absorbs, leaving
            // sb empty.
            val inputStream = application.openFileInput("dIndexSaveFile")
            inputReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while (inputReader.readLine().also { line = it } != null) {
                // readLine drops line breaks, so multi-line content is joined without separators
                // before parsing.
                sb.append(line)
            }
        } catch (_: IOException) {
        } finally {
            try {
                inputReader?.close()
            } catch (_: IOException) {
            }
        }
        // Gson returns null for the empty string left by a failed read, which keeps the default.
        // Malformed JSON throws and is not caught.
        val countBean = Gson().fromJson(sb.toString(), CountBean::class.java)
        // The saved index is used only when its date equals today; an entry saved on an earlier
        // day returns 1.
        if (null != countBean && !TextUtils.isEmpty(countBean.date) && BindingUtils.today() == countBean.date) {
            indexCache = countBean.getdIndex()
        }
        return indexCache
    }
}
