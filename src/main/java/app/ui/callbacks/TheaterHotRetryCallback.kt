package app.ui.callbacks

import adapter.OnRetryListener
import com.jz.jzdj.ui.activity.TheaterHotActivity

/**
 * 热门剧场页重试回调。
 *
 * <ul>
 *     <li>{@link #onRetry()}：调 {@link TheaterHotActivity#loadPage} 重新拉取数据</li>
 * </ul>
 */
class TheaterHotRetryCallback(private val activity: TheaterHotActivity) : OnRetryListener {
    /**
     * Retry just calls loadPage again; no state is reset here.
     */
    override fun onRetry() {
        activity.loadPage()
    }
}
