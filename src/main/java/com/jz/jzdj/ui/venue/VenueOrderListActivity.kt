/*
 * Shows a paged list of venue orders fetched through VenueBookingViewModel. initData loads page 1,
 * pull-to-refresh resets pageIndex to 1, and load-more reuses whatever pageIndex the previous
 * result left. Every response comes back through observe, which replaces or appends rows and then
 * either advances the page or ends loading. Tapping a row opens VenueOrderDetailActivity for that
 * row's trade_id.
 */
package com.jz.jzdj.ui.venue

import android.util.ArrayMap
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.adapter.venue.VenueOrderAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.venue.VenueOrderBean
import com.jz.jzdj.viewmode.VenueBookingViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ActivityHelper

/**
 * 我的订单列表
 */
class VenueOrderListActivity : BaseVmActivity<VenueBookingViewModel>() {
    private var adapter: VenueOrderAdapter? = null
    /**
     * 1-based page sent as page_index; only observe advances it, and only after a full page
     * arrives.
     */
    private var pageIndex: Int = 1

    companion object {
        /**
         * Held in the companion, so all instances share it; observe also uses it as the full-page
         * threshold.
         */
        private var PAGE_SIZE: Int = 20
        fun goPage() {
            ActivityHelper.startActivity(VenueOrderListActivity::class.java)
        }
    }

    override fun layoutRes(): Int {
        return com.pellenex.ccdj.R.layout.activity_venue_order_list
    }

    override fun viewModelClass(): Class<VenueBookingViewModel> {
        return VenueBookingViewModel::class.java
    }

    override fun initData() {
        super.initData()
        getListData()
    }

    private fun getListData() {
        showProgressDialog()
        // Reads pageIndex at call time, so the refresh listener must reset it before calling.
        var hashMap: MutableMap<String, Any?> = ArrayMap()
        hashMap["page_index"] = pageIndex
        hashMap["page_size"] = PAGE_SIZE
        mViewModel.getVenueOrderList(hashMap)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("我的订单")
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(com.pellenex.ccdj.R.mipmap.back_left)
        findViewById<SmartRefreshLayout>(R.id.srLayout).setOnRefreshListener { refreshLayout ->
            pageIndex = 1
            getListData()
        }
        findViewById<RecyclerView>(R.id.rv_order).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = VenueOrderAdapter()
        adapter?.loadMoreModule?.isAutoLoadMore = true
        // With auto load-more on, the listener fires once scrolling comes within 10 rows of the
        // end.
        adapter?.loadMoreModule?.preLoadNumber = 10
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            getListData()
        }
        findViewById<RecyclerView>(R.id.rv_order).adapter = adapter
        adapter?.setOnItemClickListener { adapte, view, position ->
            val item: VenueOrderBean? = adapter?.getItem(position)
            // A missing item or trade_id becomes an empty string, and the detail page still opens
            // with it.
            val trade_id: String = item?.trade_id ?: ""
            VenueOrderDetailActivity.goPage(trade_id)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.venueOrderListResult.observe(this) { bean ->
            dismissProgressDialog()
            adapter?.loadMoreModule?.loadMoreComplete()
            findViewById<LinearLayout>(R.id.in_ex_nothing_ll).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.srLayout).finishRefresh()
            if (bean?.list != null) {
                if (pageIndex == 1) {
                    adapter?.setList(bean?.list)
                    if (adapter?.itemCount == 0) {
                        findViewById<LinearLayout>(R.id.in_ex_nothing_ll).visibility = View.VISIBLE
                    }
                } else {
                    adapter?.addData(bean.list)
                }
                // A full page means more may follow. If 20 rows arrive, pageIndex moves from 1 to
                // 2 for the next load-more. If 7 rows arrive, loadMoreEnd(true) is called instead,
                // which hides the footer.
                if (bean!!.list.size >= PAGE_SIZE) {
                    pageIndex++
                } else {
                    adapter?.loadMoreModule?.loadMoreEnd(true)
                }
            }
        }
    }

}
