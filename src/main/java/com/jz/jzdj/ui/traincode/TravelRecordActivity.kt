/*
 * Shows a paged list of travel records, with pull-to-refresh and load-more. refresh() and
 * loadMore() set isRefresh and pageNum before getData() posts a request through the view model.
 * The answer arrives through busTravelRecordResult in observe(). There, isRefresh decides whether
 * setData replaces or appends the rows, and whether the refresh header or the load-more footer is
 * finished. Pages hold 20 items, and a shorter page ends paging.
 */
package com.jz.jzdj.ui.traincode

import android.util.ArrayMap
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.adapter.TravelRecordAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.TravelRecordBean
import com.jz.jzdj.viewmode.OpenTrainCodeViewModel
import com.pellenex.ccdj.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.LoadMoreStatus
import unnamed.getMkvStrValue
import unnamed.setLoadMoreStatus

class TravelRecordActivity : BaseVmActivity<OpenTrainCodeViewModel>() {

    private lateinit var travelRecordAdapter: TravelRecordAdapter
    /**
     * One-based page index sent as startPage. loadMore raises it before the request, and observe
     * lowers it again on failure, so the next load-more asks for the same page.
     */
    private var pageNum = 1
    /**
     * Callers set this before each request, and it is read when the result arrives. The first
     * getData from initView runs with the default true, so the first page is handled as a refresh.
     */
    private var isRefresh = true

    override fun layoutRes(): Int {
        return R.layout.activity_travel_record
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            this@TravelRecordActivity.showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("乘车记录")
        findViewById<RecyclerView>(id.travel_record_list_rv).apply {
            this.layoutManager = LinearLayoutManager(this@TravelRecordActivity)
            travelRecordAdapter =
                TravelRecordAdapter().apply {
                    loadMoreModule.setOnLoadMoreListener { loadMore() }
                }
            adapter = travelRecordAdapter

        }
        findViewById<SmartRefreshLayout>(id.travel_record_details_refresh)
            .setOnRefreshListener {
                refresh()
            }
        getData()
    }


    override fun viewModelClass(): Class<OpenTrainCodeViewModel> {
        return OpenTrainCodeViewModel::class.java
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            submitting.observe(this@TravelRecordActivity) {
                if (it) showProgressDialog(R.string.waiting) else dismissProgressDialog()
            }
            busTravelRecordResult.observe(this@TravelRecordActivity) {
                // On failure only the control that started the request is reset. A failed refresh
                // leaves the current rows as they are.
                if (it.return_code == "success") {
                    setData(it)
                } else if (isRefresh) {
                    findViewById<SmartRefreshLayout>(id.travel_record_details_refresh).finishRefresh()
                } else {
                    pageNum--
                    travelRecordAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
                }
            }
        }
    }

    private fun getData() {
        val map = ArrayMap<String, String>()
        map["userId"] = getMkvStrValue("BUS_USER_ID")
        map["startChar"] = ""
        map["endChar"] = ""
        map["startPage"] = "" + pageNum
        // Must agree with the 20 that setData uses to detect the last page.
        map["pageSize"] = "20"
        map["sortType"] = "DESC"
        map["sortFlag"] = ""
        mViewModel.postBusTravelRecord(map)
    }

    private fun refresh() {
        isRefresh = true
        pageNum = 1
        getData()
    }

    private fun loadMore() {
        isRefresh = false
        pageNum++
        getData()
    }

    private fun setData(it: TravelRecordBean?) {
        if (isRefresh) {
            if (it?.respList?.isEmpty() == true) {
                findViewById<RecyclerView>(id.travel_record_list_rv).visibility = View.GONE
                findViewById<LinearLayout>(id.travel_record_nothing_ll).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(id.travel_record_list_rv).visibility = View.VISIBLE
                findViewById<LinearLayout>(id.travel_record_nothing_ll).visibility = View.GONE
                travelRecordAdapter.setList(it?.respList)

                // Example: a refresh returning 7 items shows them and sets END so the footer stops
                // asking for more. Exactly 20 items leaves load-more armed for page 2.
                if (it?.respList?.size!! < 20) {
                    travelRecordAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                }
            }

            findViewById<SmartRefreshLayout>(id.travel_record_details_refresh).finishRefresh()
        } else {
            // An empty later page ends paging and leaves the rows already shown untouched.
            if (it?.respList?.isEmpty() == true) {
                travelRecordAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
            } else {
                it?.respList?.let { it1 -> travelRecordAdapter.addData(it1) }
                if (it?.respList?.size!! < 20) {
                    travelRecordAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                } else {
                    // COMPLETED re-arms the footer so scrolling to the bottom calls loadMore
                    // again.
                    travelRecordAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
                }
            }
        }
    }
}
