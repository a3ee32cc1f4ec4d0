/*
 * Shows one store's booking details and loads them once when the screen starts. initData reads the
 * store id from the incoming extra and asks the view model for the detail. observe receives the
 * result, keeps it in venueDetailBean and calls setData, which fills the header, the venue list
 * and the sport-type list. The scroll listener fades the toolbar and status bar using topHeight,
 * which is measured from the cover image after layout. The click handlers read venueDetailBean
 * when tapped, so the buy button does nothing until a detail has arrived.
 */
package com.jz.jzdj.ui.venue

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.util.ArrayMap
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.adapter.venue.VenueBookingDetailAdapter
import com.jz.jzdj.adapter.venue.VenueBookingDetailTypeAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.venue.VenueBookingBean
import com.jz.jzdj.model.bean.venue.VenueBookingDetailBean
import com.jz.jzdj.util.GlideImageLoader
import com.jz.jzdj.viewmode.VenueBookingViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper

class VenueBookingDetailActivity : BaseVmActivity<VenueBookingViewModel>() {
    /**
     * Comes from the "data" extra; only its store_id is used, as the key of the detail request.
     */
    var venueBookingBean: VenueBookingBean? = null
    /**
     * Latest detail from the view model, or null until the first result arrives.
     */
    var venueDetailBean: VenueBookingDetailBean? = null
    /**
     * Created in initView; setData fills it through a null-safe call, so the sport list is skipped
     * while it is null.
     */
    var venueBookingDetailTypeAdapter: VenueBookingDetailTypeAdapter? = null

    /**
     * 点击事件
     * */

