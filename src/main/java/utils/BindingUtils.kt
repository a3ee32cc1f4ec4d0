package utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object BindingUtils {
    /** A scope on [context] whose jobs fail one by one, not together. */
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(SupervisorJob() + context)

    fun launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
