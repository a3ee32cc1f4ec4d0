/*
 * Hosts the main tab screen: a four-page ViewPager2 driven only by a radio group whose child index
 * matches the page index. Checking a button, whether directly, through changeTab or from bus
 * events, runs changeFragment, which moves the pager, restyles the old and new buttons and records
 * lastSelectedTab. At creation it asks the view model to start the bus SDK and fetch config, and
 * observed results are saved to stores. Back returns to home first, and a second press within 2.5
 * seconds exits the process.
 */
package com.jz.jzdj.ui

import android.os.Bundle
import android.os.Process
import android.util.ArrayMap
import android.view.KeyEvent
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.g
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.App
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.store.AppConfigStore
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.ui.fragment.CardFragment
import com.jz.jzdj.ui.fragment.HomeFragment
import com.jz.jzdj.ui.fragment.MyFragment
import com.jz.jzdj.viewmode.MainActivityViewModel
import com.pellenex.ccdj.R
import kotlinx.android.synthetic.main.activity_main.*
import unnamed.ActivityHelper
import unnamed.color
import unnamed.getMkvStrValue
import unnamed.putMkvStrValue
import unnamed.showToast

class MainActivity : BaseVmActivity<MainActivityViewModel>() {

    /**
     * Tab and page constants share values because setTabStyle uses a page index as the radio child
     * index; index 1 is the life tab, which has no page of its own.
     */
    companion object {
        const val TAB_HOME = 0
        const val TAB_CARD = 2
        const val TAB_USER = 3

        const val PAGE_HOME = 0
        const val PAGE_CARD = 2
        const val PAGE_USER = 3
    }

    /**
     * Holds the page index of the selected tab; the listener compares against it to skip
     * reselection, and changeFragment unstyles it.
     */
    private var lastSelectedTab = TAB_HOME

    /**
     * Lazy, so the colors are looked up on first use in setTabStyle rather than when the object is
     * constructed.
     */
    private val unselectedTextColor by lazy { color(R.color.color_666666) }
    private val selectedTextColor by lazy { color(R.color.color_02AF66) }

    override fun layoutRes() = R.layout.activity_main

    override fun viewModelClass() = MainActivityViewModel::class.java

    override fun initImmersionBar() {
        super.initImmersionBar()
        val parameter = g.O(this, false)
        showStatusBar()
        parameter.m()
    }

    override fun initView() {
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 4
            }

