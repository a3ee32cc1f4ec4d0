/*
 * Drives the load-more footer of a BaseQuickAdapter: it decides when the footer exists, when to
 * fire the OnLoadMoreListener, and how the footer row is refreshed. canLoadMore is the central
 * test; checkLoadMore, loadMoreComplete, loadMoreEnd and enableLoadMore all consult it before
 * changing loadMoreStatus. Status moves from Complete to Loading when a load is fired, and back to
 * Complete or to End through the caller's completion calls. The footer row always sits at index
 * adapter.data.size.
 */
package app.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class LoadMoreHelper(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>) {
    val adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>
    var loadMoreEndGone: Boolean
    var autoLoadMore: Boolean
    var loadMoreEnabled: Boolean
    var loadMoreStatus: com.chad.library.adapter.base.loadmore.LoadMoreStatus
    var loadMoreListener: OnLoadMoreListener? = null
    var loadMoreLoader: SimpleLoadMoreView
    var loadMoreEnabledFlag: Boolean
    /**
     * Starts as true, which makes resumeLoadMore do nothing until it is set to false.
     */
    var loadMorePaused: Boolean
    /**
     * Number of trailing positions that count as near the end when checkLoadMore decides whether
     * to fire.
     */
    var preloadCount: Int

    init {
        this.autoLoadMore = true
        this.preloadCount = 1
        this.loadMorePaused = true
        this.loadMoreEnabledFlag = true
        this.loadMoreEndGone = false
        this.loadMoreStatus = com.chad.library.adapter.base.loadmore.LoadMoreStatus.Complete
        this.loadMoreEnabled = false
        this.adapter = adapter
        this.loadMoreLoader = LoadMoreDefaults.instance
    }

    /**
     * Fires a load when position i is within preloadCount of the end. For example, with itemCount
     * 11 and preloadCount 1, it fires for i >= 10. The status must be Complete and autoLoadMore
     * must be true.
     */
    fun checkLoadMore(i: Int) {
        if (this.loadMoreEnabledFlag && canLoadMore() && i >= adapter.itemCount - this.preloadCount &&
            this.loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.Complete &&
            this.loadMoreStatus != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading &&
            this.autoLoadMore
        ) {
            // Setting Loading before invoking the listener makes later calls skip until the caller
            // reports completion.
            this.loadMoreStatus =
                com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading
            val recyclerView = adapter.recyclerViewOrNull
            if (recyclerView != null) {
                // When a RecyclerView is attached, the callback is deferred through the view's
                // message queue rather than run inside this call.
                recyclerView.post { loadMoreListener?.onLoadMore() }
                return
            }
            val listener = this.loadMoreListener
            listener?.onLoadMore()
        }
    }

    /**
     * Turns off autoLoadMore, then after 50 ms turns it back on only if the list does not fully
     * fit on screen. With layout managers other than the two handled here, autoLoadMore stays
     * false.
     */
    fun resumeLoadMore() {
        if (!this.loadMorePaused) {
            this.autoLoadMore = false
            val recyclerView: RecyclerView =
                adapter.recyclerViewOrNull ?: return
            val layoutManager = recyclerView.layoutManager
            if (layoutManager != null) {
                if (layoutManager is LinearLayoutManager) {
                    recyclerView.postDelayed({
                        // For example, with 5 items all fully visible, the first position is 0 and
                        // the last is 4, and 4+1 equals 5, so autoLoadMore stays false.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0 ||
                            layoutManager.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount
                        ) autoLoadMore = true
                    }, 50)
                } else if (layoutManager is StaggeredGridLayoutManager) {
                    recyclerView.postDelayed({
                        // The highest last fully visible position across all spans is used; an
                        // empty result falls back to -1.
                        val last = layoutManager.findLastCompletelyVisibleItemPositions(null).maxOrNull() ?: -1
                        if (last + 1 != adapter.itemCount) autoLoadMore = true
                    }, 50)
                }
            }
        }
    }

    /**
     * The footer sits at the index equal to adapter.data.size, e.g. 10 gives position 10.
     */
    fun getLoadMorePosition(): Int {
        return adapter.data.size
    }

    /**
     * Needs both a listener and enabled loading. Once End is reached with endGone, or adapter.data is
     * empty, there is no footer.
     */
    fun canLoadMore(): Boolean {
        if (this.loadMoreListener != null && this.loadMoreEnabled) {
            if (this.loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End && this.loadMoreEndGone) {
                return false
            }
            return !adapter.data.isEmpty()
        }
        return false
    }

    /**
     * Does nothing when no footer exists; otherwise it marks the footer Complete, redraws it, and
     * re-evaluates autoLoadMore.
     */
    fun loadMoreComplete() {
        if (!canLoadMore()) {
            return
        }
        this.loadMoreStatus = com.chad.library.adapter.base.loadmore.LoadMoreStatus.Complete
        adapter.notifyItemChanged(getLoadMorePosition())
        resumeLoadMore()
    }

    fun loadMoreEnd(endGone: Boolean) {
        if (!canLoadMore()) {
            return
        }
        // Stored before the status changes so that canLoadMore reports false afterwards when
        // endGone is true.
        this.loadMoreEndGone = endGone
        this.loadMoreStatus = com.chad.library.adapter.base.loadmore.LoadMoreStatus.End
        // With endGone, the footer row is announced as removed; otherwise it is redrawn in its End
        // state.
        if (endGone) {
            adapter.notifyItemRemoved(getLoadMorePosition())
        } else {
            adapter.notifyItemChanged(getLoadMorePosition())
        }
    }

    /**
     * Compares canLoadMore before and after enabling. The footer is announced as inserted, with
     * status reset to Complete, only when it goes from absent to present.
     */
    fun enableLoadMore() {
        val couldLoadMore: Boolean = canLoadMore()
        this.loadMoreEnabled = true
        val canLoadMoreNow: Boolean = canLoadMore()
        if (couldLoadMore) {
            if (!canLoadMoreNow) {
                adapter.notifyItemRemoved(getLoadMorePosition())
            }
        } else if (canLoadMoreNow) {
            this.loadMoreStatus = com.chad.library.adapter.base.loadmore.LoadMoreStatus.Complete
            adapter.notifyItemInserted(getLoadMorePosition())
        }
    }
}
