/*
 * Builds the personal-center screen from values held in local key-value storage, switching between
 * logged-out, non-VIP and VIP layouts and filling in a masked name and phone number. onResume
 * calls initUserState each time, which reads the token and profile keys, sets the shared isLogin
 * flag and shows or hides the layout sections. initView wires each entry's click listener to a
 * companion helper. Several helpers read isLogin and start LoginActivity instead of the target
 * screen, so their choice depends on the most recent initUserState run.
 */
package com.jz.jzdj.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.App
import com.jz.jzdj.adapter.MembershipMyImageAdapter
import com.jz.jzdj.base.BaseVmFragment
import com.jz.jzdj.model.bean.VipInfoBean
import com.jz.jzdj.ui.account.AccountLifeShenActivity
import com.jz.jzdj.ui.account.InExDetailsActivity
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.membership.MemberShipActivity
import com.jz.jzdj.ui.activity.AboutUsActivity
import com.jz.jzdj.ui.my.MyInformationActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.venue.VenueOrderListActivity
import com.jz.jzdj.util.GlideImageLoader
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.TipsDialog
import com.jz.jzdj.viewmode.MyFragmentViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.color
import unnamed.getMkvObjectValue
import unnamed.getMkvStrValue
import unnamed.getSpValue

//个人中心
class MyFragment : BaseVmFragment<MyFragmentViewModel>() {

    /**
     * Created in initView and attached to the horizontal vip_membership_rv list. Because it is
     * lateinit, reading it before initView has run throws.
     */
    lateinit var membershipMyImageAdapter:MembershipMyImageAdapter

    /**
     * Written only by initUserState and read by the companion navigation helpers. It stays false
     * until the first onResume.
     */
    private var isLogin  = false

