/*
 * Shows the profile page with login state, VIP status, sign-in reward, balance fields, list
 * entries and one native express ad. initView creates the ad loader, requests an ad for each
 * config entry with trigger 6, and wires debounced click handlers. Each handler reports a click
 * stat first, then navigates; several hand the navigation to LoginOneKeyUtil.loginThen. onResume
 * stores a resume time in seconds, reports the page view, styles the status bar, attaches
 * view-model observers and fills the user fields from User.get(). onPause measures the stay from
 * that stored time.
 */
package com.jz.jzdj.ui.fragment

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.databinding.FragmentMeBinding
import com.jz.jzdj.ui.activity.ListsActivity
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.jz.jzdj.ui.activity.MineAccountActivity
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.VipRechargeActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.viewmodel.MeFragmentModel
import com.pellenex.ccdj.R
import com.lib.base_module.User
import com.lib.common.ext.startActivity
import com.lib.common.ext.startActivityWithBundle
import app.dialogs.AppCallbacks.setDebouncedClickListener
import app.listeners2.AdStatusObserver
import app.listeners2.FragmentUpdateObserver
import app.listeners2.MeNativeAdLoadListener
import com.gyf.immersionbar.ImmersionBar
import pages.PageRecord

class MeFragment : BaseFragment<MeFragmentModel, FragmentMeBinding>(
    R.layout.fragment_me
) {

    /**
     * Passed as the page argument of every click and show report in this fragment.
     */
    override fun getPageName(): String {
        return "page_me"
    }

    /**
     * Created in initView; loadAds calls it with a safe call, so nothing is requested while it is
     * null.
     */
    var adNative: TTAdNative? = null
    /**
     * When several config entries have trigger 6, each one starts a load, and this keeps the last
     * of them.
     */
    var adConfig: AdConfigBean? = null
    /**
     * Epoch seconds written in onResume and read in onPause; both divide milliseconds by 1000 so
     * the units match.
     */
    var lastResumeTime = 0L


    override fun initView() {
        adNative = TTAdSdk.getAdManager().createAdNative(context)
        // A null config or null list skips ad loading entirely.
        ConfigPresenter.getAdConfig()?.list?.forEach {
            if (it.trigger == 6) {
                adConfig = it
                loadAds(it.ad_id)
            }
        }

        binding.clLogin.setDebouncedClickListener {
            LoginOneKeyUtil.login(requireActivity())
            StatPresent.reportClick("page_me_click_login", getPageName())
        }

        // The three list entries open ListsActivity with extras_intent_type 0 here, 2 for clRecord
        // and 1 for clGiveUp.
        binding.clWatching.setDebouncedClickListener {
            StatPresent.reportClick("page_me_click_all_follow_drama", getPageName())
            val bundle = Bundle()
            bundle.putInt("extras_intent_type", 0)
            startActivityWithBundle(ListsActivity::class.java, bundle)

        }

        binding.clRecord.setDebouncedClickListener {
            StatPresent.reportClick("page_me_click_histoty_drama", getPageName())
            val bundle = Bundle()
            bundle.putInt("extras_intent_type", 2)
            startActivityWithBundle(ListsActivity::class.java, bundle)
        }

        binding.clGiveUp.setDebouncedClickListener {
            StatPresent.reportClick("page_me_click_like_drama", getPageName())
            val bundle = Bundle()
            bundle.putInt("extras_intent_type", 1)
            startActivityWithBundle(ListsActivity::class.java, bundle)
        }

        binding.clWelfare.setDebouncedClickListener {
            StatPresent.reportClick(
                "page_me_click_go_to_page_revenue",
                getPageName()
            )

            // clLogin calls login directly, while this and the other account-bound entries pass
            // their navigation as a block to loginThen.
            LoginOneKeyUtil.loginThen(requireActivity()){
                startActivity(MineIncomeActivity::class.java)
            }

        }

        binding.welfareBgBottom.setDebouncedClickListener {
            StatPresent.reportClick("page_me_click_earn_money", getPageName())
            LoginOneKeyUtil.loginThen(requireActivity()){
                startActivity(WelfareWebActivity::class.java)
            }
        }

        binding.ivSetting.setDebouncedClickListener {
            StatPresent.reportClick("page_me_click_setting", getPageName())
            ARouter.getInstance().build("/app/setting").navigation()
        }


        binding.accountLayout.setDebouncedClickListener {
            StatPresent.reportClick("page_me_click_look_account", getPageName())
            LoginOneKeyUtil.loginThen(requireActivity()){
                startActivity(MineAccountActivity::class.java)
            }
        }

        // The purchase button starts VipRechargeActivity with 1, while vipLayout uses 0.
        binding.addPriceBtn.setDebouncedClickListener {
            StatPresent.reportClick("page_me_click_purchase", getPageName())
            LoginOneKeyUtil.loginThen(requireActivity()){
                VipRechargeActivity.start(requireActivity(), 1)
            }
        }

        binding.vipLayout.setDebouncedClickListener {
            StatPresent.reportClick("page_me_click_vip", getPageName())
            LoginOneKeyUtil.loginThen(requireActivity()){
                VipRechargeActivity.start(requireActivity(), 0)
            }
        }
    }

    /**
     * Every field is read through User.get() with safe calls. With no user, the string
     * concatenation and toString() produce "ID:null" and "null" rather than failing.
     */
    fun updateUserInfo() {
        // The username appears only when is_login equals 1; any other value shows the login
        // prompt.
        binding.tvUserName.text = if (User.get()?.is_login == 1) User.get()?.username else "点击登录"
        binding.tvUserId.text = "ID:" + User.get()?.user_id
        binding.tvTicketTotal.text = User.get()?.ticket_total.toString()
        binding.tvSpecies.text = User.get()?.species
        binding.tvCashRemain.text = User.get()?.cash_remain

        binding.ivVip.setImageResource(
            if (User.get()?.is_vip == 1) R.mipmap.ic_mine_is_vip
            else R.mipmap.ic_mine_not_vip
        )

        // is_vip equal to 1 switches the icon, the action label and a description that includes
        // expiration_date.
        binding.tvVipAction.text = if (User.get()?.is_vip == 1) "续费" else "加入会员"
        binding.tvVipDesc.text = if (User.get()?.is_vip == 1) "有效期至：${
            User.get()?.expiration_date
        }" else "开通会员，全站影片免费看"

        // Once today's sign-in is done, the coin count and unit are blanked; otherwise
        // today_sign_task_specie is shown with the coin unit.
        if (User.get()?.is_user_today_sign == 1) {
            binding.tvSignTitle.text = "免费看剧领海量金币"
            binding.tvSignCoin.text =""
            binding.tvSignUnit.text=""
        } else {
            binding.tvSignTitle.text = "马上签到领"
            binding.tvSignCoin.text = "" + User.get()?.today_sign_task_specie
            binding.tvSignUnit.text = "金币"
        }

    }

    private fun loadAds(adId: String?) {
        // Converts the system display width from pixels to dp, for example 1080 px at density 3.0
        // gives 360.
        val screenWidth = Resources.getSystem().displayMetrics.let { it.widthPixels / it.density }
        // This height of 0 is passed as the accepted height in the ad slot.
        val expressViewHeight = 0f
        Log.e("loadAdsize", "viewWidth${screenWidth}expressViewHeight$expressViewHeight")
        val slot = AdSlot.Builder().setCodeId(adId).setAdCount(1)
            .setExpressViewAcceptedSize(
                screenWidth,
                expressViewHeight
            ).setSupportDeepLink(false)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()

        // The load result goes to MeNativeAdLoadListener, which receives this fragment.
        adNative?.loadNativeExpressAd(slot, MeNativeAdLoadListener(this))
    }


    override fun initData() {

    }

    override fun onPause() {
        super.onPause()
        // Elapsed seconds since the last resume, for example 1090 minus 1000 gives 90.
        val stayDuration = (System.currentTimeMillis() / 1000 - lastResumeTime).toInt()
        if (stayDuration > 0 && stayDuration < 86400) {
        }
    }


    override fun onResume() {
        super.onResume()
        lastResumeTime = System.currentTimeMillis() / 1000
        // The trailing block adds the value from PageRecord.fromPage() under the key from_page to
        // the view report.
        StatPresent.reportShow("page_me_view", getPageName()) {
            putValue(PageRecord.fromPage(), "from_page")
        }

        // The bar is configured on every resume and applied by init(); statusBarView serves as the
        // title bar spacer.
        ImmersionBar.with(this).also {
            it.titleBar(binding.statusBarView)
            it.statusBarColor(R.color.c_f8f8f8)
            it.statusBarDarkFont(true)
            it.init()
        }

        // Observers are attached on each resume; this one uses the fragment as lifecycle owner,
        // the localFollow one uses viewLifecycleOwner.
        viewModel.userInfoCallBack().observe(this, FragmentUpdateObserver(this, 1))
        // Fills the fields right away from the current User, without waiting for the observer to
        // fire.
        updateUserInfo()

        viewModel.localFollow().observe(viewLifecycleOwner, AdStatusObserver(this, 1))
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
