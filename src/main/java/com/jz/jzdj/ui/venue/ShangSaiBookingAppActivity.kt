/*
 * Lets the user choose a date and time blocks for one site and shows the summed price. The site
 * id, start date and name come from intent extras. initData sends the first config request through
 * getDayOfField, and each tap in the date strip resends it for the new date. When
 * venueShangsaiApplyConfigResult delivers a bean, it is cached and setBottom fills the time column
 * and the block grid. The grid adapter reports each selection change, which refills the
 * selected-blocks strip and recomputes the total.
 */
package com.jz.jzdj.ui.venue

import android.util.ArrayMap
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.adapter.venue.BookingAppointmentDateAdapter
import com.jz.jzdj.adapter.venue.BookingVenueTimeLeftAdapter
import com.jz.jzdj.adapter.venue.ShangsaiBookingFieldAdapter
import com.jz.jzdj.adapter.venue.ShangsaiBookingSelectTimeAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.venue.ShangSaiBookingBean
import com.jz.jzdj.model.bean.venue.ShangsaiBlockItemBean
import com.jz.jzdj.model.bean.venue.VenueBookingDateBean
import com.jz.jzdj.util.DateUtils
import com.jz.jzdj.viewmode.VenueBookingViewModel

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar

import unnamed.ActivityHelper

class ShangSaiBookingAppActivity : BaseVmActivity<VenueBookingViewModel>() {
    /**
     * Sent as "site_id" in every config request. A null value is sent as an empty string.
     */
    var siteId: String? = ""
    /**
     * Starts from the intent and is replaced on each date tap. It must equal an entry of
     * DateUtils.getDateList() exactly for the strip to preselect it.
     */
    var selectDate: String? = ""
    var sitName: String? = ""

    private lateinit var bookingAppointmentDateAdapter: BookingAppointmentDateAdapter
    private lateinit var bookingVenueSelectAdapter: ShangsaiBookingSelectTimeAdapter
    private lateinit var bookingVenueTimeAdapter: ShangsaiBookingFieldAdapter
    private lateinit var bookingVenueTimeLeftAdapter: BookingVenueTimeLeftAdapter

    /**
     * Latest config bean. setBottom reads it, and it is only called from the observer right after
     * this is assigned.
     */
    private lateinit var shangsaibookBean: ShangSaiBookingBean

