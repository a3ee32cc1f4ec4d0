package com.jz.jzdj.ui.activity

import app.listeners.MultiTypeObserver
import loadstate.LoadStatus
import app.tracking.PageTracker
import app.ui.callbacks.TheaterHotItemClickListener
import app.ui.callbacks.TheaterHotRefreshListener
import app.ui.callbacks.TheaterHotRetryCallback
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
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

    var hotAdapter: TheaterHotBingAdapter? = null

    /**
     * Page numbers start at 1. loadPage requests whatever page this holds at call time.
     */
    var pageIndex = 1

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

        hotAdapter?.c = TheaterHotItemClickListener(this)

        // Resets to the first page before the initial load.
        pageIndex = 1
        loadPage()

        binding?.refreshLayout?.e0 = TheaterHotRefreshListener(this)

        hotAdapter?.i()?.run {
            b = TheaterHotRetryCallback(this@TheaterHotActivity)
            g()
            g_3 = true
            i = 10
            h = false
        }
    }

    /**
     * Results go to MultiTypeObserver, and failures come back through onRequestError.
     */
    fun loadPage() {
        viewModel.getTheaterHot(pageIndex)?.observe(this, MultiTypeObserver(this, 6))
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        super.onRequestError(loadStatus)
        // Stops the refresh state on the refresh layout when a request fails.
        binding?.refreshLayout?.n(true)
        // 有加载更多视图时标记为加载失败并刷新该项
        hotAdapter?.i()?.run {
            if (d()) {
                d = LoadMoreStatus.Fail
                // Only the load-more row is redrawn, not the whole list.
                a.notifyItemChanged(c())
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        StatPresent.reportShow("page_drama_hot_view", getPageName()) {
            add(PageTracker.fromPage(), "from_page")
        }
    }

    override fun getPageName(): String {
        return "page_drama_hot"
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
