/*
 * Shows the screen after an order payment, with buttons that lead back to the main screen or to
 * the user's orders. initData reads an optional trade id from the launching intent, and the order
 * button reads it again at click time to choose between the order list and one order's detail
 * page. When the view is built, it asks the shared booking view model to refetch user info.
 * observe stores that result and broadcasts a membership update, while the view model's submitting
 * flag shows or hides a progress dialog.
 */
package com.jz.jzdj.ui.venue

import android.util.ArrayMap
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.viewmode.VenueBookingViewModel

import unnamed.ActivityHelper

class OrderPayResultActivity : BaseVmActivity<VenueBookingViewModel>() {

    override fun layoutRes():Int = com.pellenex.ccdj.R.layout.activity_order_pay_result

    override fun initData() {
        super.initData()
        trade_id = intent.getStringExtra("trade_id")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById<View>(R.id.title_activity))
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        showStatusBar()
        immersionBar.init()
    }

    override fun initView() {
        super.initView()
        showTitle("订单确认")
        findViewById<Toolbar>(R.id.tool_bar).setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_go_main).setOnClickListener {
            ActivityHelper.startActivityFinishOther(MainActivity::class.java)
        }
        findViewById<TextView>(R.id.tv_go_order).setOnClickListener {
            // An empty or missing id falls back to the order list. goPage's default of "" leads
            // here.
            if (trade_id.isNullOrEmpty()) {
                VenueOrderListActivity.goPage()
            } else {
                VenueOrderDetailActivity.goPage(trade_id!!)
            }
        }
        val map = ArrayMap<String, Any>()
        // Requests fresh user info with an empty parameter map. The answer arrives through
        // userInfoResult, which is handled in observe.
        mViewModel.postGetUserInfo(map,1500)
        setViewData()
    }

    /**
     * Filled from the "trade_id" intent extra and null when the extra is absent. Nothing here sets
     * it afterwards.
     */
    var trade_id : String? = null//交易id

    override fun onResume() {
        super.onResume()
    }

    private fun setViewData() {
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(com.pellenex.ccdj.R.string.waiting)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.userInfoResult.observe(this) {
            // Saves the fetched user info before telling listeners, so anything reacting to the
            // event can read the stored copy.
            UserInfoStore.saveUserInfoMkv(it)
            // Posts true on the "update_membership_info" bus key so other screens subscribed to it
            // can refresh.
            LiveEventBus.get("update_membership_info", Boolean::class.javaObjectType).post(true)
        }
    }

    override fun viewModelClass(): Class<VenueBookingViewModel> =
        VenueBookingViewModel::class.java

    companion object{
        /**
         * With no argument the extra is an empty string, so the order button opens the order list.
         */
        fun goPage(trade_id:String = ""){
            ActivityHelper.startActivity(
                OrderPayResultActivity::class.java,
                mapOf("trade_id" to trade_id)
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, it also asks ActivityHelper to finish every instance of
        // this activity class.
        ActivityHelper.finish(OrderPayResultActivity::class.java)
    }
}
