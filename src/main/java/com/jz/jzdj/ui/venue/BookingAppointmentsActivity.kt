/*
 * Lets the user pick a sport type, a venue and a date, loads that venue's bookable time blocks,
 * and sends the chosen blocks for order confirmation. initData asks the view model for the booking
 * config; its observer stores the result and calls setData, which fills the type, venue and date
 * lists and then requests blocks. The block result goes to setBottom, which fills the time grid.
 * Selecting blocks updates the selected-list strip and the total price. The confirm button posts
 * the selection, and the confirm result opens VenueCreateOrderActivity.
 */
package com.jz.jzdj.ui.venue

import android.util.ArrayMap
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.adapter.venue.BookingAppointmentDateAdapter
import com.jz.jzdj.adapter.venue.BookingAppointmentTypeAdapter
import com.jz.jzdj.adapter.venue.BookingAppointmentVenueAdapter
import com.jz.jzdj.adapter.venue.BookingVenueSelectAdapter
import com.jz.jzdj.adapter.venue.BookingVenueTimeAdapter
import com.jz.jzdj.adapter.venue.BookingVenueTimeLeftAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.venue.BookingAppointmentsBean
import com.jz.jzdj.model.bean.venue.VenueSessionBean
import com.jz.jzdj.viewmode.VenueBookingViewModel
import com.pellenex.ccdj.R

import java.math.BigDecimal

import unnamed.ActivityHelper
import unnamed.showToast

class BookingAppointmentsActivity : BaseVmActivity<VenueBookingViewModel>() {
    companion object {
        /**
         * The map keys must match the extras that initData reads. Leaving venueId at its default
         * of 0 is what initData also reads when the extra is missing.
         */
        fun goPage(storeId: Int, venueId: Int = 0) {
            val params = mapOf(
                "store_id" to storeId,
                "venue_id" to venueId
            )
            ActivityHelper.startActivity(BookingAppointmentsActivity::class.java, params)
        }
    }

    /**
     * These are created in initView and only ever accessed through safe calls. Their current
     * selections are read whenever a block or confirm request is built.
     */
    var bookingAppointmentTypeAdapter: BookingAppointmentTypeAdapter? = null
    var bookingAppointmentVenueAdapter: BookingAppointmentVenueAdapter? = null
    var bookingAppointmentDateAdapter: BookingAppointmentDateAdapter? = null
    var bookingVenueTimeLeftAdapter: BookingVenueTimeLeftAdapter? = null
    var bookingVenueTimeAdapter: BookingVenueTimeAdapter? = null
    var bookingVenueSelectAdapter: BookingVenueSelectAdapter? = null

    /**
     * Set by the config observer. The type click listener reads it to rebuild the venue list, and
     * getVenueOrderConfirm reads it for store_id.
     */
    var bookingAppointmentsBean: BookingAppointmentsBean? = null
    /**
     * Holds the latest block-list result and is consumed by setBottom.
     */
    var venueSessionBean: VenueSessionBean? = null
    var storeId: Int? = 0
    var venueId: Int? = 0

    override fun viewModelClass(): Class<VenueBookingViewModel> {
        return VenueBookingViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_booking_appointments
    }

    override fun initData() {
        super.initData()
        // getIntExtra falls back to 0 when an extra is absent, so both fields hold an Int after
        // this point.
        storeId = intent.getIntExtra("store_id", 0)
        venueId = intent.getIntExtra("venue_id", 0)

        // Dismissed by the venueGroundApplyConfigResult observer once the config arrives.
        showProgressDialog()
        val params = ArrayMap<String, Any?>()
        params["store_id"] = storeId ?: ""
        params["venue_id"] = venueId ?: ""
        mViewModel.getVenueGroundApplyConfig(params)

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // 初始化设置
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            this@BookingAppointmentsActivity.showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("订场预约")
        findViewById<Toolbar>(id.tool_bar).setNavigationIcon(R.mipmap.back_left)

        bookingAppointmentTypeAdapter = BookingAppointmentTypeAdapter()
        findViewById<RecyclerView>(id.rv_type).adapter = bookingAppointmentTypeAdapter
        findViewById<RecyclerView>(id.rv_type).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // A new type gets a new venue list, so the venue selection resets to index 0 before blocks
        // are refetched for that venue and the current date.
        bookingAppointmentTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            bookingAppointmentTypeAdapter?.setSelect(position)

            val venueBookingDetailItemBens =
                bookingAppointmentsBean?.getVenueList(bookingAppointmentTypeAdapter?.getSelect())
            bookingAppointmentVenueAdapter?.setList(venueBookingDetailItemBens)
            bookingAppointmentVenueAdapter?.setSelect(0)

            getVenueGroundBlockList()
        }

