package listener

/** Page events of a paging layout manager: the first page laid out, a page settled on, a page scrolled away. */
interface PageSwitchListener {
    fun onInitComplete()

    fun onPageSelected(position: Int, isBottom: Boolean)

    fun onPageRelease(position: Int, isNext: Boolean)
}
