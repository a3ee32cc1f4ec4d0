package com.jz.jzdj.ui.activity

import app.ui.callbacks.SettingClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityLogoffBinding
import com.jz.jzdj.ui.viewmodel.LoginOffViewModel
import com.pellenex.ccdj.R

/** 注销账号: the notice, a box to agree to it and the button that asks to remove the account. */
@Route(path = "/app/user/logOff")
class LogoffActivity :
    BaseActivity<LoginOffViewModel, ActivityLogoffBinding>(R.layout.activity_logoff) {
    override fun getPageName(): String = "not set"

    override fun initData() {
    }

    override fun initView() {
        mToolbar.setCenterTitle("注销账号")
        binding.logoffBtn.setOnClickListener(SettingClickListener(this, 5))
    }

    override fun registerEventBus(): Boolean = false
}
