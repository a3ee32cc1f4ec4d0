package tracking

/** A screen that names its page for the statistics reports. */
interface PageReporter {
    fun getPageName(): String
}
