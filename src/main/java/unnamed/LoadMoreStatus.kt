package unnamed

import com.chad.library.adapter.base.module.BaseLoadMoreModule

/** How a list's load-more footer ends a page: no more pages, or this page done. */
enum class LoadMoreStatus { END, COMPLETED }

fun BaseLoadMoreModule.setLoadMoreStatus(status: LoadMoreStatus) {
    if (status == LoadMoreStatus.END) loadMoreEnd() else loadMoreComplete()
}
