/*
 * Shows one tab of a home grid. initView reads class2_id and class2_name from the arguments and
 * sets up HomeTabAdapter in a three-column ExpandStaggeredManager. It hands item clicks and
 * load-more to listener objects that hold this fragment, and creates a TTAdNative from the ad SDK.
 * initData then loads page 1 for classId. homeTabData is observed only from onRequestSuccess, and
 * a failed request ends the load-more footer as unsuccessful.
 */
package com.jz.jzdj.ui.fragment

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.HomeTabItemBean
import com.jz.jzdj.data.response.HomeTabItemBigBean
import com.jz.jzdj.databinding.FragmentHomeTabBinding
import com.jz.jzdj.ui.adapter.HomeTabAdapter
import com.jz.jzdj.ui.view.ExpandStaggeredManager
import com.jz.jzdj.ui.viewmodel.HomeTabViewModel
import com.pellenex.ccdj.R
import app.listeners2.FragmentDataObserver
import app.listeners2.HomeTabRefreshListener
import app.loadmore.AppHelper
import loadstate.LoadStatus

class HomeTabFragment :
    BaseFragment<HomeTabViewModel, FragmentHomeTabBinding>(R.layout.fragment_home_tab) {

    @JvmField var adapter: HomeTabAdapter? = null
    @JvmField var bigItem: HomeTabItemBigBean? = null
    /**
     * Created in initView from the TTAdSdk ad manager with the fragment's context.
     */
    var adNative: TTAdNative? = null
    @JvmField var adConfig: AdConfigBean? = null

    //tab 的id
    @JvmField var classId: Int? = -1

    //tab 的名称
    var className: String  = ""

    @JvmField var page: Int = 1
    @JvmField var pageSize: Int = 20
    @JvmField var selectedItem: HomeTabItemBean? = null

    override fun initData() {
        // classId stays -1 when the arguments lack class2_id, so no request is sent, and a null id
        // would be passed as an empty string.
        if (classId != -1) {
            page = 1
            viewModel.loadHomeTabData(page, classId?.toString() ?: "")
        }
    }

    // 初始化视图
    override fun initView() {
        //从bundle 里面获取
        arguments?.let {
            // The -1 fallback for a missing key is the value initData treats as no tab.
            classId = it.getInt("class2_id", -1)
            className = it.getString("class2_name", "")
        }

        adapter = HomeTabAdapter()
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = ExpandStaggeredManager(3)
        // The fully qualified name picks the package-level HomeTabItemClickListener class, not the
        // nested interface of the same name declared below.
        adapter?.setOnItemClickListener(com.jz.jzdj.ui.fragment.HomeTabItemClickListener(this))
        val refreshLayout = binding.refresh
        refreshLayout.setOnLoadMoreListener(HomeTabRefreshListener(this))
        adNative = TTAdSdk.getAdManager().createAdNative(context)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        super.onRequestError(loadStatus)
        // Passing false tells the refresh layout the load-more failed, so its footer stops
        // loading.
        binding.refresh.finishLoadMore(false)
    }

    override fun onPause() {
        AppHelper.logSerializable("onPause","VideoActivity",)
        super.onPause()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The observer is registered here rather than in initView, so homeTabData changes reach
        // FragmentDataObserver only after a request has succeeded.
        viewModel.homeTabData.observe(this, FragmentDataObserver(this, 1))
    }


    @JvmField var listener: HomeTabItemClickListener? = null

    override fun onHiddenChanged(hidden: Boolean) {

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Callback type for reporting a chosen HomeTabItemBean, and the listener field above is typed
     * to it.
     */
    interface HomeTabItemClickListener {
        fun onItemSelected(item: HomeTabItemBean)
    }

    override fun getPageName(): String {
        return  "not set"
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
