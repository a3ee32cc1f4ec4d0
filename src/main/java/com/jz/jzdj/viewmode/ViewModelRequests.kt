package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseRepository
import com.jz.jzdj.base.BaseViewModel
import kotlinx.coroutines.Job

/**
 * Posts [params] to the server path [path] through the older version's retrofit client and
 * posts the answer's data, read as [T], to [result]. [submitting] is true while it runs. A failure
 * goes through BaseViewModel's error handling (toast, login), then [failed] runs.
 */
internal inline fun <reified T> BaseViewModel.request(
    path: String,
    params: Map<*, *>,
    result: MutableLiveData<T>,
    submitting: MutableLiveData<Boolean>? = null,
    noinline failed: (() -> Unit)? = null,
): Job {
    submitting?.value = true
    return launch({
        val data = BaseRepository().post<T>(path, params)
        submitting?.value = false
        result.value = data
    }, {
        submitting?.value = false
        failed?.invoke()
    })
}

/** As [request], for a request whose answer is only success or failure: posts true or false to [done]. */
internal fun BaseViewModel.requestDone(
    path: String,
    params: Map<*, *>,
    done: MutableLiveData<Boolean>,
    submitting: MutableLiveData<Boolean>? = null,
): Job {
    submitting?.value = true
    return launch({
        BaseRepository().post<Any?>(path, params)
        submitting?.value = false
        done.value = true
    }, {
        submitting?.value = false
        done.value = false
    })
}
