/*
 * ViewModel base whose loadingChange groups UnPeekLiveData channels for loading, success, empty
 * and error states; the group and each channel are created lazily on first access.
 */
package com.lib.base_module.baseUI

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import loadstate.LoadStatus
import loadstate.LoadingSetting

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * An inner class, so it keeps a reference to its owning ViewModel.
     */
    inner class UiLoadingChange {
        val loading: UnPeekLiveData<LoadingSetting> by lazy { UnPeekLiveData<LoadingSetting>() }
        val showSuccess: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }
        val showEmpty: UnPeekLiveData<LoadStatus> by lazy { UnPeekLiveData<LoadStatus>() }
        val showError: UnPeekLiveData<LoadStatus> by lazy { UnPeekLiveData<LoadStatus>() }
    }
}
