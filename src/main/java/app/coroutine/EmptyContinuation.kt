/*
 * Single shared continuation whose context is empty and which discards every result it is resumed
 * with.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContinuation : Continuation<Any?> {
    val emptyContext: EmptyCoroutineContext = EmptyCoroutineContext
    override val context: CoroutineContext
        get() = emptyContext

    override fun resumeWith(result: Result<Any?>) {
        // the result is ignored
    }
}
