/*
 * Fetches the user's details for the tab through request, without a busy flag; a failure leaves
 * userInfoResult unchanged.
 */
package com.jz.jzdj.viewmode

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.UserInfoBean

/** The "me" tab's user details. */
class MyFragmentViewModel : BaseViewModel() {
    val userInfoResult = MutableLiveData<UserInfoBean>()

    fun postGetUserInfo(params: Map<*, *>) = request("getUserInfo", params, userInfoResult)
}
