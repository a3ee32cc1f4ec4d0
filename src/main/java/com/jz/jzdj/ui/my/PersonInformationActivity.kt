/*
 * Shows the personal information screen, which only sets up the transparent status bar and sets
 * the title and back icon. Like MyInformationActivity, it uses MyInformationViewModel.
 */
package com.jz.jzdj.ui.my

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.viewmode.MyInformationViewModel
import com.pellenex.ccdj.R
import kotlinx.android.synthetic.main.activity_person_information.*

class PersonInformationActivity : BaseVmActivity<MyInformationViewModel>(){

    override fun layoutRes(): Int  = R.layout.activity_person_information

    override fun viewModelClass(): Class<MyInformationViewModel> = MyInformationViewModel::class.java

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The title bar is given as the ImmersionBar titleBar so it sits below the transparent
        // status bar.
        ImmersionBar.with(this, false).apply {
            titleBar(title_activity)
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    override fun initView() {
        showTitle("个人信息")
        tool_bar.setNavigationIcon(R.mipmap.back_left)
    }
}
