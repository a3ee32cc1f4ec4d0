/*
 * Fetches the account detail as a UserBean and publishes it by setting iAwaitLiveData inside the
 * request block.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loadmore.AppHelper
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class AccountSafeViewmodel : BaseViewModel() {
    fun userInfoCallBack(): MutableLiveData<UserBean> {
        return rxHttpRequestCallBack<UserBean> {
            onRequest = {
                iAwaitLiveData?.value = AppHelper.getAccountDetail().await()
            }
            // The request code is set to "account/detail"; other request settings stay at the
            // helper's defaults.
            requestCode = "account/detail"
        }
    }
}
