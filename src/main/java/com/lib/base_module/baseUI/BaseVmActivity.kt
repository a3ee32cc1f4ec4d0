package com.lib.base_module.baseUI

import androidx.appcompat.app.AppCompatActivity
import loadstate.LoadStatus
import loadstate.LoadingSetting

/**
 * Activity base whose view-model events the shared observers hand on (ObserverDispatcher 3 the
 * loading, LiveDataObserver 8 the success, MultiTypeObserver 12 the empty and SwitchObserver 4 the
 * error event), as BaseVmFragment's are.
 */
abstract class BaseVmActivity : AppCompatActivity(), BaseIView {

    companion object {
        @JvmStatic
        fun onShowLoading(activity: BaseVmActivity, setting: LoadingSetting) {
            when (setting.loadingType) {
                1 -> if (setting.isShow) activity.showLoading(setting) else activity.dismissLoading(setting)
                2 -> if (setting.isShow) activity.showLoadingUi()
                3 -> if (setting.isShow) activity.showCustomLoading(setting) else activity.dismissCustomLoading(setting)
            }
        }

        @JvmStatic
        fun onDismissLoading(activity: BaseVmActivity, success: Boolean) {
            if (success) activity.showSuccessUi()
        }

        @JvmStatic
        fun dispatchEmptyChange(activity: BaseVmActivity, status: LoadStatus) = activity.onRequestEmpty(status)

        @JvmStatic
        fun dispatchLoadStatus(activity: BaseVmActivity, status: LoadStatus) {
            if (status.loadingType == 2) activity.showErrorUi(status.message)
            activity.onRequestError(status)
        }
    }
}