        bookingAppointmentVenueAdapter = BookingAppointmentVenueAdapter()
        findViewById<RecyclerView>(id.rv_venue).adapter = bookingAppointmentVenueAdapter
        findViewById<RecyclerView>(id.rv_venue).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Changing the venue keeps the date and reloads blocks for the newly selected venue.
        bookingAppointmentVenueAdapter?.setOnItemClickListener { adapter, view, position ->
            bookingAppointmentVenueAdapter?.setSelect(position)
            findViewById<RecyclerView>(id.rv_venue).scrollToPosition(position)
            getVenueGroundBlockList()
        }

        bookingAppointmentDateAdapter = BookingAppointmentDateAdapter()
        findViewById<RecyclerView>(id.rv_date).adapter = bookingAppointmentDateAdapter
        findViewById<RecyclerView>(id.rv_date).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Changing the date keeps the venue and reloads its blocks for the newly selected date.
        bookingAppointmentDateAdapter?.setOnItemClickListener { adapter, view, position ->
            bookingAppointmentDateAdapter?.setSelect(position)
            findViewById<RecyclerView>(id.rv_date).scrollToPosition(position)
            getVenueGroundBlockList()
        }


        // Vertical list of time labels shown beside the block grid.
        bookingVenueTimeLeftAdapter = BookingVenueTimeLeftAdapter()
        findViewById<RecyclerView>(id.rv_time).adapter = bookingVenueTimeLeftAdapter
        findViewById<RecyclerView>(id.rv_time).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)


        bookingVenueTimeAdapter = BookingVenueTimeAdapter()
        // No layout manager is set here. setBottom installs one on every block result, because the
        // span count depends on the loaded data.
        findViewById<RecyclerView>(id.rv_venue_time).adapter = bookingVenueTimeAdapter
        // 设置回调：不处理，只传递数据
        bookingVenueTimeAdapter?.setOnItemSelectChangeListener(object :
            BookingVenueTimeAdapter.OnItemSelectChangeListener {
            // selectedList feeds the selection strip, which the confirm button checks and
            // getVenueOrderConfirm submits.
            override fun onItemSelectChange(selectedList: List<VenueSessionBean.VenueBlockItemBean>?) {
                // 1. 更新RecyclerView1的数据
                bookingVenueSelectAdapter?.setList(selectedList)

                // 2. 计算总价格
                var totalPrice = BigDecimal("0.00")
                // BigDecimal avoids float rounding, and the sum takes the largest scale seen. For
                // example, prices "30" and "45.5" give 75.50, and an empty or null list leaves
                // 0.00. A null price counts as zero, but a non-numeric string throws.
                selectedList?.forEach {
                    val price = BigDecimal(it.price ?: "0.00")
                    totalPrice = totalPrice.add(price)
                }

                // 3. 更新TextView的价格显示
                findViewById<TextView>(id.tv_money).text = totalPrice.toString()
            }
        })

        bookingVenueSelectAdapter = BookingVenueSelectAdapter()
        findViewById<RecyclerView>(id.rv_select).adapter = bookingVenueSelectAdapter
        findViewById<RecyclerView>(id.rv_select).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)


        // Submission needs at least one selected block, counted from the selection strip rather
        // than the grid.
        findViewById<TextView>(id.tv_confirm_submit).setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }
            if ((bookingVenueSelectAdapter?.itemCount ?: 0) < 1) {
                showToast("请选择")
                return@setOnClickListener
            }

            getVenueOrderConfirm()

        }

    }

    /**
     * The date may be null and is still sent. list is the selection adapter's data, the same
     * blocks the user sees in the strip.
     */
    private fun getVenueOrderConfirm() {
        showProgressDialog()
        val storeId = bookingAppointmentsBean?.store_id ?: return
        val venueId = bookingAppointmentVenueAdapter?.getSelect()?.venue_id  ?: return
        val date = bookingAppointmentDateAdapter?.getSelect()?.date
        val list = bookingVenueSelectAdapter?.data
        val params = ArrayMap<String, Any?>()
        params["store_id"] = storeId
        params["venue_id"] = venueId
        params["date"] = date
        params["list"] = list
        mViewModel.getVenueOrderConfirm(params)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // Shows the waiting dialog while the view model reports a submission in progress, and
            // hides it otherwise.
            submitting.observe(this@BookingAppointmentsActivity) { submitting ->
                if (submitting) {
                    showProgressDialog(R.string.waiting)
                } else {
                    dismissProgressDialog()
                }
            }

            // setData must run after the bean is stored, because it reads bookingAppointmentsBean
            // for every list.
            venueGroundApplyConfigResult.observe(this@BookingAppointmentsActivity) {
                dismissProgressDialog()
                bookingAppointmentsBean = it
                setData()
            }

            venueGroundBlockResult.observe(this@BookingAppointmentsActivity) {
                dismissProgressDialog()
                venueSessionBean = it
                setBottom()
            }
            venueOrderConfirmResult.observe(this@BookingAppointmentsActivity) {
                dismissProgressDialog()
                // Navigation happens only for a non-null result, which is handed on under the
                // "data" key.
                it?.let { it1 ->
                    ActivityHelper.startActivity(
                        VenueCreateOrderActivity::class.java,
                        mapOf("data" to it1)
                    )
                }

            }
        }
    }


    /**
     * Without a selected venue no request is made. The selection and price are cleared before
     * loading because blocks chosen for the previous venue or date no longer apply.
     */
    private fun getVenueGroundBlockList() {
        val venueId = bookingAppointmentVenueAdapter?.getSelect()?.venue_id ?: return
        showProgressDialog()
        // If no date is selected, an empty string is sent as start_time.
        val date = bookingAppointmentDateAdapter?.getSelect()?.date ?: ""
        bookingVenueSelectAdapter?.setList(null)
        findViewById<TextView>(id.tv_money).text = "0.00"
        val params = ArrayMap<String, Any?>()
        params["venue_id"] = venueId
        params["start_time"] = date
        mViewModel.getVenueGroundBlockList(params)
    }


    private fun setBottom() {
        val venueSessionBean = venueSessionBean ?: return
        bookingVenueTimeLeftAdapter?.setList(venueSessionBean.time_list)

        bookingVenueTimeAdapter?.setList(venueSessionBean.blockList)

        //span 列数
        //orientation = HORIZONTAL 水平 VERTICAL 垂直
        val gridLayoutManager = object : GridLayoutManager(
            this,
            maxOf(venueSessionBean.blockList?.size ?: 0, 1),
            GridLayoutManager.HORIZONTAL,
            false
        ) {
            // Both overrides return true so the grid can be scrolled in either direction. A fresh
            // manager replaces the previous one on each load.
            override fun canScrollHorizontally(): Boolean {
                return true
            }

            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        findViewById<RecyclerView>(id.rv_venue_time).layoutManager = gridLayoutManager
    }

    /**
     * The order matters here. The type list and its selection must exist before getVenueList is
     * called with the selected type. The venue selection must be settled before
     * getVenueGroundBlockList reads it.
     */
    private fun setData() {


        bookingAppointmentTypeAdapter?.setList(bookingAppointmentsBean?.sport_list)
        bookingAppointmentTypeAdapter?.setSelect(0)

        val venueBookingDetailItemBens =
            bookingAppointmentsBean?.getVenueList(bookingAppointmentTypeAdapter?.getSelect())
        bookingAppointmentVenueAdapter?.setList(venueBookingDetailItemBens)
        bookingAppointmentVenueAdapter?.setSelect(0)

        // If the opening venueId matches an entry, that entry is selected and scrolled into view;
        // if several match, the last one wins. With no match, index 0 stays selected.
        bookingAppointmentVenueAdapter?.data?.forEachIndexed { index, venueDetailItemBean ->
            if (venueId != null && venueDetailItemBean.venue_id == venueId) {
                bookingAppointmentVenueAdapter?.setSelect(index)
                findViewById<RecyclerView>(id.rv_venue).scrollToPosition(index)
            }
        }

        // The date list gets no explicit setSelect here. The date used for the block request is
        // whatever the date adapter's getSelect returns after setList.
        bookingAppointmentDateAdapter?.setList(bookingAppointmentsBean?.date_list)

        getVenueGroundBlockList()
    }


}
