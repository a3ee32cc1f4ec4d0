package com.jz.jzdj.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.ui.activity.LoginActivity
import unnamed.ActivityHelper
import unnamed.putMkvStrValue

/**
 * A screen of the older version on its view model: after the layout is set, [mViewModel] is made,
 * then [observe], [initData] and [initView] run in that order.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {

    lateinit var mViewModel: VM

    abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[viewModelClass()]
        observe()
        initData()
        initView()
    }

    open fun initData() {}

    open fun initView() {}

    /** A refreshed token is stored; a refresh that failed sends the user to login. */
    open fun observe() {
        mViewModel.refreshTokenResult?.observe(this) { bean ->
            if (bean != null) {
                putMkvStrValue("ACCESS_TOKEN", bean.access_token)
                putMkvStrValue("REFRESH_TOKEN", bean.refresh_token)
            } else {
                ActivityHelper.startActivityFinishOther(LoginActivity::class.java)
            }
        }
    }
}
