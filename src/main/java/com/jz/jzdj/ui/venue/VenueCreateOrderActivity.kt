/*
 * Shows a venue booking confirmation taken from the launching intent, lets the user edit the
 * booker's name and agree to the booking terms, then submits the order through
 * VenueBookingViewModel. The bean read in initData feeds both setViewData, which fills the screen,
 * and createVenueOrder, which builds the request. The view model's submitting flag drives a
 * progress dialog. A non-null order result opens the payment page and closes this screen and
 * BookingAppointmentsActivity.
 */
package com.jz.jzdj.ui.venue

import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.adapter.venue.VenueCreateOrderAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.constants.URL_BOOKING_AGREEMENT
import com.jz.jzdj.model.bean.venue.VenueOrderConfirmBean
import com.jz.jzdj.ui.login.PrivacyPolicyActivity
import com.jz.jzdj.viewmode.VenueBookingViewModel
import unnamed.ActivityHelper
import unnamed.getMkvStrValue
import unnamed.showToast

/**
 * 场馆创建订单
 */

class VenueCreateOrderActivity : BaseVmActivity<VenueBookingViewModel>() {

    //是否同意协议
    private var checkAgreement = false

    /**
     * Read from the "data" intent extra; while it is null, setViewData and createVenueOrder both
     * return early, so the screen stays empty and submit sends nothing.
     */
    var venueOrderConfirmBean: VenueOrderConfirmBean? = null

    private var venueCreateOrderAdapter: VenueCreateOrderAdapter? = null

    /**
     * Venue ids, phone and slot list come from the bean, but the booker name is read from the edit
     * field so any edits the user made are sent.
     */
    private fun createVenueOrder() {
        venueOrderConfirmBean?: return
        val params = ArrayMap<String, Any?>()
        params["store_id"] = venueOrderConfirmBean?.venue?.store_id
        params["venue_id"] = venueOrderConfirmBean?.venue?.venue_id
        params["user_name"] = findViewById<EditText>(R.id.user_name_et).text.toString()
        params["user_phone"] = venueOrderConfirmBean?.user_phone
        params["list"] = venueOrderConfirmBean?.venue?.list
        mViewModel.createVenueOrder(params)
    }

    /**
     * setViewData in initView returns early on a null bean, so this must have set it before
     * initView runs.
     */
    override fun initData() {
        super.initData()
        venueOrderConfirmBean = intent.getParcelableExtra("data")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("订单确认")
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(com.pellenex.ccdj.R.mipmap.back_left)

        venueCreateOrderAdapter = VenueCreateOrderAdapter()
        findViewById<RecyclerView>(R.id.rv_venue).adapter = venueCreateOrderAdapter
        findViewById<RecyclerView>(R.id.rv_venue).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The flag and the check icon are flipped together, so the icon always matches the value
        // that the submit button checks.
        findViewById<ImageView>(R.id.protocol_check_img).setOnClickListener {
            checkAgreement = if (checkAgreement) {
                findViewById<ImageView>(R.id.protocol_check_img).setImageResource(com.pellenex.ccdj.R.mipmap.check_no)
                false
            } else {
                findViewById<ImageView>(R.id.protocol_check_img).setImageResource(com.pellenex.ccdj.R.mipmap.check_have)
                true
            }
        }

        findViewById<TextView>(R.id.tv_agreement).setOnClickListener {
            PrivacyPolicyActivity.goPage("包场协议", URL_BOOKING_AGREEMENT)
        }

        // Checks run in order: canClickable, agreement ticked, pay password set, non-empty booker
        // name; only when all pass is the order created.
        findViewById<TextView>(R.id.tv_confirm_submit).setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }
            if (checkAgreement) {
                // Only the stored string "1" counts as a pay password having been set; any other
                // value, including a missing one, shows the prompt dialog instead.
                if (getMkvStrValue("USER_SHEN_HUO_SET_PAY_PWD") == "1") {
                    if (findViewById<EditText>(R.id.user_name_et).text.toString().length > 0) {
                        createVenueOrder()
                    } else {
                        showToast("请输入预订人")
                    }
                } else {
                    showConfirmDialog("提示", "请先设置支付密码", "取消", "去设置", { }, { })
                }
            } else {
                showToast("请阅读并同意《包场协议》")
            }
        }

        setViewData()
    }

    override fun observe() {
        super.observe()
        // While submitting is true the progress dialog stays up; it is dismissed as soon as the
        // value turns false.
        mViewModel.submitting.observe(this) { commenting ->
            if (commenting) {
                showProgressDialog(com.pellenex.ccdj.R.string.waiting)
            } else {
                dismissProgressDialog()
            }
        }
        // A null result is ignored; a non-null one opens payment with type "3", its trade id and
        // amount, then finishes both booking screens.
        mViewModel.createVenueOrderResult.observe(this) {
            it?.let {
                OrderPayActivity.goPage("3", it.trade_id, it.pay_amount)
                ActivityHelper.finish(VenueCreateOrderActivity::class.java, BookingAppointmentsActivity::class.java)
            }
        }
    }

    private fun setViewData() {
        venueOrderConfirmBean?: return

        // If a field is null, StringBuilder.append adds the text "null" after the label.
        findViewById<TextView>(R.id.tv_venue_name).text = StringBuilder("场馆：").append(venueOrderConfirmBean?.venue?.venue_name).toString()
        findViewById<TextView>(R.id.tv_venue_address).text = StringBuilder("地址：").append(venueOrderConfirmBean?.venue?.address).toString()
        findViewById<TextView>(R.id.tv_venue_type).text = StringBuilder("场馆类型：").append(venueOrderConfirmBean?.venue?.sport_name).toString()

        // The same slot list shown here is what createVenueOrder sends as "list".
        venueCreateOrderAdapter?.setList(venueOrderConfirmBean?.venue?.list)

        findViewById<EditText>(R.id.user_name_et).setText(venueOrderConfirmBean?.user_name)
        findViewById<TextView>(R.id.tv_user_phone).text = venueOrderConfirmBean?.user_phone

        // The total is shown in two views, both taken from the bean's pay_amount.
        findViewById<TextView>(R.id.tv_money_all).text = venueOrderConfirmBean?.pay_amount
        findViewById<TextView>(R.id.tv_money).text = venueOrderConfirmBean?.pay_amount
    }

    override fun viewModelClass(): Class<VenueBookingViewModel> {
        return VenueBookingViewModel::class.java
    }

    override fun layoutRes(): Int = com.pellenex.ccdj.R.layout.activity_venue_create_order
}
