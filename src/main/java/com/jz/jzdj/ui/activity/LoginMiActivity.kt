/*
 * Shows an alternative login page that wires its controls but sends no request of its own. The
 * back button finishes the activity, and the agreement checkbox toggles View.isSelected.
 * miLoginBtn gets SettingClickListener with 4, and tvLogin gets AgreeClickListener with 1.
 * checkTxt gets clickable spans plus LinkMovementMethod so that taps on those spans respond. On
 * resume it reports a show event for page_mi_login, and onRequestError toasts the message for the
 * same two endpoints as LoginActivity.
 */
package com.jz.jzdj.ui.activity

import android.text.method.LinkMovementMethod
import android.view.View
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivityLoginMiBinding
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.pellenex.ccdj.R
import com.lib.common.ext.ToastExt
import app.ui.callbacks.SettingClickListener
import listeners.AgreeClickListener
import stat.ShowParams
import com.gyf.immersionbar.ImmersionBar
import span.addClickableUrlSpan
import loadstate.LoadStatus
import app.dialogs.AppCallbacks.setDebouncedClickListener

class LoginMiActivity :
    BaseActivity<LoginViewModel, ActivityLoginMiBinding>(R.layout.activity_login_mi) {

    override fun initView() {
        mToolbar.visibility = View.GONE
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
        binding.ivBack.setDebouncedClickListener {
            finish()
        }
        binding.checkBtn.setDebouncedClickListener {
            it.isSelected = !it.isSelected
        }

        binding.miLoginBtn.setOnClickListener(SettingClickListener(this, 4))

        binding.tvLogin.setOnClickListener(AgreeClickListener(this,1))

        binding.checkTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.checkTxt.addClickableUrlSpan()

    }




    override fun onResumeSafely() {
        super.onResumeSafely()
        // Tagged with page_mi_login, the same value getPageName returns.
        StatPresent.reportShow("page_phone_login_view","page_mi_login"){
            putValue(ShowParams.fromPage, "from_page")

        }
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        // 根据请求类型进行错误处理
        if (loadStatus.url =="account/sms/login"){
            ToastExt.showToast(this, loadStatus.message)

        }else if (loadStatus.url =="sms/code"){
            ToastExt.showToast(this, loadStatus.message)

        }

    }


    override fun onRequestSuccess() {

    }

    override fun initData() {

    }

    override fun getPageName(): String {
        return "page_mi_login"
    }

    companion object {
        const val initialFlag = 0

    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the same LoginOneKeyUtil.cachedHelper as LoginActivity. This screen has no
        // countdown to cancel.
        LoginOneKeyUtil.cachedHelper = null
    }



}
