/*
 * Lets the user pick sessions from one venue order and submit a refund request with a typed
 * reason. The order arrives as the "data" extra, which initData reads. initView then shows the
 * paid amount, wires select-all and per-row selection to the adapter, and lists only sessions that
 * carry a QR code URL. Submitting requires at least one selected session and sends the reason and
 * selection through the view model. Any refund result then opens the success screen.
 */
package com.jz.jzdj.ui.venue

import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.adapter.venue.VenueApplyRefundAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.venue.VenueOrderDetailBean
import com.jz.jzdj.viewmode.VenueBookingViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.showToast

class VenueApplyRefundActivity : BaseVmActivity<VenueBookingViewModel>() {


    var venueApplyRefundAdapter: VenueApplyRefundAdapter? = null

    var venueOrderDetailBean: VenueOrderDetailBean? = null


    companion object {

        /**
         * The bean travels under the key "data", which initData reads back with
         * getParcelableExtra, so the two keys must stay identical.
         */
        fun goPage(venueOrderDetailBean: VenueOrderDetailBean) {

            ActivityHelper.startActivity(
                VenueApplyRefundActivity::class.java, mapOf(
                    "data" to venueOrderDetailBean
                )
            )

        }
    }

    /**
     * 申请退款
     */
    private fun applyVenueOrderRefund() {

        // Without the order bean no request is sent.
        if (venueOrderDetailBean == null) return

        val content = findViewById<AppCompatEditText>(id.et_content).text.toString()

        // The request body holds two entries: the free-text reason, possibly empty, and the
        // adapter's current selection under "list".
        val map = ArrayMap<String, Any?>().apply {
            this["reason"] = content
            this["list"] = venueApplyRefundAdapter?.getSelect()
        }

        mViewModel.applyVenueOrderRefund(map)

    }


    override fun initData() {
        super.initData()

        venueOrderDetailBean = intent.getParcelableExtra("data")

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(findViewById<View>(id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()

        showTitle("申请退款")

        // Each tap flips the button's own selected state and applies that state to every row, so
        // it acts as select-all and clear-all in turn.
        findViewById<TextView>(id.tv_select_all).setOnClickListener {
            val tvSelectAll = findViewById<TextView>(id.tv_select_all)
            tvSelectAll.isSelected = !tvSelectAll.isSelected
            venueApplyRefundAdapter?.setAllSelect(tvSelectAll.isSelected)
        }

        // The amount gets a yuan sign prefix, so pay_amount 30 shows "¥30"; if any link is null
        // the text is set to null.
        findViewById<TextView>(id.tv_price).text =
            venueOrderDetailBean?.pay_info?.pay_amount?.let { "¥$it" }

        findViewById<TextView>(id.tv_confirm_submit).setOnClickListener {

            // A missing adapter and an empty selection both block submission with the same toast.
            if (venueApplyRefundAdapter?.getSelect().isNullOrEmpty()) {
                showToast("请选择退款场次")
                return@setOnClickListener
            }

            applyVenueOrderRefund()

        }

        venueApplyRefundAdapter = VenueApplyRefundAdapter()
        findViewById<RecyclerView>(id.rv_venue).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(id.rv_venue).adapter = venueApplyRefundAdapter
        venueApplyRefundAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        setViewData()

    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        venueApplyRefundAdapter?.setSelect(position)
        // Keeps select-all in step with row taps: 3 of 3 rows selected marks it, and 2 of 3 clears
        // it.
        findViewById<TextView>(id.tv_select_all).isSelected =
            venueApplyRefundAdapter?.getSelect()?.size == venueApplyRefundAdapter?.itemCount
    }

    private fun setViewData() {

        // Sessions with a null or empty qcode_url are dropped, so they cannot be picked for
        // refund. setViewData reads venueOrderDetailBean and lists nothing if initData has not set
        // it.
        val venueList =
            venueOrderDetailBean?.venue_info?.list?.filter { !it.qcode_info?.qcode_url.isNullOrEmpty() }

        venueApplyRefundAdapter?.setList(venueList)

    }

    override fun observe() {
        super.observe()

        // Every emission navigates to the success screen, and the emitted value is not read.
        mViewModel.applyVenueOrderRefundResult.observe(this) {
            VenueRefundSuccessfulActivity.goPage()
        }

    }

    override fun layoutRes(): Int = R.layout.activity_venue_apply_refund

    override fun onResume() {
        super.onResume()

    }

    override fun viewModelClass(): Class<VenueBookingViewModel> = VenueBookingViewModel::class.java
}
