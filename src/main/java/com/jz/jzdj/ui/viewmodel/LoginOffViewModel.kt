/*
 * logoff passes LoginOffViewModelLogoffCallBack to rxHttpRequestCallBack and returns the LiveData
 * it gives back, which the caller observes.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack

/** 注销账号: removes the account (account/remove). */
class LoginOffViewModel : BaseViewModel() {
    fun logoff(): MutableLiveData<Any> = rxHttpRequestCallBack(LoginOffViewModelLogoffCallBack)
}
