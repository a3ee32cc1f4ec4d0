/*
 * Shows the entry voucher for one booked venue order: user name and phone, venue, date, time slot,
 * ground number and order number. goPage sends a VenueListBean as the parcelable extra "data",
 * initData unpacks it, and initView fills the labels from it and its qcode_info. initView depends
 * on initData having already set venueListBean; if it is null, each label shows only its prefix
 * text or a null value. The view model is attached, but no observers are registered.
 */
package com.jz.jzdj.ui.venue

import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.venue.VenueOrderDetailBean
import com.jz.jzdj.viewmode.VenueBookingViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper

class VenueEnterCodeActivity : BaseVmActivity<VenueBookingViewModel>() {
    companion object {

        fun goPage(
            venueListBean: VenueOrderDetailBean.VenueListBean
        ) {
            ActivityHelper.startActivity(
                VenueEnterCodeActivity::class.java,
                mapOf<String, Any>("data" to venueListBean)
            )
        }
    }

    var venueListBean: VenueOrderDetailBean.VenueListBean? = null

    override fun layoutRes(): Int {
        return R.layout.activity_venue_enter_code
    }

    override fun viewModelClass(): Class<VenueBookingViewModel> {
        return VenueBookingViewModel::class.java
    }

    override fun initData() {
        super.initData()
        // Reads back the extra under the key that goPage used, so the bean class must be
        // Parcelable.
        venueListBean = intent?.getParcelableExtra("data")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(findViewById<View>(id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            this@VenueEnterCodeActivity.showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("入场凭证")
        // Most labels read from qcode_info, while the venue name and order number come from the
        // outer bean.
        val qInfo = venueListBean?.qcode_info

        // Name and phone fall back to an empty string when qcode_info or the field is missing.
        findViewById<TextView>(id.tv_user_name).text =
            "姓名：" + (qInfo?.user_name ?: "")
        findViewById<TextView>(id.tv_user_phone).text =
            "手机号：" + (qInfo?.user_phone ?: "")
        // QR generation is requested only when the order has an id.
        venueListBean?.order_id?.let {
            generaQrCode(it)
        }
        findViewById<TextView>(id.tv_venue_name).text =
            "场馆名：" + venueListBean?.ground_name
        findViewById<TextView>(id.tv_date).text =
            "日期：" + qInfo?.date
        findViewById<TextView>(id.tv_time).text =
            "包场时间段：" + qInfo?.time
        findViewById<TextView>(id.tv_no).text =
            "场地编号：" + qInfo?.ground_name

        findViewById<TextView>(id.tv_order_no).text =
            "订单编号：" + venueListBean?.order_id
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
        }
    }

    fun generaQrCode(content: String) {
    }
}
