/*
 * Shows recharge orders in a paged list. initView sets up the recycler view, requests page
 * pageIndex and attaches a load-more listener and an orderList observer, each given this activity.
 * pageIndex and adapter are plain public fields because of @JvmField.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityOrderRecordBinding
import com.jz.jzdj.ui.adapter.MineOrderRecordAdapter
import com.jz.jzdj.ui.viewmodel.MineOrderListViewModel
import com.pellenex.ccdj.R
import app.ui.callbacks.MineOrderRetryCallback
import app.ui.callbacks.ResultObserver
import utils.BindingUtils

class MineOrderListActivity : BaseActivity<MineOrderListViewModel, ActivityOrderRecordBinding>(R.layout.activity_order_record) {
    /**
     * Starts at page 1, which is the page requested first in initView.
     */
    @JvmField
    var pageIndex = 1

    override fun initData() {

    }
    @JvmField
    var adapter: MineOrderRecordAdapter? = MineOrderRecordAdapter()

    override fun initView() {
        mToolbar.setCenterTitle("充值订单")

        BindingUtils.setupRecyclerView(binding.rvRecord, 1, 14)
        binding.rvRecord.adapter = adapter

        viewModel.requestOrderList(pageIndex)
        adapter?.loadMoreModule?.setOnLoadMoreListener(MineOrderRetryCallback(this))
        // Allows load-more to fire even when the first page does not fill the screen.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
        // Load-more is triggered when the list scrolls to within 10 items of its end.
        adapter?.loadMoreModule?.preLoadNumber = 10
        viewModel.orderList.observe(this, ResultObserver(this, 1))
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "not set"
    }
}
