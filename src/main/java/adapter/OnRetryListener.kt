package adapter

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/** A list's load-more request, answered by loading the next page again. */
interface OnRetryListener : OnLoadMoreListener {
    fun onRetry()

    override fun onLoadMore() = onRetry()
}
