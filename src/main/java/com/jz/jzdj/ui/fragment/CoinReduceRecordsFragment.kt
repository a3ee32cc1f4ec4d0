/*
 * Shows a paged list of records in a vertical RecyclerView. initData asks the view model for the
 * page held in `page`, which starts at 1. initView attaches the adapter and turns on its load-more
 * module, which calls CoinReduceLoadMoreListener with this fragment. Updates to viewModel.coinList
 * are delivered through FragmentUpdateObserver.
 */
package com.jz.jzdj.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.jz.jzdj.databinding.FragmentCoinReduceRecordBinding
import com.jz.jzdj.ui.adapter.MineCoinReduceRecordAdapter
import com.jz.jzdj.ui.viewmodel.CoinReduceRecordsViewModel
import com.pellenex.ccdj.R
import com.lib.common.ext.showToast
import listeners.CoinReduceLoadMoreListener
import app.listeners2.FragmentUpdateObserver
import loadstate.LoadStatus

class CoinReduceRecordsFragment : BaseFragment<CoinReduceRecordsViewModel, FragmentCoinReduceRecordBinding>(
    R.layout.fragment_coin_reduce_record
) {
    @JvmField
    var adapter:MineCoinReduceRecordAdapter = MineCoinReduceRecordAdapter()
    @JvmField
    var page = 1

    override fun initData() {
       viewModel.reduceCoinList(page)
    }

    override fun initView() {
        binding.recordRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.recordRecyclerView.adapter = adapter
        adapter.loadMoreModule.let {
            it.setOnLoadMoreListener(CoinReduceLoadMoreListener(this))
            it.isEnableLoadMore = true
        }
        // Load-more can fire even when the first page does not fill the screen, and preLoadNumber
        // 10 starts it once 10 items remain below the visible ones.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.preLoadNumber = 10

        viewModel.coinList.observe(this, FragmentUpdateObserver(this, DEFAULT_VALUE))
    }

    override fun onRequestError(errorStatus: LoadStatus) {
        // Only failures from the records endpoint show a toast, and every other request error is
        // ignored by this fragment.
        if( errorStatus.url== "/pay/v1/tickets/records"){
            showToast(errorStatus.message)
        }
    }

    override fun getPageName(): String {
        return  "not set"
    }

    override fun onRequestSuccess() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
