/*
 * Fragment that only supplies its layout and ViewModel class to the base fragment, with no
 * behaviour of its own.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.base.BaseVmFragment
import com.jz.jzdj.viewmode.LifeFragmentViewModel
import com.pellenex.ccdj.R

class LifeFragment : BaseVmFragment<LifeFragmentViewModel>() {

    override fun layoutRes(): Int {
        return R.layout.fragment_life
    }

    override fun viewModelClass(): Class<LifeFragmentViewModel> {
        // 指定ViewModel类
        return LifeFragmentViewModel::class.java
    }
}
