/*
 * Scope that treats a child failing with ChildCancelledException as handled, returning true, and
 * sends any other child failure to cancelWith; the suppression lets it reference that internal
 * coroutines class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.internal.ChildCancelledException

import app.scope.ContinuationScope

class ChildSafeScope<T>(continuation: Continuation<T>, context: CoroutineContext) : ContinuationScope<T>(continuation,context) {

    override fun childCancelled(e: Throwable): Boolean {
        if(e is ChildCancelledException){
           return true
        }
        return cancelWith(e)
    }
}
