/*
 * Lists the account-security entries and sends each tap to the matching screen. The login-password
 * row always opens the password settings in mode 0. The pay-password row first reads a stored
 * flag: when it is "0", the user is asked to set a pay password first, and otherwise the password
 * settings open in mode 1. The last row opens the account log-off screen.
 */
package com.jz.jzdj.ui.my

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R as JzdjR
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.viewmode.MyInformationViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.getMkvStrValue

class SecurityCenterActivity : BaseVmActivity<MyInformationViewModel>() {
    override fun layoutRes() = R.layout.activity_security_center

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(JzdjR.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            this@SecurityCenterActivity.showStatusBar()
        }.init()
    }

    override fun initView() {
        showTitle("安全中心")

        val toolbar = findViewById<Toolbar>(JzdjR.id.tool_bar)
        toolbar.setNavigationIcon(R.mipmap.back_left)

        findViewById<RelativeLayout>(JzdjR.id.security_login_pwd_rl).setOnClickListener {
            ActivityHelper.startActivity(
                PwdSettingActivity::class.java,
                "settingType" to 0
            )
        }

        findViewById<RelativeLayout>(JzdjR.id.security_pay_pwd_rl).setOnClickListener {
            // The stored string is compared exactly with "0"; any other value takes the else
            // branch to the normal pay-password settings.
            val canSetted = getMkvStrValue("USER_SHEN_HUO_SET_PAY_PWD")
            if (canSetted == "0") {
                showConfirmDialog(
                    "提示",
                    "请先设置支付密码",
                    "取消",
                    "去设置",
                    { },
                    {
                        // Confirming skips the settings screen and goes straight to
                        // ModifyPwdActivity in pay mode (1); cancelling runs an empty lambda and
                        // does nothing.
                        ActivityHelper.startActivity(
                            ModifyPwdActivity::class.java,
                            "modifyType" to 1
                        )
                    }
                )
            } else {
                ActivityHelper.startActivity(
                    PwdSettingActivity::class.java,
                    "settingType" to 1
                )
            }
        }

        // Opens LogOffActivity without extras, even though the view id names a log-out control.
        findViewById<RelativeLayout>(JzdjR.id.setting_login_out_tv).setOnClickListener {
            ActivityHelper.startActivity(LogOffActivity::class.java)
        }

    }

    override fun viewModelClass() = MyInformationViewModel::class.java

}
