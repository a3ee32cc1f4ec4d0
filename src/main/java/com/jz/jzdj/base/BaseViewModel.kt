/*
 * Base ViewModel that runs coroutine work in viewModelScope and sends failures through one
 * handler, onError. That handler maps API error codes, network errors and parse errors to toasts,
 * token resets or a jump to the login screen. Two toast flags, set through toastControl, are
 * passed into onError by launch and launchForSdk. When an API code reports an expired token,
 * onError blanks the stored access token and calls refreshToken. refreshToken posts the new
 * tokens, or null, to refreshTokenResult, where observers such as BaseVmFragment save them or send
 * the user to login.
 */
package com.jz.jzdj.base

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellenex.ccdj.R
import com.jz.jzdj.App
import com.jz.jzdj.model.api.ApiException
import com.jz.jzdj.model.bean.LoginResutBean
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.util.SystemUtil
import exception.DataParseException
import exception.ParseBodyException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.LogUtil
import retrofit2.HttpException
import unnamed.ActivityHelper
import unnamed.clearMkvValue
import unnamed.getMkvStrValue
import unnamed.putMkvStrValue
import unnamed.showToast

open class BaseViewModel : ViewModel() {

    /**
     * Built on first access, so a ViewModel that never refreshes a token never constructs a
     * repository.
     */
    private val baseRepository by lazy { BaseRepository() }

    /**
     * 登录失效
     */
    val loginStatusInvalid: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 刷新Token返回结果
     */
    var refreshTokenResult: MutableLiveData<LoginResutBean?>? = MutableLiveData()

    /**
     * Defaults that launch and launchForSdk pass into onError; change them through toastControl.
     */
    internal var showApiErrorToast = true
    internal var showNetErrorToast = true

    /**
     * The toast choices come in as parameters rather than being read from the fields, so a caller
     * can override them for one call. Codes 2009 and 2012 blank the access token and start a
     * refresh. Codes 2006 and 2002 clear stored values and restart at login; 2002 also toasts and
     * posts false on the login-state bus. Code -1 and any unlisted code only toast, and only when
     * showApiErrorToast is true.
     */
    internal fun onError(e: Exception, showApiErrorToast:Boolean, showNetErrorToast:Boolean) {
        e.printStackTrace()
        LogUtil.log(Unit.toString())
        if (e is ApiException) {
            LogUtil.log(e.code + "message" + e.message)
            when (e.code) {
                "-1" -> {
                    if (showApiErrorToast) App.instance.showToast(e.message)
                }

                "2009" -> {
                    putMkvStrValue("ACCESS_TOKEN", "")
                    refreshToken()
                }

                "2012" -> {
                    putMkvStrValue("ACCESS_TOKEN", "")
                    refreshToken()
                }
                
                "2006" -> {
                    putMkvStrValue("ACCESS_TOKEN", "")
                    clearMkvValue()
                    ActivityHelper.startActivityFinishOther(LoginActivity::class.java)
                }
                
                "2002" -> {
                    App.instance.showToast(e.message)
                    LiveEventBus.get("user_login_state_changed", Boolean::class.javaObjectType).post(false)
                    putMkvStrValue("ACCESS_TOKEN", "")
                    clearMkvValue()
                    ActivityHelper.startActivityFinishOther(LoginActivity::class.java)
                }

                else -> {
                    if (showApiErrorToast) App.instance.showToast(e.message)
                }
            }
        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException || e is HttpException || e is SSLHandshakeException) {
            if (showNetErrorToast) App.instance.showToast(R.string.network_request_failed)
        } else if (e is ParseBodyException || e is DataParseException) {
            if (showNetErrorToast) {
                App.instance.showToast(R.string.api_data_parse_error)
            }
        } else if ( showNetErrorToast) {
            App.instance.showToast(e.message ?: return)
        }
    }

    /**
     * Connectivity is checked before anything runs. With no network, block is skipped and a
     * ConnectException goes to onError, which shows the network toast if showNetErrorToast is set.
     * Otherwise block runs on Dispatchers.IO, and its exceptions reach only error, never onError,
     * so no toast or token handling happens.
     */
    fun launchForSdk(
        block: suspend CoroutineScope.() -> Unit,
        error: (suspend (Exception) -> Unit)? = null,
        cancel: (suspend (Exception) -> Unit)? = null
    ): Job {
        return if (SystemUtil.isNetworkAvailable(App.instance)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    block()
                } catch (e: Exception) {
                    error?.let {
                        it(e)
                    }
                }
            }
        } else {
            viewModelScope.launch {
                onError(ConnectException(),showApiErrorToast, showNetErrorToast)
            }
        }
    }

    /**
     * Cancellation is passed to cancel alone. Any other exception calls error if one was given,
     * and then onError in both cases, so toasts and token handling still run after a custom
     * handler.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: (suspend (Exception) -> Unit)? = null,
        cancel: (suspend (Exception) -> Unit)? = null
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                if (e is CancellationException) {
                    cancel?.let {
                        it(e)
                    }
                } else {
                    error?.let {
                        it(e)
                        onError(e,showApiErrorToast, showNetErrorToast)
                    } ?: onError(e,showApiErrorToast, showNetErrorToast)
                }
            }
        }
    }

    /**
     * Exceptions from block are held in the Deferred and surface at await; the job ends when the
     * ViewModel is cleared.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> {
        return viewModelScope.async {
            block()
        }
    }

    fun refreshToken() {
        val map = ArrayMap<String, Any>()
        // The refresh token is read once, when the method is called, before the coroutine starts.
        map["refresh_token"] = "REFRESH_TOKEN".getMkvStrValue()
        launch(
            {
                try {
                    baseRepository.postRefreshToken(map).let { refreshTokenResult?.value = it }
                } catch (e: ApiException) {
                    // A 2009 or 2012 code on the refresh call itself is turned into a null result.
                    // Rethrowing it would reach onError through launch, which would call
                    // refreshToken again in a loop.
                    if (e.code != "2009" && e.code != "2012") throw e
                    refreshTokenResult?.value = null
                }
            },
            {
                // On failure a null value is posted to the LiveData.
                refreshTokenResult?.value = null
            }
        )
    }

    /**
     * Does nothing for null, finished or cancelled jobs; only an active job is cancelled.
     */
    fun cancelJob(job: Job?) {
        if (job?.isActive == true && job.isCompleted.not() && job.isCancelled.not()) {
            job.cancel()
        }
    }

    /**
     * showNetErrorToast defaults to true, so turning off API toasts also turns network toasts back
     * on unless false is passed.
     */
    fun toastControl(showApiErrorToast: Boolean, showNetErrorToast: Boolean = true) {
        this.showApiErrorToast = showApiErrorToast
        this.showNetErrorToast = showNetErrorToast
    }
}
