/*
 * Hosts the main screen: a three-page ViewPager2 that a bottom menu drives, with the menu restyled
 * and reselected whenever a page is selected. On start it requests the app version, the welfare
 * tab mark and the ad style config. It also takes a user session record, which is timed and sent
 * to the view model when the app goes to the background or the user exits with a double back
 * press. The route extras exportUrl and tab are consumed by handleIntent and applyPendingTab, and
 * again on each new intent. A successful request starts observing the version, so an older local
 * version opens the update dialog.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Environment
import android.sort.java.ActivityHook
import android.view.KeyEvent
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import app.ui.callbacks.BooleanObserver
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.AppVersionBean
import com.jz.jzdj.data.response.action.ActionUtil
import com.jz.jzdj.data.response.action.UserActionBean
import com.jz.jzdj.databinding.ActivityMainBinding
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.pellenex.ccdj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.toJson2
import event.MainTabEvent
import app.dialogs.AppCallbacks.setDebouncedClickListener
import log.logDebug
import log.logInfo
import log.logValue
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import titan.sdk.android.TitanServiceController
import toast.ToastUtil
import update.UpdateAppUtils

@Route(path = "/app/main")
class MainActivity : BaseFloatViewActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always fall outside the 2500 ms window.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Session record whose timestamps and durations are filled in on background or exit and then
     * sent as JSON; it stays null until initView fetches it for the current user.
     */
    private var userAction: UserActionBean? = null

    /**
     * Kept so onDestroy can unregister this same listener instance from the app-wide registry.
     */
    private var appStatusListener: Utils.OnAppStatusChangedListener? = null
    /**
     * Route extra; when it is not empty, handleIntent passes it to RouterJump as a URI, and an
     * empty value opens nothing.
     */
    @JvmField
    @Autowired(name = "exportUrl")
    var exportUrl = ""

    /**
     * Route extra naming the page to open; -1 means nothing is pending, and applyPendingTab resets
     * it to -1 after use.
     */
    @JvmField
    @Autowired(name = "tab")
    var tab = -1

    override fun showToolBar() = false

    override fun registerEventBus() = true

    override fun getPageName(): String = "not set"

    override fun handleIntent(): Boolean {
        logDebug(
            "handleIntent",
            TAG
        )
        super.handleIntent()
        if (exportUrl.isNotEmpty()) {
            RouterJump.startUri(this, exportUrl)
        }
        logDebug(
            StringBuilder().append("handleIntent jumpUrl ").append(exportUrl).append(' ').toString(),
            TAG
        )
        return true
    }

    override fun initData() {
        viewModel.welfareMarkLiveData.observe(this, BooleanObserver())
    }

    override fun initView() {
        ActivityHook.onCreate(this)
        // LiveData keeps its latest value, so a version result that arrives before
        // onRequestSuccess starts observing is still delivered then.
        viewModel.getAppVersion()
        viewModel.shouldShowTabWelfareMark()
        viewModel.fetchAdStyleConfig()
        userAction = ActionUtil.getUserAction(User.get())
        // 监听app进入和退出
        val statusListener = object :
            Utils.OnAppStatusChangedListener {
            // Coming back to the foreground stamps the current record, then replaces it with a
            // fresh one from ActionUtil for the current user.
            override fun onForeground(activity: android.app.Activity?) {
                userAction?.login_timestamp = System.currentTimeMillis()
                userAction = ActionUtil.getUserAction(User.get())
            }
            override fun onBackground(activity: android.app.Activity?) {
                userAction?.logout_time_stamp = System.currentTimeMillis()
                var loginTimeStamp = userAction?.login_timestamp ?: 0L
                // Duration is in whole seconds since login, truncated: login at 1,000,000 ms and
                // now at 1,090,900 ms gives 90, and a missing login time counts from 0.
                val durationTime = ((System.currentTimeMillis() - loginTimeStamp) / 1000).toInt()
                userAction?.duration = durationTime
                userAction?.stay_duration = userAction?.duration ?: 0
               userAction?.toJson2()?.let { viewModel.getUserAction(it) }
            }
        }
        appStatusListener = statusListener
        AppUtils.registerAppStatusChangedListener(statusListener)
        with(binding.mainViewPager) {
            adapter = MainAdapter(this@MainActivity)
            // Swiping is disabled, so pages change only through menu clicks, applyPendingTab or
            // setCurrentItem calls.
            isUserInputEnabled = false
        }
        // Each menu child gets a debounced handler that deselects all children, selects the tapped
        // one, reports the click under page_home and jumps to its page without animation:
        // main_paper is page 0 with the dark style, and main_report page 1 and main_mine page 2
        // use the light style.
        binding.mainMenu.children.forEach { child ->
            child.setDebouncedClickListener({ view ->
                clearMenuSelection(this)
                view.isSelected = true
                when (view.id) {
                    R.id.main_paper -> {
                        StatPresent.reportClick("page_home_click_main", "page_home", null)
                        setMenuStyle(this, true)
                        binding.mainViewPager.setCurrentItem(0, false)
                    }

                    R.id.main_mine -> {
                        StatPresent.reportClick("page_home_click_me", "page_home", null)
                        setMenuStyle(this, false)
                        binding.mainViewPager.setCurrentItem(2, false)
                    }

                    R.id.main_report -> {
                        StatPresent.reportClick("page_home_click_theater", "page_home", null)
                        setMenuStyle(this, false)
                        binding.mainViewPager.setCurrentItem(1, false)
                    }
                }
            })
        }
        binding.mainViewPager.apply {
            registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Restyles the menu for the new page and selects the child at the same index, so
                // the menu's child order must match page order 0, 1, 2.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> {
                            setMenuStyle(this@MainActivity, true)
                        }

                        1 -> {
                            setMenuStyle(this@MainActivity, false)
                        }

                        2 -> {
                            setMenuStyle(this@MainActivity, false)
                        }
                    }
                    clearMenuSelection(this@MainActivity)
                    binding.mainMenu.getChildAt(position).isSelected = true
                }
            })
        }

        // Runs last, so the pager already has its adapter and page callback when a pending tab is
        // applied.
        applyPendingTab()
    }

    /**
     * Applies a route-requested tab once: tab 0 sets the c_333333 menu background, shows page 0
     * and posts MainTabEvent, while tab 2 sets white and shows page 2; tab then returns to -1, so
     * later calls do nothing.
     */
    fun applyPendingTab() {
        if (tab > -1) {
            binding.mainMenu.setBackgroundColor(ColorUtils.getColor(if (tab == 0) R.color.c_333333 else R.color.white))

            binding.mainViewPager.setCurrentItem(tab, false)
            if (tab == 0) {
                EventBus.getDefault().post(MainTabEvent())
            }
            tab = -1
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Refreshes the floating gold job state on every resume.
        FloatGoldJobPresent.instance.refreshState()
    }

    override fun onDestroy() {
        // Unregistering first stops app-wide status callbacks from reaching this destroyed
        // activity.
        appStatusListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
        appStatusListener = null
        super.onDestroy()
        TitanServiceController.stop()
    }

    // 物理按键返回（监听下做拦截）
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Double press to exit: a press more than 2500 ms after the last hint shows the hint again
        // and records the time. For example, with the hint at 10,000 ms, a press at 11,500 ms is
        // 1,500 ms later and exits, while a press at 13,000 ms shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val exit = if (System.currentTimeMillis() - lastBackPressTime > 2500) {
                ToastUtil.show("再按一次退出")
                lastBackPressTime = System.currentTimeMillis()
                false
            } else {
                true
            }
            if (exit) {
                // Before finishing, the session is closed and sent the same way as when the app
                // goes to the background.
                userAction?.logout_time_stamp = System.currentTimeMillis()
                var loginTimeStamp = userAction?.login_timestamp ?: 0L
                val durationTime = ((System.currentTimeMillis() - loginTimeStamp) / 1000).toInt()
                userAction?.duration = durationTime
                userAction?.stay_duration = userAction?.duration ?: 0
                userAction?.toJson2()?.let { viewModel.getUserAction(it) }
                finish()
            }
            // Returns true only when exiting; keys other than back go to the base class.
            return exit
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes the new extras visible to later intent reads before the intent is
        // handled and the pending tab is applied.
        setIntent(intent)
        handleIntent()
        applyPendingTab()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each version emission, including one that came before this call, goes to checkVersion
        // while this activity's lifecycle is active.
        viewModel.appVersionLiveData.observe(this@MainActivity) {
            checkVersion(this@MainActivity, it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        // Events are ignored unless onEventLife() allows them; codes 1115 and 1116 re-query the
        // welfare tab mark.
        if (onEventLife()) {
            when (event.code) {
                1115, 1116 -> viewModel.shouldShowTabWelfareMark()
            }
        }
    }

    /**
     * Stores applicationContext first, then fills two config objects, one of which receives the
     * bean's force flag. It passes them, with the download, title and description from the bean,
     * into UpdateAppUtils, sets ForceUpdateCallback and starts the update.
     */
    private fun update(bean: AppVersionBean) {
        x7.c.a = applicationContext
        logInfo("外部初始化context")
        val dialogUpdateParam = a7.a_2().apply {
            a = "CUSTOM"
            b = R.layout.dialog_update_new // 更新dialog样式
            q = "稍后更新"
            c = R.mipmap.ic_launcher
        }
        val updateConfig = a7.b().apply {
            e = bean.force
            i = true
            l = false
            j = true
            k = R.mipmap.ic_launcher
            f_3 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath // 缓存目录
            g = "jxjzmxdj.apk"
        }
        UpdateAppUtils.a().c = bean.download
        UpdateAppUtils.a().a = bean.title
        UpdateAppUtils.a().b = bean.desc
        UpdateAppUtils.a().d = updateConfig
        UpdateAppUtils.a().e = dialogUpdateParam
        UpdateAppUtils.c_3 = ForceUpdateCallback(bean)
        UpdateAppUtils.update()
    }

    class ForceUpdateCallback(private val bean: AppVersionBean) :
        z6.a_2 {
        override fun onClick() {
            if (bean.force) {
            } else {
            }
        }
    }


    companion object {
        @JvmStatic
        fun checkVersion(activity: MainActivity, bean: AppVersionBean) {
            // The update runs only when the local version name compares lower than the server's;
            // an equal or newer local version does nothing.
            val serverVersion = bean.version
            val localVersion = AppUtils.getAppVersionName()
            logDebug(
                "本地版本${localVersion}后台版本$serverVersion",
                "versionName"
            )
            if (compareVersionNames(localVersion, serverVersion) < 0) {
                activity.update(bean)
                logValue("需要版本更新", null)
            }
        }

        /**
         * Compares dotted version names part by part as numbers, padding the shorter one with
         * zeros and reading only each part's leading digits. For example, 1.10.2 against 1.9 gives
         * a positive result since 10 > 9, 2.0 against 2 gives 0, 1.2-beta reads as 1.2, and a part
         * with no leading digits counts as 0.
         */
        @JvmStatic
        fun compareVersionNames(a: String, b: String): Int {
            val pa = a.split(".")
            val pb = b.split(".")
            for (i in 0 until maxOf(pa.size, pb.size)) {
                val x = pa.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
                val y = pb.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
                if (x != y) return x.compareTo(y)
            }
            return 0
        }

        /**
         * Deselects every menu child, so the caller can then select exactly one.
         */
        @JvmStatic
        fun clearMenuSelection(activity: MainActivity) {
            activity.binding.mainMenu.children.forEach {
                it.isSelected = false
            }
        }

        /**
         * false:白底黑字，true：黑底白字
         */
        @JvmStatic
        fun setMenuStyle(activity: MainActivity, active: Boolean) {
            // Both branches set all three buttons and the menu background; the dark branch uses
            // c_0d0e01.
            if (active) {
                activity.binding.run {
                    mainPaper.setButtonMode(true)
                    mainReport.setButtonMode(true)
                    mainMine.setButtonMode(true)
                    mainMenu.setBackgroundColor(ColorUtils.getColor(R.color.c_0d0e01))
                }
            } else {
                activity.binding.run {
                    mainMenu.setBackgroundColor(ColorUtils.getColor(R.color.white))
                    mainPaper.setButtonMode(false)
                    mainReport.setButtonMode(false)
                    mainMine.setButtonMode(false)
                }
            }
        }
    }
}
