/*
 * Wraps a context together with a Throwable; all four operations forward to delegate, so cause
 * never affects lookups.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

class ExceptionContext(val delegate: CoroutineContext, val cause: Throwable) : CoroutineContext {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return delegate.fold(initial,operation)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return delegate.get(key)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return delegate.minusKey(key)
    }

    /**
     * Like minusKey, this returns the delegate's own result, so the new context no longer carries
     * cause.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return delegate.plus(context)
    }
}
