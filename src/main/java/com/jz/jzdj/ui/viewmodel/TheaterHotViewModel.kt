/*
 * Loads one page of hot theater data through AppHelper.fetchTheaterHot and returns a LiveData that
 * receives it, extending ActionAdViewModel.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.lib.base_module.net.rxHttpRequestCallBack
import app.util.AppHelper

class TheaterHotViewModel : ActionAdViewModel() {
    fun theaterHot(page: Int): MutableLiveData<TheaterHotBigBean> {
        return rxHttpRequestCallBack<TheaterHotBigBean> {
            onRequest = {
                iAwaitLiveData?.value = AppHelper.fetchTheaterHot(page).await()
            }
            // Uses loadingType 0 with an empty message, unlike the settings requests, which set 1
            // and a message.
            loadingType = 0
            loadingMessage = ""
            requestCode = "theater/hot"
        }
    }
}
