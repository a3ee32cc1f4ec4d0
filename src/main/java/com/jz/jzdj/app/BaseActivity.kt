/*
 * Base activity that adds page-duration reporting and a first-frame window callback to
 * BaseViewModelActivity. onResume records a start time in seconds and onPause reports the elapsed
 * time under the page name. Subclasses must override getPageName, because the default empty name
 * disables reporting.
 */
package com.jz.jzdj.app

import android.os.Bundle
import android.text.TextUtils
import android.view.Choreographer
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.ui.activity.SplashActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity
import app.listeners.WindowBackgroundCallback
import tracking.PageReporter
import stat.ShowParams

abstract class BaseActivity<VM : BaseViewModel, V : ViewDataBinding>(layoutId: Int) :
    BaseViewModelActivity<VM, V>(layoutId),
    PageReporter {
    var pageStartTime: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // SplashActivity is excluded. The frame callback is posted before super.onCreate, so it
        // runs on a later frame.
        if (this !is SplashActivity) {
            Choreographer.getInstance().postFrameCallback(WindowBackgroundCallback(this));
        }
        super.onCreate(savedInstanceState)
    }
    override fun onPause() {
        super.onPause()
        // Reporting is skipped for an empty name or the literal "not set".
        if (!TextUtils.isEmpty(getPageName()) && "not set" != getPageName()) {
            // Measured in whole seconds; for example, a start of 1000 and a pause at 1065 give 65.
            val timeSpend = (System.currentTimeMillis() / 1000 - pageStartTime).toInt()
            // Only durations strictly between 0 and 86400 seconds, which is one day, are reported.
            if (timeSpend > 0 && timeSpend < 86400) {
                StatPresent.reportAction("action_page_duration", "") {
                    putValue(getPageName(), "page")
                    putValue(timeSpend, "page_duration")
                }
            }
        }
    }

    final override fun setViewModelID(): Int {
        return 1
    }
    override fun onResume() {
        ShowParams.track(this)
        // Reset on every resume, so each pause reports only the latest visible stretch.
        pageStartTime = System.currentTimeMillis() / 1000
        super.onResume()
    }
    override fun getPageName(): String {
        return ""
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
