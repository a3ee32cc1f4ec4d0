package app.stat

import com.jz.jzdj.app.presenter.StatPresent

/** Statistics of the welfare page. */
object AppConstants {
    private const val PAGE = "page_welfare"

    /** Coins the page reports as earned. */
    fun reportCoin(coin: String) {
        StatPresent.reportAction("action_welfare_coin", PAGE) {
            putValue(coin, "coin")
        }
    }

    /** The page came to the front. */
    fun reportActive() {
        StatPresent.reportAction("action_welfare_active", PAGE, null)
    }

    /** Whole seconds the page stayed in front. */
    fun reportDurationContinuously(seconds: Int) {
        StatPresent.reportAction("action_page_duration", "") {
            putValue(PAGE, "page")
            putValue(seconds, "page_duration")
        }
    }
}
