/*
 * Shows the account and security screen with its own black-styled toolbar, and observes user info
 * from AccountSafeViewmodel. It offers account deletion and one-key login. Each resume reruns
 * initData to observe user info again and reports a page view. A tap on deletion reports a click
 * before routing to the log-off page.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivityAccountSafeBinding
import com.jz.jzdj.ui.viewmodel.AccountSafeViewmodel
import com.pellenex.ccdj.R
import app.dialogs.AppCallbacks.setDebouncedClickListener
import app.listeners.LiveDataObserver
import stat.ShowParams

@Route(path = "/app/user/accountInfo")
class AccountSafeActivity :
    BaseActivity<AccountSafeViewmodel, ActivityAccountSafeBinding>(R.layout.activity_account_safe) {
    override fun getPageName(): String = "page_account_security"
    override fun initData() {
        viewModel.userInfoCallBack().observe(this, LiveDataObserver(this, 1))
    }

    override fun initView() {
        // The base toolbar is hidden because the layout carries its own toolbar, which is styled
        // below.
        mToolbar.visibility = View.GONE
        binding.toolbar.run {
            setCenterTitle("账号与安全")
            setCenterTitleColor(ColorUtils.getColor(R.color.black))
            setBackTintColor(ColorUtils.getColor(R.color.black))
        }
        binding.accountLogoff.setDebouncedClickListener {
            StatPresent.reportClick("page_account_security_click_write_off", getPageName(), null)
            ARouter.getInstance().build("/app/user/logOff").navigation()
        }

        binding.mobileLogin.setDebouncedClickListener {
            // One-key login starts only when the hint is exactly 点击登录; with any other hint the tap
            // does nothing.
            if (binding.mobileLogin.hint == "点击登录") {
                LoginOneKeyUtil.run {
                    login(this@AccountSafeActivity)
                }
            }

        }

    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // initData runs on every resume, not only once, so user info is observed again after
        // coming back from the login or log-off screens.
        initData()
        StatPresent.reportShow("page_account_security_view", getPageName()){
            putValue(ShowParams.fromPage, "from_page")
        }
    }

    override fun registerEventBus(): Boolean = false
}
