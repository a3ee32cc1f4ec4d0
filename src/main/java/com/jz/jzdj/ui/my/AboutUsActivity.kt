/*
 * Shows an about screen with the app version and two text views that open agreement pages.
 * onCreate calls super first, then fills the version label, sets the title and wires the click
 * handlers in initView.
 */
package com.jz.jzdj.ui.my

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseActivity
import com.jz.jzdj.constants.URL_PRIVACY_POLICY
import com.jz.jzdj.constants.URL_USER_SERVICE_AGREEMENT
import com.jz.jzdj.ui.login.PrivacyPolicyActivity
import unnamed.versionName

class AboutUsActivity : BaseActivity() {
    override fun layoutRes(): Int = com.pellenex.ccdj.R.layout.activity_about_us

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val versionTextView = findViewById<TextView>(R.id.about_us_version_tv)
        // The label is a fixed prefix followed by the value of versionName(this), so a version of
        // 1.2.0 is displayed with a V directly before it, as in V1.2.0.
        versionTextView.text = "当前版本号V${versionName(this)}"
        showTitle("关于我们")
        initView()
    }

    private fun initView(){
        findViewById<TextView>(R.id.about_us_service_tv).setOnClickListener {
            // Both handlers pass a page title and a URL constant to PrivacyPolicyActivity.goPage,
            // so only the text and the address differ between them.
            PrivacyPolicyActivity.goPage("用户服务协议", URL_USER_SERVICE_AGREEMENT)
        }
        findViewById<TextView>(R.id.about_us_privacy_tv).setOnClickListener {
            PrivacyPolicyActivity.goPage("隐私政策" ,URL_PRIVACY_POLICY)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.O(this, false)
        bar.K(findViewById<View>(R.id.title_activity))
        bar.G()
        bar.I(true)
        showStatusBar()
        bar.m()
    }
}
