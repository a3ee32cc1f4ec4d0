/*
 * Builds the about screen: sets the toolbar title, shows the installed app version and attaches
 * click listeners from app.ui.callbacks to the rows. No data is loaded and the event bus is not
 * registered.
 */
package com.jz.jzdj.ui.activity

import app.ui.callbacks.AboutClickListener
import app.ui.callbacks.MineActionClickListener
import app.ui.callbacks.MineMenuClickListener
import app.ui.callbacks.SettingClickListener
import app.ui.callbacks.ShareListClickListener
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAboutUsBinding
import com.pellenex.ccdj.R
import com.lib.base_module.baseUI.BaseViewModel

class AboutUsActivity : BaseActivity<BaseViewModel,ActivityAboutUsBinding>(R.layout.activity_about_us){
    @JvmField var count = 5
    override fun getPageName(): String = "not set"
    override fun initView() {
        mToolbar.setCenterTitle("关于我们")
        binding.run {

            // AppUtils supplies the installed version name, so a version name of 1.2.0 is shown as
            // V1.2.0.
            tvVersion.text = "V${AppUtils.getAppVersionName()}"

            //点击事件
            accountInfo.setOnClickListener(SettingClickListener(this@AboutUsActivity, 1))

            smallTitle.setOnClickListener(AboutClickListener(DEFAULT_VALUE))

            userManual.setOnClickListener(MineMenuClickListener(0))

            clAction.setOnClickListener(MineActionClickListener(0))

            clShareList.setOnClickListener(ShareListClickListener())

            // A view holds a single click listener, so this call replaces the
            // ShareListClickListener set just above, and taps on clShareList run
            // AboutClickListener(1).
            clShareList.setOnClickListener(AboutClickListener(1))
        }

    }
    override fun initData() {
    }
    override fun registerEventBus(): Boolean = false
    companion object{
        private const val DEFAULT_VALUE: Int = 0
    }

}
