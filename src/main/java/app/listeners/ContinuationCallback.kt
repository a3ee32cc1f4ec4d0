package app.listeners

import app.dialog.PrivacyDialog as ResultNotifier
import kotlin.Result

class ContinuationCallback(
    val continuation: kotlin.coroutines.Continuation<Boolean>
) : ResultNotifier.AgreeListener {
    override fun onResult(result: Boolean) {
        continuation.resumeWith(Result.success(result))
    }
}
