package listeners

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jz.jzdj.ui.fragment.CoinAddRecordsFragment

/** The end of the coins-gained list came near: the next page (pay/v1/tickets). */
class LoadMoreListener(private val fragment: CoinAddRecordsFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.viewModel.addCoinList(fragment.pageNumber)
    }
}
