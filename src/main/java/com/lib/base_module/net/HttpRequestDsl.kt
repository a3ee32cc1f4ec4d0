package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loadstate.LoadStatus
import loadstate.LoadingSetting

/**
 * One request run by [rxHttpRequest]. [loadingType]: 0 none, 1 loading dialog, 2 the page's
 * loading layout, 3 custom loading. [requestCode] names the request in LoadStatus.url.
 */
open class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var onError: ((Throwable) -> Unit)? = null
    var loadingType = 0
    var loadingMessage = "请求网络中..."
    var requestCode = ""
}

/** As HttpRequestDsl; onRequest puts its result into [iAwaitLiveData], which the call returns. */
class HttpRequestCallBackDsl<T> : HttpRequestDsl() {
    var iAwaitLiveData: MutableLiveData<T>? = null
}

/**
 * Runs the request in the view model's scope. Loading, success (for the loading layout) and
 * errors go to loadingChange, where the screen shows them.
 */
fun BaseViewModel.rxHttpRequest(block: HttpRequestDsl.() -> Unit) {
    launchRequest(HttpRequestDsl().apply(block))
}

fun <T> BaseViewModel.rxHttpRequestCallBack(block: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    launchRequest(HttpRequestCallBackDsl<T>().apply {
        iAwaitLiveData = liveData
        block()
    })
    return liveData
}

private fun BaseViewModel.launchRequest(dsl: HttpRequestDsl) {
    viewModelScope.launch {
        if (dsl.loadingType != 0) {
            loadingChange.loading.value = LoadingSetting(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode)
        }
        try {
            dsl.onRequest(this)
            if (dsl.loadingType == 2) loadingChange.showSuccess.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            dsl.onError?.invoke(e)
            loadingChange.showError.value = LoadStatus(dsl.requestCode, e.message ?: e.toString(), dsl.loadingType)
        } finally {
            if (dsl.loadingType != 0) {
                loadingChange.loading.value = LoadingSetting(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
            }
        }
    }
}