            // Positions 0 and 1 both fall to else and get a HomeFragment; no tab ever selects page
            // 1.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    PAGE_CARD -> {
                        CardFragment()
                    }

                    PAGE_USER -> {
                        MyFragment()
                    }

                    else -> {
                        HomeFragment()
                    }
                }
            }
        }
        // With swiping off, the page changes only through the radio group, which keeps
        // lastSelectedTab and the button styles in step.
        vp.isUserInputEnabled = false
        vp.setCurrentItem(PAGE_HOME, false)
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Home passes true to I, while the card and user pages pass false; page 1 matches
                // no branch.
                if (position==0){
                    val parameter = g.O(this@MainActivity, false)
                    parameter.L()
                    parameter.I(true)
                    parameter.m()
                }else if (position == PAGE_CARD){
                    val parameter = g.O(this@MainActivity, false)
                    parameter.L()
                    parameter.I(false)
                    parameter.m()
                }else if (position == PAGE_USER){
                    val parameter = g.O(this@MainActivity, false)
                    parameter.L()
                    parameter.I(false)
                    parameter.m()
                }
            }
        })
        // Starting styles mark the home button as selected and the others as unselected.
        for (i in 0..4) {
            setTabStyle(i, i == 0)
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.home_tab -> {
                    // Each branch skips the tab that is already recorded; otherwise changeFragment
                    // would style the same index as both new and old and leave it unselected.
                    if (lastSelectedTab > TAB_HOME) {
                        changeFragment(PAGE_HOME)
                    }
                }

                R.id.card_tab -> {
                    if (lastSelectedTab != TAB_CARD) {
                        changeFragment(PAGE_CARD)
                    }
                }

                // Only a toast appears, so the pager and lastSelectedTab stay unchanged.
                R.id.life_tab -> showToast("暂未开放")

                R.id.user_tab -> {
                    if (lastSelectedTab != TAB_USER) {
                        changeFragment(PAGE_USER)
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.userInfoResult.observe(this) {
            UserInfoStore.saveUserInfoMkv(it)
        }
        mViewModel.busSDKinitResult.observe(this) {
            putMkvStrValue("BUS_INIT_RESULT", it.return_code)
            val isBusInitSucceed = it.return_code == "success"
        }
        mViewModel.appConfigResult.observe(this) {
            AppConfigStore.saveAppConfigData(it)
        }
        // Checking the home button fires the radio listener, which switches the page.
        LiveEventBus.get("user_login_state_changed", Boolean::class.javaObjectType).observe(this) {
            radioGroup.check(R.id.home_tab)
        }

        LiveEventBus.get("select_home_tab", Boolean::class.javaObjectType).observe(this) { radioGroup.check(R.id.home_tab) }
        // A sticky observer also receives an event posted before this activity subscribed, so a
        // pending update still requests user info.
        LiveEventBus.get("update_user_info", Boolean::class.javaObjectType).observeSticky(this) { postGetUserInfo() }
        //点击我的页面
        LiveEventBus.get("click_my_to_change_click_state", Boolean::class.javaObjectType).observe(this){
            // Acts only while the stored flag reads 0; setting it to 1 first makes repeated events
            // do nothing.
            if (getMkvStrValue("CLICK_MY_TO_LOGIN") == "0"){
                putMkvStrValue("CLICK_MY_TO_LOGIN", "1")
                radioGroup.check(R.id.user_tab)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initBusCodeSDK()
        mViewModel.postGetAppConfig(ArrayMap())
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On any page other than home, back is consumed by returning to the home tab. On home,
            // the first press only warns and returns false without calling super.
            val flag = if (vp.currentItem != 0) {
                //返回其他页面
                changeTab(PAGE_HOME)
                true
            } else if (pressTwice()) { // 在主界面快点两次返回键才退出
                ActivityHelper.finishAllActivity()
                Process.killProcess(Process.myPid()) // 强制结束进程
                true
            } else {
                false
            }
            return flag
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * 快速点击两次退出应用
     */
    private var pressBackTime: Long = 0
    private fun pressTwice(): Boolean {
        // Example: with pressBackTime at 0, a press at 10000 ms warns and records 10000. A press
        // at 11500 ms is 1500 apart, within 2500, so it returns true and the app exits.
        return if (System.currentTimeMillis() - pressBackTime > 2500) {
            App.instance.showToast("再按一次退出", 0)
            pressBackTime = System.currentTimeMillis()
            false
        } else {
            true
        }
    }

    /**
     * Position indexes the radio children and the icon and name arrays, which hold four entries
     * each; a missing child yields null and nothing is styled.
     */
    private fun setTabStyle(position: Int, isSelect: Boolean) {
        val rb: TextView? = radioGroup.getChildAt(position) as RadioButton?
        rb?.run {
            if (isSelect) {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this@MainActivity, iconSelect[position]),
                    null,
                    null
                )
                setTextColor(selectedTextColor)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this@MainActivity, iconDefault[position]),
                    null,
                    null
                )
                setTextColor(unselectedTextColor)
            }
            text = tabNames[position]
        }
    }

    /**
     * The pager moves first, then the new button is styled before the old one is cleared, so the
     * caller must pass an index that differs from lastSelectedTab.
     */
    private fun changeFragment(pagePosition: Int) {
        vp.setCurrentItem(pagePosition, false)
        setTabStyle(pagePosition, true)
        setTabStyle(lastSelectedTab, false)
        lastSelectedTab = pagePosition
    }

    private val iconSelect = intArrayOf(
        R.mipmap.tab_icon_home_selected,
        R.mipmap.tab_icon_life_selected,
        R.mipmap.tab_icon_card_selected,
        R.mipmap.tab_icon_user_selected
    )

    private val iconDefault = intArrayOf(
        R.mipmap.tab_icon_home_default,
        R.mipmap.tab_icon_life_default,
        R.mipmap.tab_icon_card_default,
        R.mipmap.tab_icon_user_default
    )

    private val tabNames = arrayOf("首页", "生活", "账户", "我")

    /**
     * Sends fixed channel, environment and wxid values; the reply arrives through busSDKinitResult
     * in observe.
     */
    private fun initBusCodeSDK() {
        val arrayMap = ArrayMap<String, String>()
        arrayMap["channel"] = "jiuyou_sdk"
        arrayMap["environment"] = "t"
        arrayMap["wxid"] = "123"
        mViewModel.postInitBusCode(this, arrayMap)
    }

    private fun postGetUserInfo() {
        val arrayMap = ArrayMap<String, Any>()
        mViewModel.postGetUserInfo(arrayMap)
    }

    //改变tab位置
    fun changeTab(tabPosition: Int) {
        // Only checks a radio button, and the group's listener does the switch; values other than
        // the three page constants are ignored.
        when (tabPosition) {
            PAGE_HOME -> {
                home_tab.isChecked = true
            }

            PAGE_CARD -> {
                card_tab.isChecked = true
            }

            PAGE_USER -> {
                user_tab.isChecked = true
            }
        }
    }
}
