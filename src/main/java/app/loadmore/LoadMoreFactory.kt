/*
 * Single-method interface that builds a LoadMoreHelper from a nullable adapter and may return
 * null.
 */
package app.loadmore

fun interface LoadMoreFactory {
    fun create(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>?): LoadMoreHelper?
}
