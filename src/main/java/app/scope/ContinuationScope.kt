@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.scope

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ScopeCoroutine

/** The coroutines library's scope coroutine, built as its callers build it (continuation, context). */
open class ContinuationScope<T>(continuation: Continuation<T>, context: CoroutineContext) :
    ScopeCoroutine<T>(context, continuation) {

    fun cancelWith(cause: Throwable): Boolean = cancelCoroutine(cause)
}
