/*
 * Sends the SMS code and the account-deletion request through requestDone, each posting true on
 * success or false on failure.
 */
package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel

/** Deleting the account: the SMS code, then the request. */
class LogOffViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val sendSmsResult = MutableLiveData<Boolean>()
    val logOffResult = MutableLiveData<Boolean>()

    /**
     * Sending the code leaves submitting untouched; only the deletion call sets it.
     */
    fun postSendSms(params: Map<*, *>) = requestDone("sendSms", params, sendSmsResult)

    fun postLogOff(params: Map<*, *>) = requestDone("logOff", params, logOffResult, submitting)
}
