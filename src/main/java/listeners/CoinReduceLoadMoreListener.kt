package listeners

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jz.jzdj.ui.fragment.CoinReduceRecordsFragment

/** The end of the coins-spent list came near: the next page (/pay/v1/tickets/records). */
class CoinReduceLoadMoreListener(private val fragment: CoinReduceRecordsFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.viewModel.reduceCoinList(fragment.page)
    }
}
