/*
 * Shows a sports venue's detail page and lets the user pick a sport, site and date before opening
 * the booking screen. The store id comes from the launching intent and is sent to the view model.
 * When the detail arrives, the cover, name, address, facilities and sports are filled in. The
 * chosen sport's sites, the chosen site id and the two picker text views together hold the current
 * selection, which openBooking reads. A scroll listener fades and recolours the toolbar and status
 * bar as the cover scrolls out of view.
 */
package com.jz.jzdj.ui.venue

import android.content.Intent
import android.net.Uri
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.adapter.venue.ShangSaiVenueSeclectAdapter
import com.jz.jzdj.adapter.venue.VenueTypeAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.PickerSelectBean
import com.jz.jzdj.model.bean.Site
import com.jz.jzdj.model.bean.Sport
import com.jz.jzdj.model.bean.venue.VenueBookingBean
import com.jz.jzdj.util.DateUtils
import com.jz.jzdj.util.GlideImageLoader
import com.jz.jzdj.util.PickerViewUtil
import com.jz.jzdj.viewmode.VenueBookingViewModel
import com.pellenex.ccdj.R as AppR
import com.bigkoo.pickerview.view.OptionsPickerView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.ActivityHelper

class ShangSaiDetailActivity : BaseVmActivity<VenueBookingViewModel>() {
    lateinit var shangsaiVenueSAdapter: ShangSaiVenueSeclectAdapter
    /**
     * Cover height in pixels. It stays 0 until the runnable posted in initView reads it after
     * layout, and onScrollChanged divides by it minus the toolbar height.
     */
    private var topHeight = 0//封面的高度

    var venueBookingBean:VenueBookingBean?=null
    var venueTypeAdapter: VenueTypeAdapter?=null
    /**
     * Holds the most recent picker handed back through onClickClass. The field and date pickers
     * share it, so opening one replaces the reference to the other.
     */
    var receiptTypePicker: OptionsPickerView<*>? = null
    /**
     * Sites of the currently selected sport; showFieldPicker builds its options from this list.
     */
    var siteList:List<Site> = emptyList()
    /**
     * Id of the chosen site as text, or "" when the selected sport has no sites.
     */
    var selectSiteId:String = ""

