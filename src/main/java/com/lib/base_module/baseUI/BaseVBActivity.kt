package com.lib.base_module.baseUI

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import binding.BindingUtils
import com.lib.common.databinding.ActivityBaseBinding
import com.lib.common.ext.inflateBinding

/**
 * Activity base of BaseActivity and BaseNewActivity, as BaseVbFragment is of the fragments: the view
 * model that the first type argument names, and the binding that the second names, inside
 * activity_base below the title bar when [showToolBar]; then [initImmersionBar] and [initView].
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseInitActivity() {

    lateinit var mViewModel: VM

    lateinit var mBind: VB

    override fun getLayoutId(): Int = 0

    open fun getTitleBarView(): View? = null

    open fun showToolBar(): Boolean = true

    open fun initImmersionBar() {}

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[BindingUtils.getGenericClass<VM>(this)]
        val base = ActivityBaseBinding.inflate(layoutInflater)
        if (showToolBar()) {
            getTitleBarView()?.let { base.baseRootView.addView(it, 0) }
        }
        mBind = inflateBinding(this, layoutInflater, base.baseContentView)
        base.baseContentView.addView(mBind.root)
        setContentView(base.root)
        initImmersionBar()
        initView(savedInstanceState)
    }
}
