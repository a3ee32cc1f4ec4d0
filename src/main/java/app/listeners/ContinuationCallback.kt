/*
 * Bridges the privacy dialog's agree listener to a coroutine by resuming the waiting continuation
 * with the dialog's Boolean result.
 */
package app.listeners

import app.dialog.PrivacyDialog
import kotlin.Result

class ContinuationCallback(
    val continuation: kotlin.coroutines.Continuation<Boolean>
) : PrivacyDialog.AgreeListener {
    override fun onResult(result: Boolean) {
        continuation.resumeWith(Result.success(result))
    }
}
