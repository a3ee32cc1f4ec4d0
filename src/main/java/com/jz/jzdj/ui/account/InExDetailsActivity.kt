/*
 * Shows the account's records in a list that loads ten at a time, with pull-to-refresh, load-more
 * paging and an empty placeholder. initView sets up the list and the refresh listener, then asks
 * for page 1. getData posts the token and paging values to the view model. observe sends each
 * result to setData. The pageNum and isRefresh fields are shared: onRefresh and onLoadMore set
 * them before each request, and setData reads isRefresh when the result arrives to choose between
 * replacing the list and adding to it.
 */
package com.jz.jzdj.ui.account

import android.util.ArrayMap
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.adapter.InExAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.AccountIndexListBean
import com.jz.jzdj.model.bean.BaseListBean
import com.jz.jzdj.viewmode.AccountShenLifeViewModel
import com.pellenex.ccdj.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.LoadMoreStatus
import unnamed.getMkvStrValue
import unnamed.setLoadMoreStatus

class InExDetailsActivity : BaseVmActivity<AccountShenLifeViewModel>() {
    private lateinit var mInExDetailsAdapter: InExAdapter
    /**
     * Page index sent to the server. It starts at 1, onRefresh resets it to 1 and onLoadMore
     * raises it by one.
     */
    private var pageNum: Int = 1
    /**
     * Starts as true, so the first load from initView replaces the list in the same way a
     * pull-to-refresh does.
     */
    private var isRefresh: Boolean = true

    /**
     * 获取数据
     */
    private fun getData() {
        val map = ArrayMap<String, Any?>()
        map["token"] = getMkvStrValue("ACCESS_TOKEN")
        map["page_index"] = pageNum
        // Ten per page matches the "< 10" checks in setData, where a shorter page means there is
        // nothing more to load.
        map["page_size"] = 10
        mViewModel.postIndexList(map)
    }

    /**
     * 初始化列表
     */
    private fun initAdapter() {
        mInExDetailsAdapter = InExAdapter().also { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener {
                onLoadMore()
            }
            findViewById<RecyclerView>(id.in_ex_list_rv).adapter = adapter
        }
    }

    /**
     * 设置数据
     */
    private fun setData(it: BaseListBean<AccountIndexListBean>?) {
        val list = it?.list
        // On refresh, an empty page hides the list and shows the placeholder. Otherwise the list
        // is replaced. For example, 7 items are shown and load-more is set to END because 7 < 10.
        if (isRefresh) {
            if (list?.isEmpty() == true) {
                findViewById<RecyclerView>(id.in_ex_list_rv).visibility = View.GONE
                findViewById<LinearLayout>(id.in_ex_nothing_ll).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(id.in_ex_list_rv).visibility = View.VISIBLE
                findViewById<LinearLayout>(id.in_ex_nothing_ll).visibility = View.GONE
                mInExDetailsAdapter.setList(list)
                if (list?.size!! < 10) {
                    mInExDetailsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                }
            }
            // The refresh indicator is stopped on both paths, whether the page was empty or not.
            findViewById<SmartRefreshLayout>(id.in_ex_details_refresh).finishRefresh()
        } else {
            // On load-more, an empty page sets END and adds nothing. A full page of 10 is appended
            // and set to COMPLETED, so the next scroll asks for the following page. A shorter page
            // is appended and set to END.
            if (list?.isEmpty() == true) {
                mInExDetailsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
            } else {
                list?.let { mInExDetailsAdapter.addData(it) }
                if (list?.size!! < 10) {
                    mInExDetailsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                }else{
                    mInExDetailsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
                }
            }

        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        with(ImmersionBar.with(this, false)) {
            titleBar(findViewById<View>(id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            this@InExDetailsActivity.showStatusBar()
            init()
        }
    }

    override fun layoutRes(): Int = R.layout.activity_in_ex_details

    override fun viewModelClass(): Class<AccountShenLifeViewModel> =
        AccountShenLifeViewModel::class.java

    override fun initView() {
        showTitle("收支明细")
        findViewById<RecyclerView>(id.in_ex_list_rv).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        initAdapter()

        findViewById<SmartRefreshLayout>(id.in_ex_details_refresh).setOnRefreshListener(
            OnRefreshListener {
                onRefresh()
            })
        // First request: page_index 1 with isRefresh true.
        getData()
    }

    private fun onSubmittingChanged(b: Boolean) {
        if (b) {
            showProgressDialog(R.string.waiting)
        } else {
            dismissProgressDialog()
        }
    }

    private fun onAccountListChanged(bean: BaseListBean<AccountIndexListBean>?) {
        setData(bean)
    }


    override fun observe() {
        super.observe()
        // The submitting flag shows the waiting dialog while true and closes it when false.
        mViewModel.submitting.observe(this) { onSubmittingChanged(it) }
        mViewModel.accountIndexListResult.observe(
            this
        ) { onAccountListChanged(it) }
    }

    /**
     * 加载更多数据
     */
    private fun onLoadMore() {
        isRefresh = false
        // The page number rises before the request, so the first load-more after page 1 sends
        // page_index 2.
        pageNum++
        getData()
    }

    private fun onRefresh() {
        isRefresh = true
        pageNum = 1
        getData()
    }
}
