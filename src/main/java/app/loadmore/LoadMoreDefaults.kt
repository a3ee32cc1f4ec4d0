package app.loadmore

import loadmoreview.LoadMoreView

/**
 * Each new LoadMoreHelper takes this view; reassigning affects later helpers only.
 */
object LoadMoreDefaults {
    var instance: LoadMoreView

    init {
        instance = LoadMoreView()
    }
}
