/*
 * Runs the settings screen: version row with update check, cache size and clearing, account,
 * about, customer service, feedback, notification switch and logout. initView wires the rows'
 * debounced clicks to stat reports and actions. Version data from the view model feeds
 * ResultObserver, and update() writes a version bean's download URL, title, description and two
 * config objects into the UpdateAppUtils singleton before calling update(). closeClicked carries
 * the notification state from the switch tap, through the system settings screen, to
 * onResumeSafely, and survives activity recreation through the saved instance bundle.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import app.dialogs.AppHolder
import app.dialogs.AppCallbacks.setDebouncedClickListener
import app.listeners.MultiTypeObserver
import app.loadmore.AppHelper
import app.loadmore.ImageLoader2
import stat.ShowParams
import app.ui.callbacks.ChatbotUrlObserver
import app.ui.callbacks.ResultObserver
import app.ui.callbacks.SettingClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.AppVersionBean
import com.jz.jzdj.databinding.ActivitySettingBinding
import com.jz.jzdj.ui.dialog.LogoutDialog
import com.jz.jzdj.ui.viewmodel.SettingViewModel
import com.pellenex.ccdj.R
import com.lib.base_module.User
import com.lib.common.ext.startActivity
import com.lib.dsbridge.ui.WebActivity
import java.math.BigDecimal
import update.UpdateAppUtils

@Route(path = "/app/setting")
class SettingActivity :
    BaseActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {

    companion object {
        const val NO_VALUE = 0

        /** Opens the update dialog for [bean] on [activity]. */
        @JvmStatic
        fun showUpdateDialog(activity: SettingActivity, bean: AppVersionBean) = activity.update(bean)
    }

    /**
     * Built on the first logout tap and reused for later taps, so only one LogoutDialog exists per
     * activity.
     */
    @JvmField
    var logoutDialog: LogoutDialog? = null
    /**
     * True when notifications were enabled at the moment the notice switch was tapped;
     * onResumeSafely reads it once and then resets it to false.
     */
    var closeClicked = false

    override fun initData() {

        // Each value the version data emits is checked; only a newer version opens update().
        viewModel.appVersion?.observe(this, ResultObserver(this, 0))
    }

    /**
     * Every value is written to UpdateAppUtils.a() and the static listener before
     * UpdateAppUtils.update() runs, so that call sees this bean's download URL, title and
     * description.
     */
    private fun update(bean: AppVersionBean) {
        val context = AppHolder.getAppContext()
        // 初始化更新库使用的全局 context
        x7.c.a = context.applicationContext
        AppHelper.logUpdate("外部初始化context")
        val sbDialogConfig = a7.a_2(0).apply {
            a = "CUSTOM"
            b = R.layout.dialog_update_new
            q = "残忍拒绝"
            c =
                R.mipmap.ic_launcher
        }
        val sbParams = a7.b(0).apply {
            e = bean.force
            i = true
            l = false
            j = true
            k =
                R.mipmap.ic_launcher
            // Points at the app's external Downloads directory; getExternalFilesDir can return
            // null when that storage is unavailable, and the !! then throws a
            // NullPointerException.
            f_3 =
                AppHolder.getAppContext()
                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath
            g = "jxjzmxdj.apk"
        }
        UpdateAppUtils.a().c = bean.download
        UpdateAppUtils.a().a = bean.title
        UpdateAppUtils.a().b = bean.desc
        UpdateAppUtils.a().d = sbParams
        UpdateAppUtils.a().e = sbDialogConfig
        UpdateAppUtils.c_3 = ForceUpdateListener(bean)
        UpdateAppUtils.update()
    }

    /**
     * Handed to UpdateAppUtils.c_3 in update() and keeps the bean it was built for.
     */
    class ForceUpdateListener(val bean: AppVersionBean) : z6.a_2 {
        override fun onClick() {
            bean.force
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolbar.apply {
            setCenterTitle("设置")
            setCenterTitleColor(ColorUtils.getColor(R.color.black))
            setBackTintColor(ColorUtils.getColor(R.color.black))
        }

        binding.slUpdate.setTitle("版本号v${AppUtils.getAppVersionName()}")

        // Total bytes of the internal cache directory, plus the external cache only when storage
        // is mounted and externalCacheDir is non-null; otherwise 0 is added.
        val cacheSize = this@SettingActivity.cacheDir.let {
            ImageLoader2.getDirSize(it) + if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                && externalCacheDir != null
            ) ImageLoader2.getDirSize(externalCacheDir!!) else 0L
        }

        // Divides by 1024 as a Long first, so bytes short of a whole kilobyte are dropped. It
        // shows MB below 1 GB, GB below 1 TB and TB above that, rounded half-up to two places.
        // Example: 5,242,880 bytes gives 5120 kB and 5.0 MB, printed "5.00MB"; 500 bytes gives
        // "0.00MB"; only exactly 0 gives "0kb".
        fun getFormatSize(size: Long): String {
            return when (size) {
                0L -> "0kb"
                else -> {
                    val kiloBytes = (size / 1024).toDouble()
                    val megaBytes = kiloBytes / 1024
                    val gigaBytes = megaBytes / 1024
                    if (gigaBytes < 1) {
                        BigDecimal(megaBytes.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
                    } else {
                        val teraBytes = gigaBytes / 1024
                        if (teraBytes < 1) {
                            BigDecimal(gigaBytes.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
                        } else {
                            // 如果大于等于1TB
                            BigDecimal.valueOf(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
                        }
                    }
                }
            }
        }

        binding.slCache.setHint(getFormatSize(cacheSize))

        binding.slCache.setDebouncedClickListener {
            // The hint is "0kb" only for a cache of zero bytes or after a clear on this screen.
            // Repeat taps then do nothing and report no stat until initView measures again.
            if (binding.slCache.hint != "0kb") {
                this@SettingActivity.cacheDir.let {
                    ImageLoader2.clearDir(it)
                    // The external cache and the two webview databases are removed only while
                    // external storage is mounted.
                    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                        ImageLoader2.clearDir(externalCacheDir)
                        deleteDatabase("webview.db")
                        deleteDatabase("webviewCache.db")
                    }
                }
                StatPresent.reportClick("page_setting_click_clear_buffer", getPageName(), null)
                binding.slCache.setHint("0kb")
            }
        }


        binding.siUser.setDebouncedClickListener {
            StatPresent.reportClick("page_setting_click_account_security", getPageName(), null)
            LoginOneKeyUtil.isLogin(this) {
                startActivity(AccountSafeActivity::class.java)
            }
        }

        binding.slAbout.setDebouncedClickListener {
            StatPresent.reportClick("page_setting_click_about", getPageName(), null)
            startActivity(AboutUsActivity::class.java)
        }

        binding.slCustom.setDebouncedClickListener {
            StatPresent.reportClick("page_setting_click_contect_servicer", getPageName(), null)
            // The second argument joins the user ID, app name and version. With no logged-in user
            // the ID prints as "null". If requestBotToken returns null, nothing is observed.
            viewModel.requestBotToken(
                DeviceUtils.getUniqueDeviceId(),
                "用户ID：${User.get()?.user_id}" + "平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}"
            )
                ?.observe(this@SettingActivity, ChatbotUrlObserver())
        }

        binding.slUpdate.setDebouncedClickListener {
            StatPresent.reportClick("page_setting_click_version", getPageName(), null)
            // Each tap adds another ResultObserver to the version data.
            viewModel.appVersion?.observe(this@SettingActivity, ResultObserver(this@SettingActivity, 0))
        }

        binding.slFeedBack.setDebouncedClickListener {
            StatPresent.reportClick("page_setting_click_clear_feedback", getPageName(), null)
            val intent = Intent(this@SettingActivity, WebActivity::class.java)
            intent.putExtra(
                "url",
                "http://app.example/ccdj/feedback.html?version=1_2"
            )
            startActivity(intent)
        }

        binding.slbNotice.setDebouncedClickListener {
            // Records the state before leaving for the system settings, so the resume check can
            // compare it with the state afterward.
            closeClicked = NotificationUtils.areNotificationsEnabled()
            AppHelper.openNotificationSettings(this)
        }

        binding.tvLogout.setDebouncedClickListener {
            StatPresent.reportClick("page_setting_click_logoff", getPageName(), null)
            if (logoutDialog == null) {
                logoutDialog = LogoutDialog(this, SettingClickListener(this, 0))
            }
            logoutDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flag after recreation, because the activity may be destroyed while the user
        // is in system settings.
        if (savedInstanceState != null) {
            closeClicked = savedInstanceState.getBoolean("isCloseClick")
        }
    }

    override fun onRequestSuccess() {
        // Each successful request attaches a new MultiTypeObserver to the user data.
        viewModel.mUserLiveData.observe(this, MultiTypeObserver(this, 4))
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        StatPresent.reportShow("page_setting_view", getPageName()) {
            putValue(ShowParams.fromPage, "from_page")
        }

        // Calls updateNotice only when notifications were on before the tap and are off now. The
        // flag is then cleared, so a later resume without a tap does not repeat the call.
        if (NotificationUtils.areNotificationsEnabled().not() && closeClicked) {
            viewModel.updateNotice()
        }
        closeClicked = false
        // Resyncs the switch with the system state on every resume, whatever the user did in
        // system settings.
        binding.slbNotice.setChecked(NotificationUtils.areNotificationsEnabled())
        if (User.get()?.isLoginMobile == true) {
            binding.tvLogout.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the button's layout space, so the rows above it do not shift for
            // users not logged in by mobile.
            binding.tvLogout.visibility = View.INVISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key that onCreate reads back.
        outState.putBoolean("isCloseClick", closeClicked)
        super.onSaveInstanceState(outState)
    }

    override fun getPageName(): String {
        return "page_setting"
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
