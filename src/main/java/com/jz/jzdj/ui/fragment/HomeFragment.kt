package com.jz.jzdj.ui.fragment

import com.jz.jzdj.base.BaseVmFragment
import com.jz.jzdj.viewmode.HomeFragmentViewModel
import com.pellenex.ccdj.R

/** The home tab of the older version's main screen. */
class HomeFragment : BaseVmFragment<HomeFragmentViewModel>() {
    override fun layoutRes(): Int = R.layout.fragment_home

    override fun viewModelClass(): Class<HomeFragmentViewModel> = HomeFragmentViewModel::class.java
}
