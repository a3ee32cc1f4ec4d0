/*
 * Hosts four pages in a ViewPager2 with swiping turned off, so the page changes only when a
 * RadioGroup tab is checked. The group listener calls changeFragment, which moves the pager,
 * recolors the new and old tab buttons and records lastSelectedTab. On creation it requests
 * bus-code SDK setup and app config through the view model. observe stores those results and the
 * user info result, and listens on LiveEventBus channels that switch tabs or refetch user info.
 * Back on a non-home page returns to the home tab; on home it needs a second press within 2500 ms
 * before it calls ActivityHelper.finishAllActivity.
 */
package com.jz.jzdj.ui

import android.os.Bundle
import android.util.ArrayMap
import android.view.KeyEvent
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.App
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.AppConfigBean
import com.jz.jzdj.model.bean.BusCodeInit
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.model.store.AppConfigStore
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.ui.video.BzFragment
import com.jz.jzdj.ui.video.IndexFragment
import com.jz.jzdj.ui.video.UserFragment
import com.jz.jzdj.ui.video.XjcFragment
import com.jz.jzdj.viewmode.MainActivityViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.color
import unnamed.getMkvStrValue
import unnamed.putMkvStrValue
import unnamed.showToast

class MainActivity2 : BaseVmActivity<MainActivityViewModel>() {

    /**
     * Index of the highlighted tab. The group listener compares it with tab values, but
     * changeFragment sets it from page indexes, so this works only because the TAB and PAGE
     * constants share the values 0 to 3.
     */
    private var lastSelectedTab = TAB_HOME
    /**
     * Time in ms of the last back press that showed the exit toast. Starting at 0 makes the first
     * press always count as a first press.
     */
    private var pressBackTime: Long = 0

    /**
     * Resolved lazily on the first setTabStyle call, once the activity can read its resources.
     */
    private val unselectedTextColor by lazy {
        this.color(R.color.color_666666)
    }
    private val selectedTextColor by lazy {
        this.color(R.color.color_02AF66)
    }

    /**
     * Indexed by RadioGroup child position. setTabStyle writes these over each button's text, so
     * their order must match the tab buttons.
     */
    private val tabNames = arrayOf("剧照", "小剧场", "介绍", "我")

