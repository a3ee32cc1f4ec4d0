/*
 * Shows a two-column staggered list of hot theater items, with pull-to-refresh and load-more
 * paging. pageIndex is the shared page cursor: initView resets it to 1 and calls loadPage, which
 * requests that page and hands the result to MultiTypeObserver. The refresh listener and load-more
 * callback receive the activity, so they can reach pageIndex and loadPage. onRequestError stops
 * the refresh animation and marks the load-more footer as failed.
 */
package com.jz.jzdj.ui.activity

import app.listeners.MultiTypeObserver
import loadstate.LoadStatus
import stat.ShowParams
import app.ui.callbacks.TheaterHotItemClickListener
import app.ui.callbacks.TheaterHotRefreshListener
import app.ui.callbacks.TheaterHotRetryCallback
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivityTheaterHotBinding
import com.jz.jzdj.ui.adapter.TheaterHotBingAdapter
import com.jz.jzdj.ui.view.ExpandStaggeredManager
import com.jz.jzdj.ui.viewmodel.TheaterHotViewModel
import com.pellenex.ccdj.R

class TheaterHotActivity :
    BaseActivity<TheaterHotViewModel, ActivityTheaterHotBinding>(R.layout.activity_theater_hot) {

    companion object {
        const val NO_VALUE = 0
    }

    @JvmField var hotAdapter: TheaterHotBingAdapter? = null

    /**
     * Read by loadPage when it is called, so it must hold the wanted page before each call.
     */
    @JvmField var pageIndex = 1

    override fun initData() {

    }

    override fun initView() {
        mToolbar.setCenterTitle("剧场热门")

        // 设置 RecyclerView
        hotAdapter = TheaterHotBingAdapter()
        binding.recyclerView.apply {
            adapter = hotAdapter
            layoutManager = ExpandStaggeredManager(2)
        }

        hotAdapter?.setOnItemClickListener(TheaterHotItemClickListener(this))

        // Resets to the first page before the initial request.
        pageIndex = 1
        loadPage()

        binding?.refreshLayout?.setOnRefreshListener(TheaterHotRefreshListener(this))

        // Loads the next batch automatically when 10 items remain, and never while the list does
        // not fill the screen.
        hotAdapter?.loadMoreModule?.run {
            setOnLoadMoreListener(TheaterHotRetryCallback(this@TheaterHotActivity))
            checkDisableLoadMoreIfNotFullPage()
            isAutoLoadMore = true
            preLoadNumber = 10
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    fun loadPage() {
        // When theaterHot returns null, no observer is attached and nothing is loaded.
        viewModel.theaterHot(pageIndex)?.observe(this, MultiTypeObserver(this, 6))
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        super.onRequestError(loadStatus)
        // Ends the refresh spinner on failure as well, so the layout does not stay in the
        // refreshing state.
        binding?.refreshLayout?.finishRefresh(true)
        // 有加载更多视图时标记为加载失败并刷新该项
        hotAdapter?.loadMoreModule?.run {
            if (hasLoadMoreView()) {
                loadMoreFail()
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        StatPresent.reportShow("page_drama_hot_view", getPageName()) {
            putValue(ShowParams.fromPage, "from_page")
        }
    }

    override fun getPageName(): String {
        return "page_drama_hot"
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
