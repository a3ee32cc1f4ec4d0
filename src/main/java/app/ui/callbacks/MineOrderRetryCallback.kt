/*
 * Retries loading the order list through the activity's view model at its current page index.
 */
package app.ui.callbacks

import adapter.OnRetryListener
import com.jz.jzdj.ui.activity.MineOrderListActivity

/**
 * 订单列表重试回调。
 *
 * <ul>
 *     <li>{@link #onRetry()}：调 ViewModel.requestOrderList(pageIndex) 重新拉取订单列表</li>
 * </ul>
 */
class MineOrderRetryCallback(private val activity: MineOrderListActivity) : OnRetryListener {
    override fun onRetry() {
        // pageIndex is passed unchanged, so the same page is fetched again.
        activity.viewModel.requestOrderList(activity.pageIndex)
    }
}
