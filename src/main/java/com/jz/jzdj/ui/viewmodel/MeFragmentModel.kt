/*
 * Exposes two requests as LiveData. Each function builds its request through
 * rxHttpRequestCallBack, and its onRequest block writes the awaited result into iAwaitLiveData;
 * the safe call skips the write when that holder is null.
 */
package com.jz.jzdj.ui.viewmodel

import app.loadmore.AppHelper
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.TheaterFollowBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import theater.TheaterPresenter

class MeFragmentModel : BaseViewModel() {

    fun localFollow(): MutableLiveData<TheaterFollowBean> = rxHttpRequestCallBack<TheaterFollowBean> {
        onRequest = {
            iAwaitLiveData?.value =
                TheaterPresenter.getCollectionList(1, 21).await()
        }
        loadingType = 0
        loadingMessage = ""
        requestCode = "user/local/read"
    }

    /**
     * Unlike localFollow, this one can deliver a null UserBean, as its LiveData type allows.
     */
    fun userInfoCallBack(): MutableLiveData<UserBean?> = rxHttpRequestCallBack<UserBean?> {
        onRequest = {
            iAwaitLiveData?.value =
                AppHelper.getAccountDetail().await()
        }
        requestCode = "account/detail"
    }
}
