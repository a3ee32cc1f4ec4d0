/*
 * Fetches user details, submits real-name certification and signs out, all sharing submitting; the
 * last two use requestDone and so post false on failure.
 */
package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.UserInfoBean

/** The user's details, real-name certification and signing out. */
class MyInformationViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    /**
     * A failed fetch posts nothing here, unlike the two flag results.
     */
    val userInfoResult = MutableLiveData<UserInfoBean>()
    val userCertificationResult = MutableLiveData<Boolean>()
    val logOutResult = MutableLiveData<Boolean>()

    fun postGetUserInfo(params: Map<*, *>) = request("getUserInfo", params, userInfoResult, submitting)

    fun postUserCertification(params: Map<*, *>) = requestDone("userCertification", params, userCertificationResult, submitting)

    fun postLogOut(params: Map<*, *>) = requestDone("logOut", params, logOutResult, submitting)
}
