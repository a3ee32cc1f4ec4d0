/*
 * Shows the detail page for one venue of a store and hands off to booking, phone, or plan-image
 * preview. goPage passes store_id and venue_id as extras, initData reads them and asks
 * VenueBookingViewModel for the ground detail, and observe routes the result into venueDetailBean
 * and then setData. That bean is the state every handler shares: the map, phone and buy actions
 * read it, and the map and buy actions do nothing until it is loaded. While the page scrolls, the
 * toolbar fades and switches styles based on how far the cover image has scrolled past.
 */
package com.jz.jzdj.ui.venue

import android.content.Intent
import android.graphics.Paint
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.adapter.venue.VenueTypeAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.venue.VenueGroundDetailBean
import com.jz.jzdj.util.GlideImageLoader
import com.jz.jzdj.viewmode.VenueBookingViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper

class VenueDetailActivity : BaseVmActivity<VenueBookingViewModel>() {
    companion object {

        /**
         * Starts this screen through ActivityHelper with the two ids under the same keys that
         * initData reads back.
         */
        fun goPage(
            store_id: Int,
            venue_id: Int
        ) {
            ActivityHelper.startActivity(
                VenueDetailActivity::class.java,
                mapOf<String, Any>(
                    "store_id" to store_id,
                    "venue_id" to venue_id
                )
            )
        }
    }

    /**
     * Measured cover image height in pixels, filled after layout by captureCoverHeight and used as
     * the scroll range for the toolbar fade.
     */
    private var topHeight: Int = 0
    private var store_id: Int? = 0
    private var venue_id: Int? = 0

    /**
     * First adapter lists installation, second lists service_list; both are horizontal strips
     * built in initView.
     */
    var venueTypeAdapter: VenueTypeAdapter? = null
    var venueTypeAdapter2: VenueTypeAdapter? = null

    /**
     * Loaded venue detail; null until the view model delivers a result, and the guard that map,
     * booking and setData check.
     */
    var venueDetailBean: VenueGroundDetailBean? = null

    override fun layoutRes(): Int {
        return R.layout.activity_venue_detail
    }

    override fun viewModelClass(): Class<VenueBookingViewModel> {
        return VenueBookingViewModel::class.java
    }

    /**
     * tv_map gets a no-op listener here, which initView later replaces.
     */
    private fun clickListener() {
        findViewById<ImageView>(id.tool_bar_close_iv).setOnClickListener { closeTopActivity(it) }
        findViewById<TextView>(id.tv_map).setOnClickListener { ignoreClick(it) }
        findViewById<ImageView>(id.tv_phone).setOnClickListener { view ->
            dialPhone(this, view)
        }
        findViewById<TextView>(id.tv_buy).setOnClickListener { view ->
            openBooking(this, view)
        }
    }

    /**
     * Returns early until detail data exists; the adapters are called with ?. so setData skips any
     * strip that has not been built yet.
     */
    private fun setData() {
        if (venueDetailBean == null) return

        GlideImageLoader.displayImage(venueDetailBean?.venue_image, findViewById(id.iv_cover))
        findViewById<TextView>(id.tv_name).text = venueDetailBean?.venue_name
        findViewById<TextView>(id.tv_distance).text = venueDetailBean?.introduce
        // The four location parts are joined directly with no separators between them.
        findViewById<TextView>(id.tv_address).text = venueDetailBean?.province +
                venueDetailBean?.city + venueDetailBean?.district + venueDetailBean?.address
        findViewById<TextView>(id.tv_info).text = venueDetailBean?.introduce
        venueTypeAdapter?.setList(venueDetailBean?.installation)
        venueTypeAdapter2?.setList(venueDetailBean?.service_list)
    }

    /**
     * Builds the request map from the intent ids plus latitude and longitude, which are always
     * sent as empty strings, then starts the detail request.
     */
    override fun initData() {
        super.initData()
        // getIntExtra returns 0 for a missing key, so the !! below only guards the nullable intent
        // access.
        store_id = intent?.getIntExtra("store_id", 0)
        venue_id = intent?.getIntExtra("venue_id", 0)
        val tempMap: ArrayMap<String, Any> = ArrayMap()
        tempMap.put("store_id", store_id!!)
        tempMap.put("venue_id", venue_id!!)
        tempMap.put("latitude", "")
        tempMap.put("longitude", "")
        mViewModel.getVenueGroundDetail(tempMap)
    }