    override fun layoutRes(): Int = com.pellenex.ccdj.R.layout.activity_shangsai_booking_appointments
    override fun initData() {
        super.initData()
        siteId = intent.getStringExtra("site_id")
        selectDate = intent.getStringExtra("date")
        sitName = intent.getStringExtra("sitName")
        showProgressDialog()
        getDayOfField()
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
        showTitle("订场预约")
        findViewById<TextView>(R.id.field_name_tv).isSelected = true
        findViewById<TextView>(R.id.field_name_tv).text = sitName
        findViewById<RecyclerView>(R.id.rv_date_shangsai_booking).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        bookingAppointmentDateAdapter = BookingAppointmentDateAdapter()
        // A date tap moves the highlight, stores the new date, empties the selected strip and
        // reloads the config for that date.
        bookingAppointmentDateAdapter.setOnItemClickListener { adapter, _, position ->
            bookingAppointmentDateAdapter.setSelect(position)
            findViewById<RecyclerView>(R.id.rv_date_shangsai_booking).scrollToPosition(position)
            selectDate = bookingAppointmentDateAdapter.data[position].date_str
            // Clears the previous date's selected blocks while the new config loads.
            bookingVenueSelectAdapter.setList(null)
            getDayOfField()
        }
        findViewById<RecyclerView>(R.id.rv_date_shangsai_booking).adapter = bookingAppointmentDateAdapter

        val dateList = DateUtils.getDateList()
        val listDate = mutableListOf<VenueBookingDateBean>()
        var selectIndex: Int = 0
        // For each date, this builds a weekday label and remembers the index matching selectDate.
        for (it in dateList.indices){
            var weekDate:String = ""
            try {
                val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val targetDate = Calendar.getInstance()
                targetDate.time = sdf.parse(dateList[it])
                val dayOfWeek: Int = targetDate.get(Calendar.DAY_OF_WEEK)
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index from 0 to
                // 6. A Monday gives 2, which maps to index 1.
                weekDate = DateUtils.weekDays[dayOfWeek -1]
            }catch (e: Exception) {
                // weekday stays empty when the date can't be parsed
            }
            // If no entry matches, selectIndex stays 0 and the first date is highlighted.
            if(selectDate == dateList[it]){
                selectIndex = it
            }
            // The first entry is always labelled as today, replacing the weekday just computed.
            if (it == 0) {
                weekDate = "今天"
            }
            val venueBookingDateBean = VenueBookingDateBean(
                dateMonth = weekDate,//周几
                date_str = dateList[it],//日期
                sub_date_str = dateList[it].substring(5,10),//几月几日
            )
            listDate.add(venueBookingDateBean)
        }
        bookingAppointmentDateAdapter.setList(listDate)
        findViewById<RecyclerView>(R.id.rv_date_shangsai_booking).scrollToPosition(selectIndex)
        bookingAppointmentDateAdapter.setSelect(selectIndex)

        findViewById<RecyclerView>(R.id.rv_time_left).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        bookingVenueTimeLeftAdapter = BookingVenueTimeLeftAdapter()
        findViewById<RecyclerView>(R.id.rv_time_left).adapter = bookingVenueTimeLeftAdapter


        bookingVenueTimeAdapter = ShangsaiBookingFieldAdapter()
        bookingVenueTimeAdapter.setOnItemSelectChangeListener(object :
            ShangsaiBookingFieldAdapter.OnItemSelectChangeListener {
            // Rebuilds the total from zero on every change. A null list gives 0.00 and a null
            // price counts as 0.00. Prices "12.50" and "30" sum to 42.50, because BigDecimal
            // addition keeps the larger scale.
            override fun onItemSelectChange(selectData:List<ShangsaiBlockItemBean>?) {
                bookingVenueSelectAdapter.setList(selectData)
                var total = BigDecimal("0.00")
                selectData?.forEach {
                    total = total.add(BigDecimal(it.price ?: "0.00"))
                }
                findViewById<TextView>(R.id.tv_money).text = "$total"
            }
        })
        findViewById<RecyclerView>(R.id.rv_venue_field).adapter = bookingVenueTimeAdapter

        findViewById<RecyclerView>(R.id.rv_select_shangsai).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        bookingVenueSelectAdapter = ShangsaiBookingSelectTimeAdapter()
        findViewById<RecyclerView>(R.id.rv_select_shangsai).adapter = bookingVenueSelectAdapter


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
        mViewModel.venueShangsaiApplyConfigResult.observe(this) {
            // A null result is ignored, so the previous bean and lists stay on screen.
            if (it != null) {
                shangsaibookBean = it
                bookingVenueTimeLeftAdapter.setList(it.time_list)
                setBottom()
            }
        }
    }

    override fun viewModelClass(): Class<VenueBookingViewModel> = VenueBookingViewModel::class.java

    //加载场地时间段
    private fun getDayOfField(){
        // A missing site id or date is sent as an empty string.
        val map = ArrayMap<String, String>()
        map.put("site_id", siteId ?: "")
        map.put("date", selectDate ?: "")
        mViewModel.getArenaSiteApplyConfig(map)
    }

    private fun setBottom(){
        bookingVenueTimeLeftAdapter.setList(shangsaibookBean.time_list)
        bookingVenueTimeAdapter.setList(shangsaibookBean.getBlocList(selectDate))
        // The span count follows the number of block entries for the date, raised to at least 1
        // because GridLayoutManager rejects zero. An empty list gives 1. In a horizontal grid the
        // span count sets the number of rows.
        var spanCount = shangsaibookBean.getBlocList(selectDate).size
        if(spanCount <=1){
            spanCount = 1
        }
        // A new layout manager is installed on every result. Its overrides allow scrolling on both
        // axes.
        findViewById<RecyclerView>(R.id.rv_venue_field).layoutManager = object :GridLayoutManager(this,spanCount,GridLayoutManager.HORIZONTAL,false){
            override fun canScrollHorizontally(): Boolean {
                return true
            }
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
    }

    companion object {
        /**
         * Packs the three extras under the keys that initData reads.
         */
        fun goPage(siteId: String, dateStr:String, sitName: String) {
            val activityDataMap = mapOf(
                "site_id" to siteId,
                "date" to dateStr,
                "sitName" to sitName,
            )
            ActivityHelper.startActivity(
                ShangSaiBookingAppActivity::class.java,
                activityDataMap
            )
        }
    }

}
