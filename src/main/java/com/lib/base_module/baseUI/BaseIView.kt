package com.lib.base_module.baseUI

import android.view.View
import com.lib.common.loadsir.callback.Callback
import loadstate.LoadStatus
import loadstate.LoadingSetting

/** What the base activity and fragment do with a view model's loading, empty, error and success events. */
interface BaseIView {
    fun getTitleBarView(): View? = null
    fun showLoading(setting: LoadingSetting)
    fun dismissLoading(setting: LoadingSetting)
    fun showCustomLoading(setting: LoadingSetting)
    fun dismissCustomLoading(setting: LoadingSetting)
    fun showLoadingUi()
    fun showSuccessUi()
    fun showErrorUi(errMessage: String)
    fun showEmptyUi()
    fun onRequestError(loadStatus: LoadStatus)
    fun onRequestEmpty(loadStatus: LoadStatus)
    fun onRequestSuccess()
    fun onLoadRetry()
    fun getEmptyStateLayout(): Callback?
    fun getErrorStateLayout(): Callback?
    fun getLoadingStateLayout(): Callback?
}
