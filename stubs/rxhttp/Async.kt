// Stand-in for RxHttp's rxhttp.async extension (RxHttp is not on Maven Central).
package rxhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import rxhttp.wrapper.coroutines.AwaitImpl

/** Starts the request in [scope] and returns its pending result. */
fun <T> AwaitImpl<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }
