package app.listeners

import callback.ResultNotifier
import kotlin.Result

class ContinuationCallback(
    val continuation: q6.g<Boolean>
) : ResultNotifier.Callback {
    override fun onResult(result: Boolean) {
        continuation.resumeWith(Result.success(result))
    }
}
