/*
 * Gives fragments a view, a view model and BaseIView's loading, success, empty and error handling.
 * onCreateView builds the view; onViewCreated gets the view model, wires its loadingChange
 * LiveData to the shared observers, then calls initView, initObserver and onRequestSuccess in that
 * order. The companion's static dispatchers pick the BaseIView method from each event's loading
 * type; by default loading and errors show toasts and the UI hooks do nothing.
 */
package com.lib.base_module.baseUI

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.listeners.LiveDataObserver
import app.listeners.MultiTypeObserver
import app.listeners.ObserverDispatcher
import app.listeners.SwitchObserver
import binding.BindingUtils
import com.lib.common.ext.ToastExt
import com.lib.common.loadsir.callback.Callback
import loadstate.LoadStatus
import loadstate.LoadingSetting
import toast.ToastUtil

/**
 * Fragment base of BaseDbFragment and BaseVbFragment: makes the view (from [getLayoutId], or from
 * [initViewDataBind] when that is 0), the view model named by the first type argument, and passes
 * the view model's loading, success, empty and error events on to the BaseIView methods.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : BaseInitFragment(), BaseIView {

    /**
     * Set only in onViewCreated, so reading it earlier, in onCreateView for instance, throws.
     */
    lateinit var mViewModel: VM

    abstract fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initObserver() {}

    /**
     * A non-zero layout id wins and is inflated without attaching to container; otherwise
     * initViewDataBind builds the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (getLayoutId() != 0) inflater.inflate(getLayoutId(), container, false) else initViewDataBind(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance comes back while the fragment lives,
        // across re-created views.
        mViewModel = ViewModelProvider(this)[BindingUtils.getGenericClass<VM>(this)]
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // re-created view does not get duplicates.
        mViewModel.loadingChange.run {
            // Each event goes through the shared observers' default case to the dispatchers below.
            loading.observe(viewLifecycleOwner, MultiTypeObserver(this@BaseVmFragment, 0))
            showSuccess.observe(viewLifecycleOwner, SwitchObserver(this@BaseVmFragment, 0))
            showEmpty.observe(viewLifecycleOwner, LiveDataObserver(this@BaseVmFragment, 0))
            showError.observe(viewLifecycleOwner, ObserverDispatcher(this@BaseVmFragment, 0))
        }
        initView(savedInstanceState)
        initObserver()
        // Called once after set-up whatever the requests do; it does nothing unless overridden.
        onRequestSuccess()
    }

    /**
     * Types 1 and 3 both end here by default, since the custom versions below delegate to the
     * plain ones.
     */
    override fun showLoading(setting: LoadingSetting) = ToastExt.show(this, setting.message)
    override fun dismissLoading(setting: LoadingSetting) = ToastExt.dismiss(this)
    override fun showCustomLoading(setting: LoadingSetting) = showLoading(setting)
    override fun dismissCustomLoading(setting: LoadingSetting) = dismissLoading(setting)
    override fun showLoadingUi() {}
    override fun showSuccessUi() {}
    override fun showErrorUi(errMessage: String) {}
    override fun showEmptyUi() {}
    /**
     * By default every error is toasted; a type 2 error reaches showErrorUi first.
     */
    override fun onRequestError(loadStatus: LoadStatus) = ToastUtil.show(loadStatus.message)
    override fun onRequestEmpty(loadStatus: LoadStatus) = showEmptyUi()
    override fun onRequestSuccess() {}
    override fun onLoadRetry() {}
    override fun getEmptyStateLayout(): Callback? = null
    override fun getErrorStateLayout(): Callback? = null
    override fun getLoadingStateLayout(): Callback? = null

    companion object {
        @JvmStatic
        fun dispatchLoadingChange(fragment: BaseVmFragment<*>, setting: LoadingSetting) {
            // Type 1 shows or hides the loading toast, type 2 only ever shows the loading UI, type
            // 3 the custom loading; any other type, 0 for instance, is ignored.
            when (setting.loadingType) {
                1 -> if (setting.isShow) fragment.showLoading(setting) else fragment.dismissLoading(setting)
                2 -> if (setting.isShow) fragment.showLoadingUi()
                3 -> if (setting.isShow) fragment.showCustomLoading(setting) else fragment.dismissCustomLoading(setting)
            }
        }

        @JvmStatic
        fun dispatchLoadingVisibility(fragment: BaseVmFragment<*>, success: Boolean) {
            // false does nothing; the success UI is never hidden here.
            if (success) fragment.showSuccessUi()
        }

        @JvmStatic
        fun onLoadStatusChanged(fragment: BaseVmFragment<*>, status: LoadStatus) = fragment.onRequestEmpty(status)

        @JvmStatic
        fun onErrorStatusChanged(fragment: BaseVmFragment<*>, status: LoadStatus) {
            if (status.loadingType == 2) fragment.showErrorUi(status.message)
            fragment.onRequestError(status)
        }
    }
}
