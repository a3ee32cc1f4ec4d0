/*
 * Shows one paged list of coupons, filtered by the tab label passed in at creation. getData builds
 * a request from typeOfFragment and pageNum and posts it through the view model. The reply arrives
 * through couponListResult in observe, and setData either replaces the list or appends a page,
 * depending on isRefresh. Pull-to-refresh resets to page 1, the adapter's load-more listener moves
 * to the next page, and lazyLoadData sends the first request. Taps on an item open different
 * screens depending on stored membership and login values and on the coupon's type.
 */
package com.jz.jzdj.ui.membership

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jz.jzdj.adapter.MembershipCouponsAdapter
import com.jz.jzdj.base.BaseVmFragment
import com.jz.jzdj.model.bean.BaseListBean
import com.jz.jzdj.model.bean.CouponItemBean
import com.jz.jzdj.model.bean.VipInfoBean
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.login.PrivacyPolicyActivity
import com.jz.jzdj.ui.traincode.OpenTrainCodeActivity
import com.jz.jzdj.ui.traincode.TrainCodeV2Activity
import com.jz.jzdj.viewmode.MemberShipViewModel
import com.pellenex.ccdj.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import unnamed.ActivityHelper
import unnamed.LoadMoreStatus
import unnamed.getMkvObjectValue
import unnamed.getMkvStrValue
import unnamed.setLoadMoreStatus

class MemberShipCouponsFragment: BaseVmFragment<MemberShipViewModel>() {
    companion object {
        /**
         * The label is stored under "type_of_fragment", and onCreate reads it back. It must match
         * one of the three labels in getData for a status filter to be sent.
         */
        fun newInstance(str: String): MemberShipCouponsFragment {
            return MemberShipCouponsFragment().apply {
                arguments = Bundle().apply {
                    putString("type_of_fragment", str)
                }
            }
        }
    }
    /**
     * One-based page index sent as page_index. It is reset to 1 on refresh and incremented before
     * each load-more request.
     */
    private var pageNum = 1
    /**
     * Tells setData whether the next result replaces the list (true) or is appended as another
     * page (false). It is set just before each request.
     */
    private var isRefresh = true
    /**
     * Tab label read from the arguments; it stays empty when no arguments were given.
     */
    private var typeOfFragment = ""
    lateinit var membershipCouponsAdapter: MembershipCouponsAdapter

    private fun getData() {
        val params = ArrayMap<String, Any?>()
        // Maps the tab label to a status value. Any other label sends no status key, only the
        // paging values.
        when (typeOfFragment) {
            "可使用" -> {
                params["status"] = "0"
            }
            "已使用" -> {
                params["status"] = "1"
            }
            "已过期" -> {
                params["status"] = "3"
            }
        }
        params["page_index"] = pageNum
        // The page size of 10 is also the threshold in setData: a page with fewer than 10 items
        // marks the end of loading.
        params["page_size"] = 10
        mViewModel.postCouponList(params)
    }

