/*
 * Abstract activity base with an empty initView and a final initObserver that only calls the
 * parent version.
 */
package com.jz.jzdj.app

import androidx.databinding.ViewDataBinding
import com.lib.base_module.baseUI.BaseViewModel

abstract class BaseFloatViewActivity<VM : BaseViewModel, VB : ViewDataBinding>(layoutId: Int) :
    BaseActivity<VM, VB>(layoutId) {
    override fun initView() {
    }
    final override fun initObserver() {
        super.initObserver()
    }
}
