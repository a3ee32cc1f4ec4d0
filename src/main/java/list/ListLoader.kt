package list

/**
 * 列表加载器接口
 */
interface ListLoader {
    /**
     * 列表项
     */
    val items: MutableList<Any>

    /**
     * 是否还有更多页
     */
    fun hasMore(): Boolean

    /**
     * 刷新列表
     */
    fun refresh()

    /**
     * 加载更多
     */
    fun loadMore()
}