    /**
     * For example, a refresh that returns 7 items shows the list, sets those 7, and ends load-more
     * because 7 < 10. A later page of 10 items sets COMPLETED, so another load-more can fire.
     */
    private fun setData(it: BaseListBean<CouponItemBean>?) {
        // Only a non-null list with zero items counts as empty.
        val isEmpty = (it?.list?.isEmpty() == true)
        if (isRefresh) {
            if (isEmpty) {
                requireView().findViewById<RecyclerView>(com.jz.jzdj.R.id.member_coupons_rv).visibility = View.GONE
                requireView().findViewById<LinearLayout>(com.jz.jzdj.R.id.in_ex_nothing_ll).visibility = View.VISIBLE
            } else {
                requireView().findViewById<RecyclerView>(com.jz.jzdj.R.id.member_coupons_rv).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(com.jz.jzdj.R.id.in_ex_nothing_ll).visibility = View.GONE
                membershipCouponsAdapter.setList(it?.list)
                if (it?.list!!.size < 10) {
                    membershipCouponsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                }
            }
            // Ends the refresh animation whether the refreshed list was empty or not.
            requireView().findViewById<SmartRefreshLayout>(com.jz.jzdj.R.id.membership_coupon_refresh).finishRefresh()
        } else {
            if (isEmpty) {
                // An empty appended page stops further load-more and leaves the shown data
                // unchanged.
                membershipCouponsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
            } else {
                it?.list?.let { it1 ->
                    membershipCouponsAdapter.addData(it1)
                }
                if (it?.list!!.size < 10) {
                    membershipCouponsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                } else {
                    membershipCouponsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(com.jz.jzdj.R.id.member_coupons_rv).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        membershipCouponsAdapter = MembershipCouponsAdapter()
        // isRefresh is set to false before the page number is incremented, so setData appends the
        // returned page instead of replacing the list.
        membershipCouponsAdapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false
            pageNum++
            getData()
        }
        // Registers these child ids so that clicks on them reach the listener below.
        membershipCouponsAdapter.addChildClickViewIds(R.id.item_use_tv, R.id.item_user_rule_ll)
        membershipCouponsAdapter.setOnItemChildClickListener { baseAdapter, it, position ->
            when (it.id) {
                R.id.item_use_tv -> {
                    // With no stored VIP info, the user is sent to the membership screen with
                    // showType "0" instead of using the coupon.
                    if (getMkvObjectValue("USER_VIP_INFO", VipInfoBean::class.java) == null) {
                        //没有开通会员,跳转到会员订阅界面
                        ActivityHelper.startActivity(MemberShipActivity::class.java, mapOf("showType" to "0"))
                    } else {
                        //会员已经开通,根据优惠券类型选择逻辑
                        when (membershipCouponsAdapter.data[position].type) {
                            //优惠券
                            0 -> {
                                ActivityHelper.startActivity(MemberCouponDetailsActivity::class.java, mapOf("coupon_info" to membershipCouponsAdapter.data[position].qrcode_info))
                            }
                            //通勤卡
                            1 -> {
                                userCouponForBus()
                            }
                            2 -> {
                                PrivacyPolicyActivity.goPage("", membershipCouponsAdapter.data[position].qrcode_info.msg_code)
                            }
                        }


                    }
                }
                R.id.item_user_rule_ll -> {
                    // Flips the item's showRules flag and redraws only that row.
                    membershipCouponsAdapter.data[position].showRules = !membershipCouponsAdapter.data[position].showRules
                    membershipCouponsAdapter.notifyItemChanged(position)
                }
            }
        }
        requireView().findViewById<RecyclerView>(com.jz.jzdj.R.id.member_coupons_rv).adapter = membershipCouponsAdapter
        // Resets to page 1 with isRefresh true, so setData replaces the list.
        requireView().findViewById<SmartRefreshLayout>(com.jz.jzdj.R.id.membership_coupon_refresh).setOnRefreshListener {
            isRefresh = true
            pageNum = 1
            getData()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // First request, using pageNum 1 and isRefresh true from the field defaults.
        getData()
    }

    /**
     * 用户使用 通勤券，跳转相应的页面
     */
    private fun userCouponForBus() {
        // A non-empty stored access token counts as logged in; otherwise the login screen opens.
        if (getMkvStrValue("ACCESS_TOKEN").isNotEmpty()) {
            //已登录
            val isOpened = getMkvStrValue("USER_TRAIN_CODE_IS_OPEN")
            // Only the exact value "0" opens the setup screen. Any other stored value, including
            // an empty one, goes to TrainCodeV2Activity.
            if (isOpened == "0") {
                //未开通
                ActivityHelper.startActivity(OpenTrainCodeActivity::class.java)
            } else {
                //已开通
                ActivityHelper.startActivity(TrainCodeV2Activity::class.java)
            }
        } else {
            ActivityHelper.startActivity(LoginActivity::class.java)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Shows or hides a progress dialog while the view model reports a request in flight.
            submitting.observe(this@MemberShipCouponsFragment) { submitting ->
                if (submitting) {
                    showProgressDialog(R.string.waiting)
                } else {
                    dismissProgressDialog()
                }
            }
            // Every list result goes to setData, which reads isRefresh as it is at that moment.
            couponListResult.observe(this@MemberShipCouponsFragment) {
                setData(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toString turns a missing value into the text "null", which matches no label in getData.
        arguments?.let { local ->
            typeOfFragment = local.getString("type_of_fragment").toString()
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_membership_coupons

    override fun viewModelClass(): Class<MemberShipViewModel> = MemberShipViewModel::class.java
}
