package pages

import stat.ShowParams

/** The page the user came from, as the statistics name it. */
object PageRecord {
    fun fromPage(): String = ShowParams.fromPage
}
