/*
 * Wraps five server calls in request or requestDone, each posting its answer to its own LiveData
 * for the screen to observe; the three sign-in calls and the user-details call share submitting.
 */
package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.LoginResutBean
import com.jz.jzdj.model.bean.UserInfoBean

/** Sign-in by password or SMS code, registration, the SMS code itself and the user's details. */
class LoginViewModel : BaseViewModel() {
    /**
     * Shared by four calls; each sets it true on start and false when it ends, so with overlapping
     * calls the first to finish clears it.
     */
    val submitting = MutableLiveData<Boolean>()
    val loginPwdResult = MutableLiveData<LoginResutBean>()
    val loginSmsResult = MutableLiveData<LoginResutBean>()
    val loginRegisterResult = MutableLiveData<LoginResutBean>()
    val sendSmsResult = MutableLiveData<Boolean>()
    val userInfoResult = MutableLiveData<UserInfoBean>()

    fun postLoginPwd(params: Map<*, *>) = request("loginPwd", params, loginPwdResult, submitting)

    fun postLoginSms(params: Map<*, *>) = request("loginSms", params, loginSmsResult, submitting)

    fun postLoginRegister(params: Map<*, *>) = request("loginRegister", params, loginRegisterResult, submitting)

    fun postSendSms(params: Map<*, *>) = requestDone("sendSms", params, sendSmsResult)

    fun postGetUserInfo(params: Map<*, *>) = request("getUserInfo", params, userInfoResult, submitting)
}