    override fun initData() {
        super.initData()
        // Without a "data" extra this is null, and the request below then carries a null store_id.
        venueBookingBean = intent.getParcelableExtra("data")
        val map = ArrayMap<String, Any?>()
        map["store_id"] = venueBookingBean?.store_id
        // The answer comes back through shangSaiDetailResult, which observe binds to the views.
        mViewModel.getArenaDetail(map)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            transparentBar()
            this@ShangSaiDetailActivity.showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()

        setMarginTopForRl(this.findViewById<Toolbar>(R.id.tool_bar_top))
        setClick()
        findViewById<NestedScrollView>(R.id.nsv_detail).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            })

        // Posting defers the read until the cover has been laid out, when its measured height is
        // known.
        findViewById<ImageView>(R.id.iv_cover).post { topHeight = findViewById<ImageView>(R.id.iv_cover).height }


        this.venueTypeAdapter = VenueTypeAdapter()
        findViewById<RecyclerView>(R.id.rv_living_facilities).adapter = venueTypeAdapter
        // Horizontal row with vertical scrolling turned off, so it never reports vertical scroll
        // ability.
        findViewById<RecyclerView>(R.id.rv_living_facilities).layoutManager = object: LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return super.canScrollHorizontally()
            }
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        findViewById<RecyclerView>(R.id.rv_venue_select).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        this.shangsaiVenueSAdapter = ShangSaiVenueSeclectAdapter()
        // The selection mark, field text, siteList and selectSiteId are all taken from the same
        // clicked Sport, which keeps the field picker and booking id consistent.
        this.shangsaiVenueSAdapter.setOnItemClickListener { adapter, view, position ->
            this.shangsaiVenueSAdapter.setSelect(position)
            // Choosing a sport resets the field to that sport's first site, or to none.
            findViewById<TextView>(R.id.sai_field_show_tv).setText((adapter.data[position] as Sport).site_list.firstOrNull()?.site_name)
            siteList=(adapter.data[position] as Sport).site_list
            selectSiteId=(adapter.data[position] as Sport).site_list.firstOrNull()?.site_id?.toString() ?: ""
        }
        findViewById<RecyclerView>(R.id.rv_venue_select).adapter = this.shangsaiVenueSAdapter


        //日期选择
        val shangsai_date_show_tv = findViewById<TextView>(R.id.sai_date_show_tv)
        val dates: Array<String> = DateUtils.dateStrings
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateDate = Date()
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(dateDate)
        calendar.set(Calendar.DATE,calendar.get(Calendar.DATE)+0)
        var dateTime:Date?=null
        try {
            // Formatting and then parsing back strips the time of day. If parsing fails, dateTime
            // stays null.
            dateTime = sdf.parse(sdf.format(calendar.getTime()))
        }catch (e: ParseException) {
            e.printStackTrace()
        }
        // The date label starts as today's date in yyyy-MM-dd form, and showDatePicker later
        // replaces it.
        shangsai_date_show_tv.text = sdf.format(dateTime)

    }


    override fun observe() {
        super.observe()

        // The progress dialog follows the view model's submitting flag: shown while true,
        // dismissed while false.
        mViewModel.submitting.observe(this) {
            if(it){
                this.showProgressDialog(AppR.string.waiting)
            }else{
                dismissProgressDialog()
            }
        }

        // A null result is ignored because of the safe call, leaving the views unchanged.
        mViewModel.shangSaiDetailResult.observe(this){
            it?.run {
                val cover = it.store_image
                val ivCover = findViewById<ImageView>(R.id.iv_cover) as ImageView
                GlideImageLoader.displayImage(cover, ivCover)
                findViewById<TextView>(R.id.tv_name).setText(it.store_name)
                findViewById<TextView>(R.id.tv_address).setText(it.address)
                venueTypeAdapter?.setList(it.installation)

                // The list is set before setSelect(0), so the default mark refers to the new first
                // sport.
                shangsaiVenueSAdapter.setList(it.sport_list)
                // The first sport and its first site, where there are any, become the default
                // selection.
                shangsaiVenueSAdapter.setSelect(0)
                findViewById<TextView>(R.id.sai_field_show_tv).text=it.sport_list.firstOrNull()?.site_list?.firstOrNull()?.site_name
                selectSiteId=it.sport_list.firstOrNull()?.site_list?.firstOrNull()?.site_id?.toString() ?: ""
                // With no sports, siteList becomes empty, so showFieldPicker returns without
                // showing anything.
                siteList=it.sport_list.firstOrNull()?.site_list ?: emptyList()

            }
        }


    }

    private fun setClick() {
        // Closing finishes the activity at the top of the stack.
        findViewById<ImageView>(R.id.tool_bar_close_iv)
            .setOnClickListener { ActivityHelper.finishTopStackActivity() }

        findViewById<TextView>(R.id.sai_venue_field_tv).setOnClickListener { showFieldPicker() }
        findViewById<TextView>(R.id.sai_date_select_tv).setOnClickListener { showDatePicker() }
        findViewById<TextView>(R.id.shang_sai_look_field_tv).setOnClickListener { openBooking() }

        findViewById<TextView>(R.id.shangsai_phone_service_tv).setOnClickListener{view-> dialServicePhone(view) }
        findViewById<TextView>(R.id.shangsai_private_space_phone1_tv).setOnClickListener{view->dialPrivatePhone1(view) }
        findViewById<TextView>(R.id.shangsai_private_space_phone2_tv).setOnClickListener { dialPrivatePhone2(it) }

    }

    private fun showFieldPicker() {
        // Nothing to pick when the selected sport has no sites.
        if (siteList.isNullOrEmpty()) return
        val list=ArrayList<PickerSelectBean>()
        for (i in siteList.indices){
            val bean: PickerSelectBean = PickerSelectBean()
            bean.contentStr = siteList[i].site_name
            list.add(bean)
        }
        val pickerViewUtil = PickerViewUtil()
        // Each site name becomes one option, and the field label's current text is passed in with
        // them.
        pickerViewUtil.getCustomOptionPicker(this,
            list,findViewById<TextView>(R.id.sai_field_show_tv).text.toString(),object : PickerViewUtil.OnClickListener {
                override fun onClickReturn(content: String) {
                   findViewById<TextView>(R.id.sai_field_show_tv).setText(content)
                    // The site is found by name, so with duplicate names the first match wins. If
                    // no name matches, the !! throws.
                    selectSiteId=siteList.find { it.site_name==content }!!.site_id.toString()
                }

                override fun onClickClass(pvCustomVisit: OptionsPickerView<PickerSelectBean>) {
                    receiptTypePicker = pvCustomVisit
                }
            })
        // Works only if getCustomOptionPicker has already delivered the new picker through
        // onClickClass; otherwise the previously stored picker, or none, is shown.
        receiptTypePicker?.show()
    }

    private fun showDatePicker() {
        // Options come from DateUtils.getDateList. Only the chosen text is kept, shown in the date
        // label and later passed to booking.
        val datelist: List<String> = DateUtils.getDateList()
        val list=ArrayList<PickerSelectBean>()
        for (i in datelist.indices){
            val bean: PickerSelectBean = PickerSelectBean()
            bean.contentStr = datelist[i]
            list.add(bean)
        }
        val pickerViewUtil = PickerViewUtil()
        pickerViewUtil.getCustomOptionPicker(this,
            list,findViewById<TextView>(R.id.sai_date_show_tv).text.toString(),object : PickerViewUtil.OnClickListener {
                override fun onClickReturn(content: String) {
                   findViewById<TextView>(R.id.sai_date_show_tv).setText(content)
                }

                override fun onClickClass(pvCustomVisit: OptionsPickerView<PickerSelectBean>) {
                    receiptTypePicker = pvCustomVisit
                }
            })
        receiptTypePicker?.show()
    }



    override fun layoutRes(): Int = AppR.layout.activity_shang_sai_detail

    override fun viewModelClass(): Class<VenueBookingViewModel> = VenueBookingViewModel::class.java

    private fun openBooking() {
        // Booking receives the site id plus the date and field labels exactly as displayed.
        ShangSaiBookingAppActivity.goPage(selectSiteId,findViewById<TextView>(R.id.sai_date_show_tv).text.toString(),findViewById<TextView>(R.id.sai_field_show_tv).text.toString())
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in from this view's own text; no call is
     * placed.
     */
    private fun dialServicePhone(view: View?) {
        val phone = findViewById<TextView>(R.id.shangsai_phone_service_tv).text.toString()
        val data = "tel:$phone"
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(data))
        startActivity(intent)
    }
    private fun dialPrivatePhone1(view: View?) {
        val phone = findViewById<TextView>(R.id.shangsai_private_space_phone1_tv).text.toString()
        val data = "tel:$phone"
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(data))
        startActivity(intent)
    }
    private fun dialPrivatePhone2(view: View?) {
        val phone = findViewById<TextView>(R.id.shangsai_private_space_phone2_tv).text.toString()
        val data = "tel:$phone"
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(data))
        startActivity(intent)
    }
    private fun onScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val y = scrollY.toFloat()
        // Scroll progress over the part of the cover not hidden by the toolbar. For example, with
        // a 600 px cover and a 150 px toolbar, scrolling 180 gives 0.4 and scrolling 360 gives
        // 0.8.
        var diff: Float = y / (topHeight - findViewById<Toolbar>(R.id.tool_bar_top).height)

        val closeResId: Int
        val closeAlpha: Float
        val tvTitleColor: Int
        // Below 0.8 the white icon and title fade as diff grows (0.4 gives alpha 0.6). From 0.8
        // on, the blue icon shows and its alpha rises with diff, capped at 1.
        if(diff < 0.8f){
            closeResId = AppR.mipmap.back_left_white
            tvTitleColor = AppR.color.white
            closeAlpha = 1f - diff
            findViewById<ImageView>(R.id.tool_bar_close_iv).alpha = closeAlpha
            findViewById<TextView>(R.id.tv_title_shangsai).alpha = closeAlpha
        }else {
            if(diff > 1f) diff = 1f
            closeResId = AppR.mipmap.back_blue
            tvTitleColor = AppR.color.color_333333
            closeAlpha = diff
            findViewById<ImageView>(R.id.tool_bar_close_iv).alpha = closeAlpha
            findViewById<TextView>(R.id.tv_title_shangsai).alpha = closeAlpha
        }

        // The icon and title colour are set after the branch, so both paths share this step.
        findViewById<ImageView>(R.id.tool_bar_close_iv).setImageResource(closeResId)
        findViewById<TextView>(R.id.tv_title_shangsai).setTextColor(ContextCompat.getColor(this,tvTitleColor))

        ImmersionBar.with(this, false).run {
            titleBar(findViewById<Toolbar>(R.id.tool_bar_top))
            transparentStatusBar()
            // The status bar gets dark text only once diff passes 0.8. At exactly 0.8 the icon is
            // already blue while the status bar text stays light.
            if (diff > 0.8f) statusBarDarkFont(true, diff) else statusBarDarkFont(false, diff)

            // The status bar's opacity follows the same scroll ratio, capped at 1 once the cover
            // has scrolled past the toolbar.
            statusBarAlpha(diff)
            init()
        }
    }



}
