package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.PwdTokenBean

/** A forgotten login or pay password: the SMS code, then the token that lets a new one be set. */
class SecurityCenterViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val sendSmsResult = MutableLiveData<Boolean>()
    val forgetLoginResutBean = MutableLiveData<PwdTokenBean>()
    val forgetPayResutBean = MutableLiveData<PwdTokenBean>()

    fun postSendSms(params: Map<*, *>) = requestDone("sendSms", params, sendSmsResult)

    fun postForgetLoginPwd(params: Map<*, *>) = request("forgetLoginPwd", params, forgetLoginResutBean, submitting)

    fun postForgetPayPwd(params: Map<*, *>) = request("forgetPayPwd", params, forgetPayResutBean, submitting)
}