    /**
     * Every branch sets the visibility of each section it uses, so state left from an earlier
     * resume (for example, after a logout) is overwritten rather than kept.
     */
    private fun initUserState() {
        // A non-empty stored token counts as logged in. Nothing here checks whether the token is
        // still valid.
        var token = getMkvStrValue("ACCESS_TOKEN")
        if (token.isNotEmpty()) {
            isLogin = true
            val userName = StringBuilder(getMkvStrValue("USER_NAME"))
            // Masks only the character at index 1, so "Alice" becomes "A*ice". A one-character
            // name is shown unmasked.
            if(userName.length>=2) {
                userName.replace(1, 2, "*")
            }
            val userPhone = StringBuilder(getMkvStrValue("USER_PHONE"))
            // Replaces indices 3 up to length-4 (3..7 for 11 digits), so "13812345678" becomes
            // "138****5678". Numbers of any other length are shown in full.
            if(userPhone.length==11) {
                userPhone.replace(3, userPhone.length - 4, "****")
            }
            // Whether a stored VIP info object exists decides between the VIP card and the non-VIP
            // layout.
            var vipInfoBean = getMkvObjectValue("USER_VIP_INFO", VipInfoBean::class.java)
            if(vipInfoBean!=null){
                requireView().findViewById<RelativeLayout>(R.id.my_info_vip_rl).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.my_info_no_vip_ll).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.user_top_img).setImageResource(R.mipmap.uesr_top_vip_bg)

                // A non-empty stored card number counts as real-name verified and shows the masked
                // name. Otherwise the placeholder text is shown.
                var userCardNo = getMkvStrValue("USER_CARD_NO").length>0
                if (userCardNo){
                    requireView().findViewById<TextView>(R.id.vip_my_name_tv).text = userName
                }else{
                    requireView().findViewById<TextView>(R.id.vip_my_name_tv).text = "未实名"
                }
                requireView().findViewById<TextView>(R.id.vip_my_phone_tv).text = userPhone
                // Loads the stored level icon into the VIP card's badge image.
                GlideImageLoader.displayImage(vipInfoBean.icon,requireView().findViewById<ImageView>(R.id.vip_my_level_img))
            }else{
                //非会员
                requireView().findViewById<RelativeLayout>(R.id.my_info_vip_rl).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.my_info_no_vip_ll).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.user_top_img).setImageResource(R.mipmap.uesr_top_no_vip_bg)

                // The logged-in and not-logged-in rows are toggled only in this non-VIP branch.
                // The VIP branch leaves them as they were.
                requireView().findViewById<RelativeLayout>(R.id.my_info_login_ll).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.my_info_no_login_ll).visibility = View.GONE
                var userCardNo = getMkvStrValue("USER_CARD_NO").length>0
                if (userCardNo){
                    requireView().findViewById<TextView>(R.id.my_name_tv).text = userName
                    // Evaluates to null when the fragment has no activity, in which case no end
                    // drawable is set.
                    val drawable = activity?.let { ContextCompat.getDrawable(it, R.mipmap.vip_ordinary) }

                    requireView().findViewById<TextView>(R.id.my_name_tv).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }else{
                    requireView().findViewById<TextView>(R.id.my_name_tv).text = "未实名"
                    // Clears the badge so a drawable set on an earlier resume does not stay beside
                    // the placeholder text.
                    requireView().findViewById<TextView>(R.id.my_name_tv).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                requireView().findViewById<TextView>(R.id.my_phone_tv).text = userPhone
            }
           // Only a stored value of exactly "0" hides the account row. Any other value shows it,
           // with the stored balance string copied as-is.
           val shenHuoAccountIsOpen = getMkvStrValue("USER_SHEN_HUO_ACCOUNT_IS_OPEN").equals("0")
            if (shenHuoAccountIsOpen){
                requireView().findViewById<RelativeLayout>(R.id.my_shenhuo_account_rl).visibility = View.GONE
            }else{
                requireView().findViewById<RelativeLayout>(R.id.my_shenhuo_account_rl).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.my_account_money_tv).text = getMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE")
            }

        } else {
            // The logged-out path resets the VIP card, the login rows and the account row.
            isLogin = false
            //非会员
            requireView().findViewById<RelativeLayout>(R.id.my_info_vip_rl).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.my_info_no_vip_ll).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.user_top_img).setImageResource(R.mipmap.uesr_top_no_vip_bg)

            requireView().findViewById<RelativeLayout>(R.id.my_info_login_ll).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.my_info_no_login_ll).visibility = View.VISIBLE

            requireView().findViewById<RelativeLayout>(R.id.my_shenhuo_account_rl).visibility = View.GONE
        }
    }

    /**
     * Passes an empty mutable map as the request parameters to the view model's user-info request.
     */
    private fun postGetUserInfo() {
        val paramMap: MutableMap<String, String> = ArrayMap()
        mViewModel.postGetUserInfo(paramMap)
    }

    /**
     * Both color changes run only while an activity is attached. The right-hand toolbar image is
     * made visible here, and initView gives it its click action.
     */
    private fun setTitle() {

        requireView().findViewById<TextView>(R.id.tv_title).text = "个人中心"
        activity?.let { requireView().findViewById<TextView>(R.id.tv_title).setTextColor(it.color(R.color.color_FFFFFF)) }
        activity?.let { requireView().findViewById<Toolbar>(R.id.tool_bar).setBackgroundColor(it.color(R.color.transparent)) }
        requireView().findViewById<ImageView>(R.id.tool_bar_right_img).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.tool_bar_right_img).setImageResource(R.mipmap.user_setting)


    }

    override fun initView() {
        super.initView()

        // The title view is passed to setMarginTopForRl to adjust its top margin.
        var titlehight = requireView().findViewById<View>(R.id.title_hom_my)
        setMarginTopForRl(titlehight)
        // Characters 11 to 14 (end exclusive) of this string are "500". The span colors only that
        // amount and leaves the "¥58" price in the default color.
        var sp = SpannableStringBuilder("仅需 ¥58，最高优惠500元")
        sp.setSpan(
            activity?.let { ForegroundColorSpan(it.color(R.color.color_F2DEC4)) },
            11, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.vip_price_tv).text = sp
        setTitle()
        // Opens settings when logged in, otherwise the login screen.
        requireView().findViewById<ImageView>(R.id.tool_bar_right_img).setOnClickListener {
            openSettings(this, it)
        }

        // Opens the account screen without checking login state.
        requireView().findViewById<TextView>(R.id.my_recharge_tv).setOnClickListener {
            openAccountLifeShen(it)
        }
        // The logged-in row goes to profile details; the not-logged-in row below goes straight to
        // login.
        requireView().findViewById<RelativeLayout>(R.id.my_info_login_ll).setOnClickListener {
            openMyInformation(it)
        }
        requireView().findViewById<LinearLayout>(R.id.my_info_no_login_ll).setOnClickListener {
            openLogin(it)
        }
        requireView().findViewById<TextView>(R.id.vip_understand_tv).setOnClickListener {
            openMembershipPage(this@MyFragment, it)
        }
        // A horizontal LinearLayoutManager lays the membership images out in a single scrolling
        // row.
        requireView().findViewById<RecyclerView>(R.id.vip_membership_rv).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        membershipMyImageAdapter = MembershipMyImageAdapter()
        requireView().findViewById<RecyclerView>(R.id.vip_membership_rv).adapter = membershipMyImageAdapter
        // Opens membership with showType "1" without checking login. The card is only visible in
        // the VIP branch of initUserState.
        requireView().findViewById<RelativeLayout>(R.id.my_info_vip_rl).setOnClickListener {
            openVipMembership(it)
        }
        requireView().findViewById<TextView>(R.id.my_income_details_tv).setOnClickListener {
            openInExDetails(this@MyFragment, it)
        }
        requireView().findViewById<TextView>(R.id.my_venue_order_tv).setOnClickListener {
            openVenueOrders(this@MyFragment, it)
        }
        // Unlike the VIP card, this entry checks login and picks showType from the stored VIP
        // info.
        requireView().findViewById<TextView>(R.id.my_vip_membership_tv).setOnClickListener {
            openMembershipWithLogin(this@MyFragment, it)
        }
        requireView().findViewById<TextView>(R.id.my_real_name_auth_tv).setOnClickListener {
            openPersonalInfo(this@MyFragment, it)
        }
        //联系我们客服
        requireView().findViewById<TextView>(R.id.my_contact_us_tv).setOnClickListener {
            // The dialog text is the hotline label followed by the phone number from shared
            // preferences, which defaults to an empty string.
            showCustomerServiceDialog(this@MyFragment, it)
        }
        requireView().findViewById<TextView>(R.id.my_about_us_tv).setOnClickListener {
            openAboutUs(it)
        }

    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
        }
    }

    /**
     * Re-reading storage on every resume means changes made on other screens, such as login or
     * real-name verification, appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        initUserState()
    }

    private fun showCustomerServiceDialog(fragment: MyFragment, view: View) {
        fragment.showMessageConfirmDialog("", "" + "客服热线 ".plus(getSpValue(context = App.instance, key = "customer_service_phone", default = "")), "我知道了")
    }

    /**
     * The arguments turn off back-press and outside-touch dismissal. The listener is attached
     * after show(); only type 1 starts AccountLifeShenActivity, and other types do nothing on
     * click.
     */
    private fun showCertificationDialog(message: String, confirmMessage: String, type: Int) {

        var dialog: TipsDialog? = null
        val args = Bundle()
        args.putBoolean("dialog_back", false)
        args.putBoolean("dialog_cancelable_touch_out_side", false)
        // The cast is nullable, and every later call uses ?., so a null result skips showing the
        // dialog.
        dialog = BaseDialogFragment.newInstance(TipsDialog::class.java, args) as TipsDialog?
        dialog?.setText(message, confirmMessage)
        dialog?.show(parentFragmentManager, TipsDialog::class.java.getName())
        dialog?.setOnGoAuthenLister(object : TipsDialog.IGoAuthenListener {

            override fun onClickAuthen() {
                if (type == 1) {
                    ActivityHelper.startActivity(AccountLifeShenActivity::class.java)
                }

            }
        })
    }


    override fun layoutRes() = R.layout.fragment_my

    override fun viewModelClass() = MyFragmentViewModel::class.java

    /**
     * The helpers take the fragment only to read its private isLogin. The view argument is passed
     * in but none of them reads it.
     */
    companion object {
        private fun openSettings(fragment: MyFragment, view: View) {
            if (fragment.isLogin) {
               ActivityHelper.startActivity(SettingActivity::class.java)
            } else {
                ActivityHelper.startActivity(LoginActivity::class.java)
            }
        }
        /**
         * Opens venue orders without a login check and passes the parent fragment manager through
         * to ActivityHelper.
         */
        private fun openVenueOrders(fragment: MyFragment, view: View) {
            ActivityHelper.startActivity(VenueOrderListActivity::class.java, fragment.parentFragmentManager)
        }

        /**
         * When logged in, always opens membership with showType "0", whatever the VIP state.
         * Otherwise opens login.
         */
        private fun openMembershipPage(fragment: MyFragment, view: View) {
            if (fragment.isLogin) {
                ActivityHelper.startActivity(MemberShipActivity::class.java,
                    mapOf("showType" to "0"))
            } else {
                ActivityHelper.startActivity(LoginActivity::class.java)
            }
        }

        private fun openMyInformation(view: View) {
            ActivityHelper.startActivity(MyInformationActivity::class.java)
        }

        /**
         * Same login gate as openInExDetails: logged-out users go to login, logged-in users go to
         * the target screen.
         */
        private fun openPersonalInfo(fragment: MyFragment, view: View) {
            if (!fragment.isLogin) {
                ActivityHelper.startActivity(LoginActivity::class.java)
            } else {
                ActivityHelper.startActivity(MyInformationActivity::class.java)
            }
        }

        private fun openInExDetails(fragment: MyFragment, view: View) {
            if (!fragment.isLogin) {
                ActivityHelper.startActivity(LoginActivity::class.java)
            } else {
                ActivityHelper.startActivity(InExDetailsActivity::class.java)
            }
        }

        private fun openLogin(view: View) {
            ActivityHelper.startActivity(LoginActivity::class.java)
        }

        /**
         * Reads VIP info straight from storage rather than from the current layout. Stored info
         * selects showType "1", and its absence selects "0".
         */
        private fun openMembershipWithLogin(fragment: MyFragment, view: View) {
            if (!fragment.isLogin) {
                ActivityHelper.startActivity(LoginActivity::class.java)
                return
            }
            if (getMkvObjectValue("USER_VIP_INFO", VipInfoBean::class.java) != null) {
                ActivityHelper.startActivity(MemberShipActivity::class.java, mapOf("showType" to "1"))
            } else {
                ActivityHelper.startActivity(MemberShipActivity::class.java, mapOf("showType" to "0"))
            }
        }

        private fun openVipMembership(view: View) {
            ActivityHelper.startActivity(MemberShipActivity::class.java, mapOf("showType" to "1"))
        }

        /**
         * No login check, matching the recharge entry that calls it.
         */
        private fun openAccountLifeShen(view: View) {
            ActivityHelper.startActivity(AccountLifeShenActivity::class.java)
        }

        private fun openAboutUs(view: View) {
            ActivityHelper.startActivity(AboutUsActivity::class.java)
        }
    }
}
