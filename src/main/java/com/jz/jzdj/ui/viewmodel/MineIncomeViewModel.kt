/*
 * getUserInfo runs the shared account-detail callback object through rxHttpRequestCallBack and
 * returns the LiveData it fills with the user.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class MineIncomeViewModel : BaseViewModel() {
    // 获取用户信息
    fun getUserInfo(): MutableLiveData<UserBean> =
        rxHttpRequestCallBack(MineIncomeViewModelUserInfoCallBack1)
}
