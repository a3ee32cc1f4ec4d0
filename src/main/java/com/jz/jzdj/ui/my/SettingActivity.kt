/*
 * Main settings screen: each row opens a related screen, the app's system details page or the
 * privacy policy page, and the bottom text logs the user out after confirmation. Logging out is a
 * round trip through MyInformationViewModel. postLoginOut sends the request, observe shows a
 * progress dialog while submitting is true, and when logOutResult emits, stored values are cleared
 * and the activity stack is closed.
 */
package com.jz.jzdj.ui.my

import android.util.ArrayMap
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.g
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R as JzdjR
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.constants.URL_PRIVACY_POLICY
import com.jz.jzdj.ui.login.PrivacyPolicyActivity
import com.jz.jzdj.ui.login.SettingLoginPasswordActivity
import com.jz.jzdj.util.SystemUtil
import com.jz.jzdj.viewmode.MyInformationViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.clearMkvValue

class SettingActivity : BaseVmActivity<MyInformationViewModel>() {
    override fun layoutRes() = R.layout.activity_setting


    /**
     * Sends the log-out request with an empty parameter map; the outcome arrives through
     * logOutResult in observe rather than as a return value.
     */
    fun postLoginOut() {
        val params = ArrayMap<String, Any>()
        mViewModel.postLogOut(params)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        g.O(this, false).apply {
            K(findViewById<View>(JzdjR.id.title_activity))
            G()
            I(true)
            this@SettingActivity.showStatusBar()
        }.m()
    }

    override fun initView() {
        showTitle("设置")

        val toolbar = findViewById<Toolbar>(JzdjR.id.tool_bar)
        toolbar.setNavigationIcon(R.mipmap.back_left)

        findViewById<RelativeLayout>(JzdjR.id.setting_safe_rl).setOnClickListener {
            ActivityHelper.startActivity(SecurityCenterActivity::class.java)
        }

        findViewById<RelativeLayout>(JzdjR.id.setting_pay_rl).setOnClickListener {
            // Opens SettingLoginPasswordActivity with uiOfSetPwdType 1, the only row here that
            // passes an extra.
            ActivityHelper.startActivity(
                SettingLoginPasswordActivity::class.java,
                "uiOfSetPwdType" to 1
            )
        }

        findViewById<RelativeLayout>(JzdjR.id.setting_grant_app_rl).setOnClickListener {
            SystemUtil.openAppDetailsInSetting(this)
        }

        findViewById<RelativeLayout>(JzdjR.id.setting_privacy_rl).setOnClickListener {
            PrivacyPolicyActivity.goPage(
                "个人隐私权政策",
                URL_PRIVACY_POLICY
            )
        }

        findViewById<RelativeLayout>(JzdjR.id.setting_about_rl).setOnClickListener {
            ActivityHelper.startActivity(AboutUsActivity::class.java)
        }

        // Only the confirm action calls postLoginOut; cancel is an empty lambda, so dismissing the
        // dialog leaves the session as it was.
        findViewById<TextView>(JzdjR.id.setting_login_out_tv).setOnClickListener {
            showConfirmDialog(
                "确认退出吗",
                "取消",
                "确认",
                {},
                {
                    postLoginOut()
                }
            )
        }

    }

    override fun viewModelClass() = MyInformationViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@SettingActivity) {
                // Each emission switches the progress dialog: true shows it with the waiting text,
                // false dismisses it.
                if (it) {
                    showProgressDialog(R.string.waiting)
                } else {
                    dismissProgressDialog()
                }
            }
            //当数据发生变化时的通知👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆👆

            // Logged out: clear the stored values and close the activity stack
            logOutResult.observe(this@SettingActivity) {
                // Runs on any emitted value, because the observer ignores its content; stored
                // values are cleared before the stack is finished.
                clearMkvValue()
                ActivityHelper.finishTopStackActivity()
            }
        }

    }
}
