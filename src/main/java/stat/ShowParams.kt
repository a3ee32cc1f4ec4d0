package stat

import tracking.PageReporter

/** The page the user is on, and the one before it, as the statistics reports name them. */
object ShowParams {
    var current: String = ""
        private set
    var fromPage: String = ""
        private set

    /** The page id that a report names for [page]. */
    fun paramsOf(page: String): String = page

    fun track(reporter: PageReporter) {
        val page = reporter.getPageName()
        if (page.isEmpty() || page == "not set" || page == current) return
        fromPage = current
        current = page
    }
}
