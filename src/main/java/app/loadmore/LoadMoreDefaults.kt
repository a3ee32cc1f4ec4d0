package app.loadmore

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as LoadMoreView

/**
 * Each new LoadMoreHelper takes this view; reassigning affects later helpers only.
 */
object LoadMoreDefaults {
    var instance: LoadMoreView

    init {
        instance = LoadMoreView()
    }
}