    companion object {

        // Each TAB value must equal its PAGE value, because tab state and pager position are used
        // interchangeably.
        const val TAB_HOME = 0
        const val TAB_LIFE = 1
        const val TAB_CARD = 2
        const val TAB_USER = 3

        const val PAGE_HOME = 0
        const val PAGE_LIFE = 1
        const val PAGE_CARD = 2
        const val PAGE_USER = 3
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            this@MainActivity2.showStatusBar()
        }.init()
    }


    override fun layoutRes(): Int {
        return R.layout.activity_main2
    }

    override fun viewModelClass(): Class<MainActivityViewModel> {
        return MainActivityViewModel::class.java
    }

    override fun initView() {
        // Each page position maps to one fragment. The adapter reports four pages, so only
        // positions 0 to 3 are requested.
        findViewById<ViewPager2>(id.vp).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 4
            }

            override fun createFragment(position: Int): Fragment {
                return when(position){
                    PAGE_HOME->{
                        BzFragment()
                    }
                    PAGE_LIFE->{
                        XjcFragment()
                    }
                    PAGE_CARD->{
                        IndexFragment()
                    }
                    PAGE_USER->{
                        UserFragment()
                    }
                    else->{
                        IndexFragment()
                    }
                }
            }

        }
        // With swiping off, the page changes only through changeFragment, which keeps the pager
        // and the tab colors in step.
        findViewById<ViewPager2>(id.vp).isUserInputEnabled = false
        findViewById<ViewPager2>(id.vp).setCurrentItem(PAGE_HOME,false)
        findViewById<ViewPager2>(id.vp).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // All four pages apply the same status bar setup: a transparent bar with dark icons.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    PAGE_HOME -> {
                        val immersionBar = ImmersionBar.with(this@MainActivity2, false).apply {
                            statusBarDarkFont(true)
                            transparentStatusBar()
                            statusBarDarkFont(true)
                        }
                        immersionBar.init()
                    }

                    PAGE_LIFE -> {
                        val immersionBar = ImmersionBar.with(this@MainActivity2, false).apply {
                            statusBarDarkFont(true)
                            transparentStatusBar()
                            statusBarDarkFont(true)
                        }
                        immersionBar.init()
                    }

                    PAGE_CARD -> {
                        val immersionBar = ImmersionBar.with(this@MainActivity2, false).apply {
                            statusBarDarkFont(true)
                            transparentStatusBar()
                            statusBarDarkFont(true)
                        }
                        immersionBar.init()
                    }

                    PAGE_USER -> {
                        val immersionBar = ImmersionBar.with(this@MainActivity2, false).apply {
                            statusBarDarkFont(true)
                            transparentStatusBar()
                            statusBarDarkFont(true)
                        }
                        immersionBar.init()
                    }
                }
            }
        })
        (0 until 6).forEach {
            // Positions without a child view are skipped by the nullable cast in setTabStyle.
            // Position 0 starts highlighted to match PAGE_HOME.
            setTabStyle(it, it == 0)
        }
        // Each branch skips changeFragment when that tab is already selected. For home,
        // lastSelectedTab > 0 is the same test, since tabs run from 0 to 3.
        findViewById<RadioGroup>(id.radioGroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.home_tab -> {
                    if (lastSelectedTab > 0) {
                        changeFragment(PAGE_HOME)
                    }

                }

                R.id.life_tab -> {
                    if (lastSelectedTab != 1) {
                        changeFragment(PAGE_LIFE)
                    }
                }

                R.id.card_tab -> {
                    if (lastSelectedTab != 2) {
                        changeFragment(PAGE_CARD)
                    }
                }

                R.id.user_tab -> {
                    if (lastSelectedTab != 3) {
                        changeFragment(PAGE_USER)
                    }
                }
            }
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs right after super.onCreate, so the pager and the tab listener exist before
        // any result or bus event can switch tabs.
        initView()
        initBusCodeSDK()
        // Requests app config with empty parameters; the result arrives through appConfigResult in
        // observe.
        mViewModel.postGetAppConfig(ArrayMap())
    }

    override fun observe() {
        super.observe()
        // The three view-model results are persisted as they arrive; nothing in this class reads
        // them back.
        mViewModel.userInfoResult.observe(this) {
            saveUserInfo(it)
        }

        mViewModel.busSDKinitResult.observe(this) {
            saveBusInitResult(it)
        }

        mViewModel.appConfigResult.observe(this) {
            saveAppConfig(it)
        }

        LiveEventBus.get("user_login_state_changed", Boolean::class.javaObjectType)
            .observe(this) {
                onLoginStateChanged(it)
            }
        LiveEventBus.get("select_home_tab", Boolean::class.javaObjectType)
            .observe(this) {
                selectHomeTab(it)
            }
        // Sticky observation also delivers the last value posted before this activity subscribed,
        // so an earlier update request still triggers a user info fetch.
        LiveEventBus.get("update_user_info", Boolean::class.javaObjectType)
            .observeSticky(this) {
                onUpdateUserInfo(it)
            }
        LiveEventBus.get("click_my_to_change_click_state", Boolean::class.javaObjectType)
            .observe(this) {
                onClickMyToLogin(it)
            }
    }

    /**
     * Checking a button fires the RadioGroup listener, which then calls changeFragment. The cases
     * here cover TAB_HOME, TAB_CARD and TAB_USER.
     */
    fun changeTab(tabPosition:Int){
        when(tabPosition){
            TAB_HOME->{
                findViewById<RadioButton>(id.home_tab).isChecked = true
            }
            TAB_CARD->{
                findViewById<RadioButton>(id.card_tab).isChecked = true
            }
            TAB_USER->{
                findViewById<RadioButton>(id.user_tab).isChecked = true
            }
        }
    }

    private fun initBusCodeSDK() {
        val map = ArrayMap<String, String>()
        map["channel"] = "jiuyou_sdk"
        map["environment"] = "t"
        map["wxid"] = "123"
        // Sends the activity and these fixed parameters; the outcome comes back through
        // busSDKinitResult.
        mViewModel.postInitBusCode(this, map)
    }

    private fun selectHomeTab(b:Boolean) {
        // check() fires the group's checked-change listener, so the pager follows to the home
        // page.
        findViewById<RadioGroup>(id.radioGroup).check(R.id.home_tab)
    }


    private fun postGetUserInfo() {
        val params = ArrayMap<String, Any>()
        mViewModel.postGetUserInfo(params)
    }

    private fun saveUserInfo(userInfo: UserInfoBean) {
        UserInfoStore.saveUserInfoMkv(userInfo)
    }

    private fun saveAppConfig(data: AppConfigBean) {
        AppConfigStore.saveAppConfigData(data)
    }

    private fun saveBusInitResult(data: BusCodeInit) {
        // Stores the return code under BUS_INIT_RESULT whatever its value.
        putMkvStrValue("BUS_INIT_RESULT", data.return_code)
        if (data.return_code == "success") {
        }
    }

    private fun onLoginStateChanged(isLoginSuccess: Boolean) {
        // The payload is not read; any login state change sends the user to the home tab through
        // the group listener.
        findViewById<RadioGroup>(id.radioGroup).check(R.id.home_tab)
    }

    private fun onClickMyToLogin(b: Boolean) {
        // Acts only while the stored flag is "0". It writes "1" first, so later events on this
        // channel do nothing until that value is set back to "0".
        if (getMkvStrValue("CLICK_MY_TO_LOGIN") == "0") {
            putMkvStrValue("CLICK_MY_TO_LOGIN", "1")
            findViewById<RadioGroup>(id.radioGroup).check(R.id.user_tab)
        }
    }

    /**
     * The Boolean payload is ignored; any event triggers a fresh user info request.
     */
    private fun onUpdateUserInfo(b: Boolean) {
        postGetUserInfo()
    }

    private fun changeFragment(pagePosition: Int) {
        // The new tab is highlighted before the old one is cleared, and lastSelectedTab is updated
        // last so the clear still targets the previous tab. Example: moving from user (3) to home
        // (0) colors button 0 with the selected color, button 3 with the unselected color, then
        // stores 0.
        findViewById<ViewPager2>(id.vp).setCurrentItem(pagePosition,false)
        setTabStyle(pagePosition, true)
        setTabStyle(lastSelectedTab, false)
        lastSelectedTab = pagePosition
    }

    /**
     * 设置 tab样式
     */
    private fun setTabStyle(position: Int, selected: Boolean) {
        (findViewById<RadioGroup>(id.radioGroup).getChildAt(position) as RadioButton?)?.run {
            // The cast to RadioButton? turns a missing child into a no-op instead of an exception.
            if (selected) {
                setTextColor(selectedTextColor)
            } else {
                setTextColor(unselectedTextColor)
            }
            text = tabNames[position]
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // True when the pager shows any page other than home. A back press there returns to
            // the home tab and is consumed.
            val isInFirstTab = findViewById<ViewPager2>(id.vp).currentItem != PAGE_HOME
            if (isInFirstTab) {
                changeTab(TAB_HOME)
                return true
            }
            // For the back key, super.onKeyUp is never reached. The method either calls
            // ActivityHelper.finishAllActivity and returns true, or returns false after the toast.
            return if (pressTwice()) {
                ActivityHelper.finishAllActivity()
                true
            } else {
                false
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun pressTwice(): Boolean {
        // The first press, or any press more than 2500 ms after the recorded one, shows the toast,
        // restarts the window and returns false. Example: a press at 10000 ms stores 10000; a
        // press at 11500 ms gives 1500, which is inside the window, so it returns true.
        // pressBackTime is not updated on that second press.
        var isPressTwice = true
        val currentTime = System.currentTimeMillis()
        val backTime = currentTime - pressBackTime
        //按返回键的时间间隔在2500ms之内，则判断为双击行为
        if (backTime > 2500) {
            isPressTwice = false
            App.instance.showToast("再按一次退出", Toast.LENGTH_SHORT)
            pressBackTime = System.currentTimeMillis()
        }
        return isPressTwice
    }

}
