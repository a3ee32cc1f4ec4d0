/*
 * Base for these fragments: it times each visible stay and reports the stay's length. onResume
 * records the start in whole seconds, and onPause reports the seconds elapsed under
 * action_page_duration. Pages whose getPageName is empty, the default, or "not set" are skipped.
 * It also pins the view model id to 1 and enables the event bus only for HomeVideoAllFragment
 * types.
 */
package com.jz.jzdj.ui.fragment

import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.app.presenter.StatPresent
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelFragment
import stat.ShowParams
import tracking.PageReporter

abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding>(@LayoutRes layoutResId: Int) :
    BaseViewModelFragment<VM, VB>(layoutResId), PageReporter {
    var pageStartTime: Long = 0

    /**
     * Final, so no subclass can change the view model id.
     */
    final override fun setViewModelID(): Int {
        return 1
    }

    override fun onResume() {
        ShowParams.track(this)
        pageStartTime = System.currentTimeMillis() / 1000
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (!TextUtils.isEmpty(getPageName()) && "not set"  != (getPageName())) {
            val pageDuration = (System.currentTimeMillis() / 1000 - pageStartTime).toInt()
            // Drops stays of 0 seconds and of a day or more: a pause in the same second as the
            // resume gives 0, and 90000 seconds is above the 86400 limit.
            if (pageDuration > 0 && pageDuration < 24 * 60 * 60) {
                val currentPage = ShowParams.current
                StatPresent.reportAction("action_page_duration", currentPage) {
                    putValue(getPageName(), "page")
                    putValue(pageDuration, "page_duration")
                }

            }
        }
    }


    override fun getPageName(): String {
        return ""
    }
    override fun registerEventBus(): Boolean {
        // True for HomeVideoAllFragment and any subclass of it.
        return HomeVideoAllFragment::class.java.isAssignableFrom(this::class.java)
    }
}
