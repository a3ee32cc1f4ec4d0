/*
 * Shows the user's information screen, where the certification row's status comes from the stored
 * "USER_CARD_NO" value. A non-empty value shows "已完善", and tapping the row opens
 * AuthenticationActivity with isOnlyShow 0. An empty value shows "未完善" and opens it with
 * isOnlyShow 1.
 */
package com.jz.jzdj.ui.my

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.viewmode.MyInformationViewModel
import com.pellenex.ccdj.R
import kotlinx.android.synthetic.main.activity_my_information.*
import unnamed.ActivityHelper
import unnamed.getMkvStrValue

class MyInformationActivity : BaseVmActivity<MyInformationViewModel>() {
    /**
     * cardStr is read once in initView, so the click handler uses that value even if the stored
     * card number changes while this screen stays open.
     */
    private var cardStr = ""
    override fun layoutRes(): Int = R.layout.activity_my_information
    override fun viewModelClass(): Class<MyInformationViewModel> =
        MyInformationViewModel::class.java

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(title_activity)
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    override fun initView() {
        showTitle("我的信息")
        tool_bar.setNavigationIcon(R.mipmap.back_left)
        cardStr = getMkvStrValue("USER_CARD_NO")
        if (getMkvStrValue("USER_CARD_NO").length > 0) {
            my_info_complete_tv.text = "已完善"
        } else {
            my_info_complete_tv.text = "未完善"
        }

        my_info_certification_rl.setOnClickListener {
            if (cardStr.length > 0) {
                ActivityHelper.startActivity(AuthenticationActivity::class.java, "isOnlyShow" to 0)

            } else {
                ActivityHelper.startActivity(AuthenticationActivity::class.java, "isOnlyShow" to 1)

            }

        }
    }
}
