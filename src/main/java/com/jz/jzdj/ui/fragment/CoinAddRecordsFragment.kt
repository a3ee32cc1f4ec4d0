/*
 * Shows the coin-addition records in a paged list. initData asks for page pageNumber, and
 * LoadMoreListener handles scrolling past the end. Results arrive through the coinAddData
 * observer. Only errors from "pay/v1/tickets" are shown, as a toast. The name "not set" stops
 * BaseFragment from reporting page duration.
 */
package com.jz.jzdj.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.jz.jzdj.databinding.FragmentCoinAddRecordBinding
import com.jz.jzdj.ui.adapter.MineCoinAddRecordAdapter
import com.jz.jzdj.ui.viewmodel.CoinAddRecordsViewModel
import com.pellenex.ccdj.R
import com.lib.common.ext.showToast
import app.listeners2.AdStatusObserver
import listeners.LoadMoreListener
import loadstate.LoadStatus

class CoinAddRecordsFragment :
    BaseFragment<CoinAddRecordsViewModel, FragmentCoinAddRecordBinding>(R.layout.fragment_coin_add_record) {
    var coinAddRecordAdapter: MineCoinAddRecordAdapter? = MineCoinAddRecordAdapter()
    /**
     * First page requested is 1.
     */
    var pageNumber = 1

    override fun initData() {
        viewModel.addCoinList(pageNumber)
    }

    override fun initView() {
        binding.rvRecord.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvRecord.adapter = coinAddRecordAdapter
        coinAddRecordAdapter?.loadMoreModule?.let { module ->
            module.setOnLoadMoreListener(LoadMoreListener(this))
            // Load more is switched on here and also allowed when the first page does not fill the
            // screen. It triggers once the user is 10 items from the end.
            module.isEnableLoadMore = true
        }
        coinAddRecordAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
        coinAddRecordAdapter?.loadMoreModule?.preLoadNumber = 10
        // Bound to the fragment lifecycle rather than the view lifecycle.
        viewModel.coinAddData.observe(this, AdStatusObserver(this, 0))
    }

    /**
     * Errors from other URLs are ignored, and the base handler is not called.
     */
    override fun onRequestError(errorStatus: LoadStatus) {
        if ("pay/v1/tickets"  == (errorStatus.url)) {
            showToast(errorStatus.message)
        }
    }

    override fun getPageName(): String {
        return "not set"
    }

    /**
     * Empty on purpose, so the base success handling does not run here.
     */
    override fun onRequestSuccess() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