    private fun clickListener() {
        findViewById<ImageView>(R.id.tool_bar_close_iv).setOnClickListener {
            ActivityHelper.finishTopStackActivity()
        }

        findViewById<TextView>(R.id.tv_map).setOnClickListener { }

        findViewById<ImageView>(R.id.tv_phone).setOnClickListener {
            // The number is read at tap time, and ACTION_DIAL only opens the dialer with it filled
            // in, without placing the call.
            val data = Uri.parse("tel:${venueDetailBean?.phone}")
            startActivity(Intent(Intent.ACTION_DIAL, data))
        }

        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            venueDetailBean?.let {
                // Uses the store id from the loaded detail, not the one passed in the extra.
                BookingAppointmentsActivity.goPage(it.store_id)
            }
        }
    }

    private fun setData() {
        venueDetailBean ?: return
        GlideImageLoader.displayImage(
            venueDetailBean?.store_image,
            findViewById<ImageView>(R.id.iv_cover)
        )
        findViewById<TextView>(R.id.tv_name).text = venueDetailBean?.store_name

        findViewById<TextView>(R.id.tv_distance).text = venueDetailBean?.distance

        // The currency sign is prepended to the text as is, e.g. a price_range of "50-80" shows
        // "¥50-80".
        findViewById<TextView>(R.id.tv_price).text = "¥" + venueDetailBean?.price_range

        findViewById<TextView>(R.id.tv_price_type).text = venueDetailBean?.price_unit

        findViewById<TextView>(R.id.tv_address).text = venueDetailBean?.address
        findViewById<TextView>(R.id.tv_info).text = ""

        // With more than one venue the list uses two columns, so three venues show as rows of 2
        // and 1; with zero or one venue it uses a single vertical column.
        if ((venueDetailBean?.venue_list?.size ?: 0) > 1) {
            findViewById<RecyclerView>(R.id.rv_venue).layoutManager =
                object : GridLayoutManager(this, 2) {
                    // Both scroll directions are turned off so the list lays out every item inside
                    // the NestedScrollView, which does the scrolling.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
        } else {
            findViewById<RecyclerView>(R.id.rv_venue).layoutManager =
                object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
        }
        // Each result builds a new adapter that replaces the previous one.
        val venueBookingAdapter = VenueBookingDetailAdapter(venueDetailBean?.venue_list)
        findViewById<RecyclerView>(R.id.rv_venue).adapter = venueBookingAdapter

        venueBookingAdapter.setOnItemClickListener { adapter, view, position ->
            val venueBean = venueBookingAdapter.getItem(position)
            // Opens the tapped venue using the store id, or 0 when there is no detail, together
            // with the venue's own id.
            VenueDetailActivity.goPage(
                venueDetailBean?.store_id ?: 0,
                venueBean.venue_id
            )
        }

        venueBookingDetailTypeAdapter?.setList(venueDetailBean?.sport_list)
    }

    /**
     * 数据处理
     * */
    override fun initData() {
        super.initData()
        // The key must match the one the caller uses when it puts the bean into the intent.
        venueBookingBean = intent.getParcelableExtra("data")
        requestVenueDetail()
    }

    /**
     * 请求详情
     * */
    private fun requestVenueDetail() {
        val param = ArrayMap<String, Any?>()
        // Only store_id carries a value; latitude and longitude are sent as empty strings.
        param["store_id"] = venueBookingBean?.store_id
        param["latitude"] = ""
        param["longitude"] = ""
        mViewModel.getVenueDetail(param)
    }

    /**
     * 沉浸式状态栏
     * */
    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this, false)
        bar.transparentBar()
        this.showStatusBar()
        bar.init()
    }

    /**
     * Height of the cover image in pixels, set after the first layout and 0 until then.
     */
    private var topHeight = 0

    override fun initView() {
        super.initView()
        clickListener()
        val toolBarTop = findViewById<Toolbar>(R.id.tool_bar_top)
        setMarginTopForRl(toolBarTop)
        findViewById<TextView>(R.id.tv_map).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.tv_map).paint.isAntiAlias = true

        findViewById<NestedScrollView>(R.id.nsv_detail).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                var scrollPercent = scrollY.toFloat() / (topHeight - findViewById<Toolbar>(R.id.tool_bar_top).height)
                // Below 0.8 the white icon and title fade out as the scroll grows (0.5 gives alpha
                // 0.5). From 0.8 they switch to the blue icon and dark text and fade back in,
                // capped at 1.
                val percent = if (scrollPercent < 0.8f) {
                    findViewById<ImageView>(R.id.tool_bar_close_iv).alpha = 1 - scrollPercent
                    findViewById<TextView>(R.id.tv_title).alpha = 1 - scrollPercent
                    R.mipmap.back_left_white to R.color.white
                } else {
                    if (scrollPercent > 1) scrollPercent = 1f
                    findViewById<ImageView>(R.id.tool_bar_close_iv).alpha = scrollPercent
                    findViewById<TextView>(R.id.tv_title).alpha = scrollPercent
                    R.mipmap.back_blue to R.color.color_333333
                }
                findViewById<ImageView>(R.id.tool_bar_close_iv).setImageResource(percent.first)
                findViewById<TextView>(R.id.tv_title).setTextColor(
                    ContextCompat.getColor(
                        this,
                        percent.second
                    )
                )
                // ImmersionBar is set up again on every scroll event. The status bar font turns
                // dark past 0.8, and the status bar alpha follows scrollPercent.
                val bar = ImmersionBar.with(this, false)
                bar.titleBar(findViewById<Toolbar>(R.id.tool_bar_top))
                bar.transparentStatusBar()
                bar.statusBarDarkFont(scrollPercent > 0.8f, scrollPercent)
                bar.statusBarAlpha(scrollPercent)
                bar.init()
            })

        // post waits until layout is done, so the cover has its measured height when it is read.
        findViewById<ImageView>(R.id.iv_cover).post {
            topHeight = findViewById<ImageView>(R.id.iv_cover).height
        }

        venueBookingDetailTypeAdapter = VenueBookingDetailTypeAdapter()
        findViewById<RecyclerView>(R.id.rv_venue_type).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_venue_type).adapter = venueBookingDetailTypeAdapter
        // Sport type items have no click action
        venueBookingDetailTypeAdapter?.setOnItemClickListener { _, _, _ -> }
    }

    /**
     * 注册监听返回值
     * */
    override fun observe() {
        super.observe()

        mViewModel.submitting.observe(this) { isSubmitting ->
            if (isSubmitting) {
                // The progress dialog stays up while the view model reports a request in progress.
                showProgressDialog(R.string.waiting)
            } else {
                dismissProgressDialog()
            }
        }

        mViewModel.venueDetailResult.observe(this){
            // Each result replaces the stored detail and redraws the whole screen through setData.
            venueDetailBean = it
            setData()
        }
    }

    override fun layoutRes() = R.layout.activity_venue_booking_detail

    override fun viewModelClass() = VenueBookingViewModel::class.java

}
