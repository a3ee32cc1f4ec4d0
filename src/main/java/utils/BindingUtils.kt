package utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import storage.MmkvHelper
import kotlin.coroutines.CoroutineContext

object BindingUtils {
    /** A scope on [context] whose jobs fail one by one, not together. */
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(SupervisorJob() + context)

    fun launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** An Int the app stored under [key], or [defaultValue]. */
    fun getSpInt(defaultValue: Int, key: String): Int = MmkvHelper.mmkvStore?.decodeInt(key, defaultValue) ?: defaultValue

    fun putSpValue(value: Int?, key: String) {
        MmkvHelper.mmkvStore?.encode(key, value ?: 0)
    }
}