    /**
     * Makes the bars transparent so the cover image sits under the status bar; onScrollChanged
     * later rebuilds this setup as the page scrolls.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            transparentBar()
            this@VenueDetailActivity.showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        clickListener()
        val mToolbar = findViewById<Toolbar>(id.tool_bar_top)
        setMarginTopForRl(mToolbar)
        findViewById<TextView>(id.tv_map).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(id.tv_map).paint.isAntiAlias = true
        // Overrides the listener set in clickListener, which runs above, so the map link opens the
        // plan preview; reversing the two calls would leave it inert.
        findViewById<TextView>(id.tv_map).setOnClickListener { view -> openPlanePreview(this, view) }

        findViewById<NestedScrollView>(id.nsv_detail).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY -> onScrollChanged(this, view, scrollX, scrollY, oldScrollX, oldScrollY) })

        // Posted so the height is read after the first layout pass, when the view has a measured
        // size.
        findViewById<ImageView>(id.iv_cover).post { captureCoverHeight(this) }

        venueTypeAdapter = VenueTypeAdapter()

        // A horizontal manager that reports it cannot scroll vertically, so the strip does not
        // compete with the NestedScrollView for vertical gestures.
        findViewById<RecyclerView>(id.rv_venue_type).layoutManager =
            object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return super.canScrollHorizontally()
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        findViewById<RecyclerView>(id.rv_venue_type).adapter = venueTypeAdapter

        venueTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        venueTypeAdapter2 = VenueTypeAdapter()

        findViewById<RecyclerView>(id.rv_venue_type2).layoutManager =
            object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return super.canScrollHorizontally()
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        findViewById<RecyclerView>(id.rv_venue_type2).adapter = venueTypeAdapter2

        venueTypeAdapter2?.setOnItemClickListener { adapter, view, position ->
            ignoreItemClick(adapter, view, position)
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so updates stop once it is destroyed.
     */
    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@VenueDetailActivity) { b ->
                showSubmittingProgress(this@VenueDetailActivity, b)
            }
            venueGroundDetailResult.observe(this@VenueDetailActivity) { data ->
                onDetailLoaded(this@VenueDetailActivity, data)
            }

        }
    }

    /**
     * true shows the waiting dialog and false dismisses it, following the view model's submitting
     * flag.
     */
    private fun showSubmittingProgress(activity: VenueDetailActivity, show: Boolean) {
        when {
            show -> {
                activity.showProgressDialog(R.string.waiting)
            }

            else -> {
                activity.dismissProgressDialog()
            }
        }
    }

    private fun captureCoverHeight(activity: VenueDetailActivity) {
        activity.topHeight = activity.findViewById<ImageView>(id.iv_cover).height
    }

    /**
     * rate is scroll progress over the cover height minus toolbar height. With a cover of 600 and
     * a toolbar of 150, scrollY 225 gives 0.5: white icon and text at alpha 0.5. scrollY 540 gives
     * 1.2, which is clamped to 1.0: blue icon, dark text at full alpha. At exactly 0.8 the second
     * branch applies, so alpha jumps from near 0.2 to 0.8 at the switch.
     */
    private fun onScrollChanged(activity: VenueDetailActivity, view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        var rate = scrollY.toFloat() / (activity.topHeight - activity.findViewById<Toolbar>(id.tool_bar_top).height)

        var backIcon: Int
        var colorResId: Int
        when (rate < 0.8f) {
            true -> {
                backIcon = R.mipmap.back_left_white
                colorResId = R.color.white
                activity.findViewById<ImageView>(id.tool_bar_close_iv).alpha = 1 - rate
                activity.findViewById<TextView>(id.tv_title).alpha = 1 - rate
            }
            false -> {
                // Clamping keeps the alpha and status-bar values within 0 to 1 once the cover has
                // fully scrolled away; the first branch does not clamp.
                rate = when (rate > 1.0f) {
                    true -> {
                        1.0f
                    }
                    else -> {
                        rate
                    }
                }
                backIcon = R.mipmap.back_blue
                colorResId = R.color.color_333333
                activity.findViewById<ImageView>(id.tool_bar_close_iv).alpha = rate
                activity.findViewById<TextView>(id.tv_title).alpha = rate
            }
        }
        activity.findViewById<ImageView>(id.tool_bar_close_iv).setImageResource(backIcon)
        activity.findViewById<TextView>(id.tv_title)
            .setTextColor(ContextCompat.getColor(activity, colorResId))

        // Rebuilds the bar on every scroll event so the status bar follows rate; dark font turns
        // on only once rate is strictly above 0.8.
        ImmersionBar.with(activity, false).let { immersionBar ->
            immersionBar.titleBar(activity.findViewById<Toolbar>(id.tool_bar_top))
            immersionBar.transparentStatusBar()
            immersionBar.statusBarDarkFont(rate > 0.8f, rate)
            immersionBar.statusBarAlpha(rate)
            immersionBar.init()
        }
    }
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
    /**
     * Runs each time the view model posts a result, replacing the shared bean and refilling the
     * views.
     */
    private fun onDetailLoaded(activity: VenueDetailActivity, data: VenueGroundDetailBean?) {
        activity.venueDetailBean = data
        activity.setData()
    }

    private fun ignoreItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    private fun dialPhone(activity: VenueDetailActivity, view: View) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.venueDetailBean?.phone)))
    }

    private fun ignoreClick(view: View) {

    }

    /// 关闭页面
    private fun closeTopActivity(view: View) {
        ActivityHelper.finishTopStackActivity()
    }

    /**
     * Passes the bean's plane_image list to the preview; the null check above only covers the
     * bean, not the list.
     */
    private fun openPlanePreview(activity: VenueDetailActivity, view: View) {
        if (activity.venueDetailBean == null) return
        val images: ArrayList<String>? = activity.venueDetailBean?.plane_image
        ImagePreviewActivity.goPage(images!!)
    }
    /**
     * Waits for detail data but forwards the ids from the intent, using 0 for either one that is
     * null.
     */
    private fun openBooking(activity: VenueDetailActivity, view: View) {
        if (venueDetailBean == null) return

        BookingAppointmentsActivity.goPage(
            activity.store_id ?: 0,
            activity.venue_id ?: 0
        )
    }
}
