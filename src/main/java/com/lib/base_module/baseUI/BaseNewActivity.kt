/*
 * Activity base with the same toolbar inflation as BaseActivity, but with a colorPrimary
 * background, the default status bar font and no EventBus or extras handling.
 */
package com.lib.base_module.baseUI

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import com.gyf.immersionbar.ImmersionBar

abstract class BaseNewActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {
    lateinit var mToolbar: CustomToolBar2

    @SuppressLint("MissingInflatedId")
    override fun getTitleBarView(): View? {
        val v = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view2, null)
        mToolbar = v.findViewById(R.id.customToolBar2)
        return v
    }

    /**
     * Needs getTitleBarView to have set mToolbar first whenever showToolBar is true.
     */
    override fun initImmersionBar() {
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.colorPrimary)
            ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init()
        }
    }
}
