/*
 * Runs delayed work in lifecycle scopes and watches LiveData for two seconds; doOnTimeoutException
 * takes the pair from observeWithTimeout and reacts when that watch ends without a match.
 */
package com.jz.jzdj.app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延时 delayTimeMillis 毫秒后执行 block
 */
fun SplashActivity.countDownTimer(
    delayTimeMillis: Number,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // lifecycleScope cancels the job when the activity is destroyed, so block may never run.
    return lifecycleScope.launch {
        delay(delayTimeMillis.toLong())
        block.invoke(this)
    }
}

/**
 * 观察数据，2 秒后移除观察者；listener 返回 true 时记为已匹配
 */
fun MutableLiveData<Any>.observeWithTimeout(owner: LifecycleOwner, listener: (Any) -> Boolean): Pair<TimeoutObserver<Any>, Job> {
    val observer = object : TimeoutObserver<Any>() {
        override fun onChanged(value: Any) {
            // The listener runs first on every value, and once any value matches, the flag stays
            // true.
            matched = listener(value) || matched
        }
    }
    observe(owner, observer)
    val job = owner.lifecycleScope.launch {
        delay(2000)
        removeObserver(observer)
    }
    return observer to job
}

/**
 * 超时结束且未匹配到数据时回调 onTimeout
 */
inline fun <T> Pair<TimeoutObserver<T>,Job>.doOnTimeoutException(crossinline onTimeout: () -> Unit) {
    this.second.invokeOnCompletion {
        // A null cause means the delay ran out; if the lifecycle cancelled the job first, no
        // timeout is reported.
        if (it == null) {
            if (!this.first.matched) {
                onTimeout.invoke()
            }
        }
    }
}
