/*
 * Shows a paged venue list with pull-to-refresh and automatic load-more, and routes taps by each
 * item's channel. getListData shows a progress dialog and requests page pageIndex with PAGE_SIZE.
 * The venueResult observer hides the dialog, ends the refresh and load-more indicators, and either
 * replaces the list on page 1 or appends to it. pageIndex advances only after a full page arrives,
 * and refresh resets it to 1 before requesting. Row taps and child-view taps send channel "1" and
 * "2" items to different screens.
 */
package com.jz.jzdj.ui.venue

import android.util.ArrayMap
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.adapter.venue.VenueBookingAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.venue.VenueBookingBean
import com.jz.jzdj.viewmode.VenueBookingViewModel
import com.pellenex.ccdj.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ActivityHelper

class VenueBookingActivity : BaseVmActivity<VenueBookingViewModel>() {

    private var adapter: VenueBookingAdapter? = null

    /**
     * This is the 1-based page that the next request asks for; the observer advances it and
     * refresh resets it.
     */
    private var pageIndex = 1

    companion object {
        private var PAGE_SIZE = 20
    }

    override fun initData() {
        super.initData()

        // The first page is requested as soon as data setup runs.
        getListData()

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

        showTitle("场馆预定")

        findViewById<Toolbar>(id.tool_bar).setNavigationIcon(R.mipmap.back_left)

        findViewById<SmartRefreshLayout>(id.srLayout).setOnRefreshListener {
            pageIndex = 1
            getListData()
        }

        findViewById<CardView>(id.cv_order).setOnClickListener {
            VenueOrderListActivity.goPage()
        }

        findViewById<RecyclerView>(id.rv_venue).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter = VenueBookingAdapter()
        adapter?.loadMoreModule?.run {
            isAutoLoadMore = true
            // Load-more fires when the list is scrolled to within 6 items of its end.
            preLoadNumber = 6
            setOnLoadMoreListener {
                getListData()
            }
        }

        findViewById<RecyclerView>(id.rv_venue).adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        adapter?.setOnItemChildClickListener { adapters, view, position ->
            onItemChildClick(adapters, view, position)
        }

    }

    override fun observe() {
        super.observe()

        mViewModel.venueResult.observe(this) { bean ->

            dismissProgressDialog()

            adapter?.loadMoreModule?.loadMoreComplete()

            findViewById<SmartRefreshLayout>(id.srLayout).finishRefresh()

            // If the bean or its list is null, only the indicators are cleared; pageIndex and the
            // shown rows stay unchanged.
            bean?.list?.let {

                if (pageIndex == 1) adapter?.setList(it) else adapter?.addData(it)

                // A full page means more may follow: 20 items move pageIndex from 1 to 2. A short
                // page, such as 7 items, ends load-more with the footer hidden.
                if (it.size >= PAGE_SIZE) {
                    pageIndex++
                } else {
                    adapter?.loadMoreModule?.loadMoreEnd(true)
                }

            }

        }


    }


    private fun getListData() {

        showProgressDialog()

        val map = ArrayMap<String, Any>().apply {
            this["page_index"] = pageIndex
            this["page_size"] = PAGE_SIZE
        }

        mViewModel.getVenueList(map)

    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The cast assumes every adapter item is a VenueBookingBean.
        val model = adapter.getItem(position) as VenueBookingBean

        // Channel "1" opens the venue detail and "2" opens the ShangSai detail, each receiving the
        // whole item as "data". Any other channel does nothing.
        when (model.channel_id) {

            "1" -> {

                ActivityHelper.startActivity(
                    VenueBookingDetailActivity::class.java, mapOf(
                        "data" to adapter.getItem(position)!!
                    )
                )

            }

            "2" -> {
                ActivityHelper.startActivity(
                    ShangSaiDetailActivity::class.java, mapOf(
                        "data" to adapter.getItem(position)!!
                    )
                )
            }
        }

    }

    private fun onItemChildClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The item is read from the activity's own adapter field rather than the listener's
        // parameter. A missing item ends the handler.
        val item = adapter?.getItem(position) ?: return

        when (item.channel_id) {

            "1" -> {

                // For channel "1", the child button goes straight to booking with only the item's
                // store_id.
                BookingAppointmentsActivity.goPage(item.store_id)
            }

            "2" -> {
                ActivityHelper.startActivity(
                    ShangSaiDetailActivity::class.java, mapOf(
                        "data" to adapter!!.getItem(position)
                    )
                )
            }
        }

    }

    override fun layoutRes(): Int = R.layout.activity_venue_booking

    override fun viewModelClass(): Class<VenueBookingViewModel> = VenueBookingViewModel::class.java
}
