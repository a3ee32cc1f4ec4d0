/*
 * Sets the login or the pay password through requestDone, posting true or false to the matching
 * result and toggling the shared submitting flag around each call.
 */
package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel

/** Setting the first login or pay password. */
class SettingLoginPasswordViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val setLoginPwdResult = MutableLiveData<Boolean>()
    val setPayPwdResult = MutableLiveData<Boolean>()

    fun postSetLoginPwd(params: Map<*, *>) = requestDone("setLoginPwd", params, setLoginPwdResult, submitting)

    fun postSetPayPwd(params: Map<*, *>) = requestDone("setPayPwd", params, setPayPwdResult, submitting)
}
