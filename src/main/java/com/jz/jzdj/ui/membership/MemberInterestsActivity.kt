/*
 * Shows the user's membership coupons in three tabs: usable, used and expired. Each tab is a
 * MemberShipCouponsFragment built from its tab name. VIP status is read from the "USER_VIP_INFO"
 * stored object in initData and again in onResume. initView uses that status to hide the VIP
 * promotion block or to show it and push the tab list down. A TabLayoutMediator keeps the tabs and
 * the ViewPager2 pages in step, and the "understand VIP" link opens MemberShipActivity.
 */
package com.jz.jzdj.ui.membership

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.VipInfoBean
import com.jz.jzdj.viewmode.MemberShipViewModel
import unnamed.ActivityHelper
import unnamed.color
import unnamed.dpToPx
import unnamed.getMkvObjectValue

/**
 * 会员权益页面
 */
class MemberInterestsActivity : BaseVmActivity<MemberShipViewModel>() {

    private var isVip = false

    /**
     * The index order here sets both the tab labels and the argument each page's fragment
     * receives.
     */
    internal var tabNames = arrayOf("可使用", "已使用", "已过期")

    override fun initData() {
        super.initData()
        // Any stored VipInfoBean counts as VIP; its contents are not checked, and a missing value
        // means non-VIP.
        val mkvValue = getMkvObjectValue("USER_VIP_INFO", VipInfoBean::class.java) as VipInfoBean?
        isVip = mkvValue != null
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar: ImmersionBar = ImmersionBar.with(this, false)
        bar.titleBar(findViewById<View>(R.id.title_activity))
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        showStatusBar()
        bar.init()
    }

    override fun initView() {
        super.initView()
        showTitle("权益")
        findViewById<View>(R.id.title_line_bottom).visibility = View.VISIBLE
        if (isVip) {
            //如果是VIP，隐藏vip权益
            findViewById<RelativeLayout>(R.id.interest_go_know_rl).visibility = View.GONE
        } else {
            //如果不是VIP，显示vip权益
            findViewById<RelativeLayout>(R.id.interest_go_know_rl).visibility = View.VISIBLE
            // Only the non-VIP layout gets the 60dp top margin on the tab list.
            setMarTopForRl(findViewById<LinearLayout>(R.id.tab_list_ll))
        }
        //设置价格
        val builder = SpannableStringBuilder("仅需 ¥58，最高优惠500元")
        // The span covers indices 11 to 13 of "仅需 ¥58，最高优惠500元" (end index 14 is exclusive), so
        // only "500" takes the color_F2DEC4 color.
        builder.setSpan(ForegroundColorSpan(this.color(com.pellenex.ccdj.R.color.color_F2DEC4)), 11, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.vip_price_tv).text = builder
        //设置子页面
        findViewById<ViewPager2>(R.id.member_interest_vp).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Must equal tabNames.size; a larger count would make createFragment and
                // configureTab index past the array.
                return 3
            }

            override fun createFragment(position: Int): Fragment {
                return MemberShipCouponsFragment.newInstance(tabNames[position])
            }
        }
        findViewById<TabLayout>(R.id.member_interest_tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { findViewById<ViewPager2>(R.id.member_interest_vp).currentItem = it.position }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // attach() fills the tab list through configureTab and requires the ViewPager2 adapter to
        // be set already, which is why it comes after the adapter assignment.
        TabLayoutMediator(findViewById(R.id.member_interest_tab), findViewById(R.id.member_interest_vp)) { tab, position ->
            configureTab(tab, position)
        }.attach()
        findViewById<TextView>(R.id.vip_understand_tv).setOnClickListener { openMemberShipPage(it) }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the flag on every resume; initView reads the flag when it applies the VIP
        // visibility.
        val mkvValue = getMkvObjectValue("USER_VIP_INFO", VipInfoBean::class.java) as VipInfoBean?
        isVip = mkvValue != null
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabNames[position]
    }

    private fun openMemberShipPage(view: View) {
        // Opens MemberShipActivity with "showType" set to the string "0".
        ActivityHelper.startActivity(MemberShipActivity::class.java, mapOf("showType" to "0"))
    }

    /**
     * The view's layout params are replaced with new RelativeLayout params (full width, wrap
     * height, 60dp top margin). Any rules or margins set earlier are dropped, and the parent must
     * be a RelativeLayout for these params to apply.
     */
    fun setMarTopForRl(viewId: View) {
        val rl = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // dpToPx returns a non-Int value, and toInt() truncates it to whole pixels.
        rl.setMargins(0, dpToPx(60).toInt(), 0, 0)
        viewId.layoutParams = rl
    }

    override fun layoutRes(): Int {
        return com.pellenex.ccdj.R.layout.activity_member_interets
    }

    override fun viewModelClass(): Class<MemberShipViewModel> {
        return MemberShipViewModel::class.java
    }
}
