/*
 * Shows the details of one membership coupon: its name, code, expiry and usage rules. initData
 * takes a QrcodeInfo from the "coupon_info" intent extra, and initView then fills the views from
 * it. The copy button puts the coupon code on the clipboard and shows a confirmation.
 */
package com.jz.jzdj.ui.membership

import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.QrcodeInfo
import com.jz.jzdj.viewmode.MemberShipViewModel
import unnamed.copyTextIntoClipboard

/**
 * 券详情页面
 */
class MemberCouponDetailsActivity : BaseVmActivity<MemberShipViewModel>() {

    /**
     * Set only in initData; initView reads it, so reading it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var qrcodeInfo: QrcodeInfo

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
        findViewById<TextView>(R.id.coupon_code_copy_tv).setOnClickListener { copyCouponCode(it) }
        findViewById<TextView>(R.id.coupon_name_tv).text = qrcodeInfo.sku_name
        findViewById<TextView>(R.id.coupon_code_tv).text = qrcodeInfo.msg_code
        findViewById<TextView>(R.id.coupon_end_time_tv).text = "有效期: ${qrcodeInfo.expire_time} 前使用"
        // The rules field is treated as an HTML fragment and rendered with a null base URL and
        // UTF-8 encoding.
        findViewById<WebView>(R.id.currency_coupon_use_explain_wv).loadDataWithBaseURL(null, qrcodeInfo.rules, "text/html", "utf-8", null)
    }

    override fun initData() {
        val couponInfo = intent.getParcelableExtra<Parcelable>("coupon_info")
        // A missing extra fails at !! with a NullPointerException, and a Parcelable of another
        // type fails the cast with a ClassCastException.
        qrcodeInfo = couponInfo!! as QrcodeInfo
    }

    override fun layoutRes(): Int {
        return com.pellenex.ccdj.R.layout.activity_member_coupon_details
    }

    override fun viewModelClass(): Class<MemberShipViewModel> {
        return MemberShipViewModel::class.java
    }

    private fun copyCouponCode(view: View) {
        // Copies msg_code, the same value shown in coupon_code_tv, under the clip label
        // "coupon_code".
        copyTextIntoClipboard(qrcodeInfo.msg_code, "coupon_code")
        showMessageWindow("复制成功")
    }
}
