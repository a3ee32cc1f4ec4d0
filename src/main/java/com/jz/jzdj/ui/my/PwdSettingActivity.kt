/*
 * Shows a two-row screen for either the login password or the pay password, chosen by the
 * settingType extra. initData reads the extra into setType and picks the title and row labels.
 * initView then shows that title and wires both rows to pass setType on, so the next screen knows
 * which password it handles.
 */
package com.jz.jzdj.ui.my

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R as JzdjR
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.viewmode.MyInformationViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper

class PwdSettingActivity : BaseVmActivity<MyInformationViewModel>() {
    var setType = 0       // 0 login password,  1 pay password
    var titleText = ""
    override fun layoutRes() = R.layout.activity_pwd_setting

    override fun initData() {
        super.initData()
        // A missing extra defaults to 0, the login-password case.
        setType = intent.getIntExtra("settingType", 0)
        // Values other than 0 or 1 leave titleText at its initial value and keep the default row
        // labels, yet setType is still passed on unchanged.
        if (setType == 0) {
            titleText = "登录密码设置"
        } else if (setType == 1) {
            titleText = "支付密码设置"
            findViewById<TextView>(JzdjR.id.pwd_set_modify_tv).text = "修改支付密码"
            findViewById<TextView>(JzdjR.id.pwd_set_forget_tv).text = "忘记支付密码"
        }
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(JzdjR.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            this@PwdSettingActivity.showStatusBar()
        }.init()
    }

    override fun initView() {
        // Shows whatever initData stored in titleText; if this ran before initData, the title
        // would still hold its initial value.
        showTitle(titleText)

        val toolbar = findViewById<Toolbar>(JzdjR.id.tool_bar)
        toolbar.setNavigationIcon(R.mipmap.back_left)

        findViewById<RelativeLayout>(JzdjR.id.pwd_set_modify_rl).setOnClickListener {
            // modifyType here and forgetType below both carry setType, for example 1 when this
            // screen was opened for the pay password.
            ActivityHelper.startActivity(
                ModifyPwdActivity::class.java,
                "modifyType" to setType
            )
        }

        findViewById<RelativeLayout>(JzdjR.id.pwd_set_forget_rl).setOnClickListener {
            ActivityHelper.startActivity(
                ForgetLoginPwdActivity::class.java,
                "forgetType" to setType
            )
        }
    }

    override fun viewModelClass() = MyInformationViewModel::class.java
}
