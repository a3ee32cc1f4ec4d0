/*
 * Holds one shared, reassignable SimpleLoadMoreView that each LoadMoreHelper takes as its loader
 * when constructed.
 */
package app.loadmore

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

object LoadMoreDefaults {
    var instance: SimpleLoadMoreView

    init {
        instance = SimpleLoadMoreView()
    }
}
