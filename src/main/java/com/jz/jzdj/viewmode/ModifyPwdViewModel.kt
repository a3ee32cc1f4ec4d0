/*
 * Sends the SMS code, updates the login or pay password with each answer read as a PwdTokenBean,
 * and runs the two confirm calls whose results are only true or false. Nothing here enforces an
 * order between the calls.
 */
package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.PwdTokenBean

/** Changing the login or pay password: the SMS code, its check, then the new password. */
class ModifyPwdViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val sendSmsResult = MutableLiveData<Boolean>()
    val updataLoginPwdResult = MutableLiveData<PwdTokenBean>()
    val updataPayPwdResult = MutableLiveData<PwdTokenBean>()
    val updataLoginPwdConfirmResult = MutableLiveData<Boolean>()
    val loginPayPwdConfirmResult = MutableLiveData<Boolean>()

    /**
     * Unlike the other four calls, sending the code does not set submitting.
     */
    fun postSendSms(params: Map<*, *>) = requestDone("sendSms", params, sendSmsResult)

    fun postUpdateLoginPwd(params: Map<*, *>) = request("updateLoginPwd", params, updataLoginPwdResult, submitting)

    fun postUpdatePayPwd(params: Map<*, *>) = request("updatePayPwd", params, updataPayPwdResult, submitting)

    /**
     * A failure posts false, so the screen is told of both outcomes.
     */
    fun postLoginPwdConfirm(params: Map<*, *>) = requestDone("loginPwdConfirm", params, updataLoginPwdConfirmResult, submitting)

    fun postLoginPayConfirm(params: Map<*, *>) = requestDone("loginPayConfirm", params, loginPayPwdConfirmResult, submitting)
}
