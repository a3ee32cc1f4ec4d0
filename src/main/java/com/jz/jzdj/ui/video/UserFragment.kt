/*
 * Builds the personal-center screen on top of the base view-model fragment, where each of four
 * rows opens another screen or page when tapped. initView looks each row up in the inflated view
 * and attaches a click handler. initImmersionBar makes the status bar transparent with dark icons
 * and fits the title bar beneath it. Both call requireView, which throws when no view exists, so
 * they need the base class to call them only after the layout is inflated.
 */
package com.jz.jzdj.ui.video

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmFragment
import com.jz.jzdj.constants.URL_PRIVACY_POLICY
import com.jz.jzdj.ui.login.PrivacyPolicyActivity
import com.jz.jzdj.ui.activity.AboutUsActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.util.SystemUtil
import com.jz.jzdj.viewmode.video.VideoIndexViewModel
import unnamed.ActivityHelper

class UserFragment : BaseVmFragment<VideoIndexViewModel>() {

    /**
     * The base class uses this type to create the view model; nothing in this class reads it.
     */
    override fun viewModelClass(): Class<VideoIndexViewModel> = VideoIndexViewModel::class.java

    override fun layoutRes(): Int = com.pellenex.ccdj.R.layout.fragment_user

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each handler ignores the clicked view it receives; the row id alone decides what opens.
     */
    override fun initView() {
        super.initView()
        showTitle("个人中心")
        requireView().findViewById<LinearLayout>(R.id.ll_set)
            .setOnClickListener { openSettings(it) }
        requireView().findViewById<RelativeLayout>(R.id.setting_grant_app_rl)
            .setOnClickListener { openAppDetails(this, it) }
        requireView().findViewById<RelativeLayout>(R.id.setting_privacy_rl)
            .setOnClickListener { openPrivacyPolicy(it) }
        requireView().findViewById<RelativeLayout>(R.id.setting_about_rl)
            .setOnClickListener { openAboutUs(it) }

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        //沉浸式状态栏
        ImmersionBar.with(this, false).run {
            // titleBar pads the given view by the status bar height, so the title sits below the
            // transparent bar instead of under it.
            titleBar(requireView().findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            // The earlier calls only record settings; init applies them to the window, so it must
            // come last.
            init()
        }
    }

    /**
     * 关于我们
     */
    private fun openAboutUs(view: View) {
        ActivityHelper.startActivity(AboutUsActivity::class.java)
    }

    /**
     * 授权管理
     */
    private fun openAppDetails(fragment: UserFragment, view: View) {
        // activity is null once the fragment is detached, and a tap then does nothing instead of
        // failing.
        fragment.activity?.let { activity ->
            SystemUtil.openAppDetailsInSetting(activity)
        }
    }

    /**
     * 设置
     */
    private fun openSettings(view: View) {
        ActivityHelper.startActivity(SettingActivity::class.java)
    }

    /**
     * 隐私政策
     */
    private fun openPrivacyPolicy(view: View) {
        // The page gets a fixed title plus the shared privacy policy URL constant, so changing
        // that constant changes what this row shows.
        PrivacyPolicyActivity.goPage("个人隐私权政策", URL_PRIVACY_POLICY)
    }
}
