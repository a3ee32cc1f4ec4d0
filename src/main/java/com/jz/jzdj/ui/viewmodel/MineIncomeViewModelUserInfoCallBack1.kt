/*
 * A stateless singleton callback whose onRequest block awaits AppHelper.getAccountDetail and puts
 * the result into the DSL's LiveData. It skips the call when that LiveData is null.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lib.base_module.user.UserBean
import app.loadmore.AppHelper

internal object MineIncomeViewModelUserInfoCallBack1 : (HttpRequestCallBackDsl<UserBean>) -> Unit
    {
  override fun invoke(dsl: HttpRequestCallBackDsl<UserBean>) {
    dsl.onRequest = onRequest@{
        val mResult = dsl.iAwaitLiveData?: return@onRequest
        mResult.value = AppHelper.getAccountDetail().await()
    }
    dsl.requestCode = "account/detail"
  }
}
