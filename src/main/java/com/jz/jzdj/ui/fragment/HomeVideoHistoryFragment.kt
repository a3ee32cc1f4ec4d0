/*
 * Shows watch history as a three-column grid built with BRV. Each SimpleTheaterBean is bound to a
 * LayoutTheaterHistoryItemBinding, created once per holder by reflection and then reused. The
 * binding is filled with the title, cover, last watched episode and finished or updating status.
 * History is fetched in initData, on every onResume and whenever the fragment is shown again.
 * viewModel.history is observed on the view lifecycle through SwitchObserver, and load-more asks
 * the view model for more entries.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding
import com.jz.jzdj.databinding.LayoutTheaterHistoryItemBinding
import com.jz.jzdj.ui.viewmodel.HomeVideoHistoryViewModel
import com.pellenex.ccdj.R
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.loadmore.ImageLoader2

class HomeVideoHistoryFragment :
    BaseFragment<HomeVideoHistoryViewModel, FragmentHomeVideoHistoryBinding>(R.layout.fragment_home_video_history) {
    @JvmField var adapter: BindingAdapter? = null

    override fun initView() {
        binding.rvVideo.grid(3)
        adapter = binding.rvVideo.setup { // 添加类型
            addType<SimpleTheaterBean>(R.layout.layout_theater_history_item)
            // 绑定项视图
            onBind {
                val itemData = this.getModel() as SimpleTheaterBean
                // 首次绑定时通过反射创建并缓存 ViewBinding
                val cachedBinding = this.d
                val v: LayoutTheaterHistoryItemBinding
                // On a holder's first bind nothing is stored yet, so the generated static
                // bind(View) is called through reflection and the result is stored, and later
                // binds only cast the stored object.
                if (cachedBinding == null) {
                    v = LayoutTheaterHistoryItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as LayoutTheaterHistoryItemBinding
                    this.d = v
                } else {
                    v = cachedBinding as LayoutTheaterHistoryItemBinding
                }
                v.titleView.text = itemData.title
                ImageLoader2.loadImage(itemData.image, v.coverImage, 0, 6)
                v.titleView.text = itemData.title
                v.watchedText.visibility = View.VISIBLE
                // num is placed inside the fixed text, so num 5 reads as watched up to episode 5.
                v.watchedText.text = "观看到第"+itemData.num+"集"
                // An is_over of exactly 2 shows the finished label, and any other value shows the
                // updating label.
                v.statusText.text = if(itemData.is_over==2) "已完结" else "更新中"
                val layoutParams = v.root.layoutParams
                // Splits what is left after subtracting SizeUtils.dp2px(24f) into three columns
                // with integer division. For example, 1080 minus 72 gives 336.
                layoutParams.width = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(24f))/3
                v.root.layoutParams = layoutParams
                // A new listener holding the current item is set on every bind, so a recycled view
                // never opens the item it showed before.
                v.root.setOnClickListener(SimpleTheaterClickListener(itemData))
            }
        }

        // 设置加载更多监听器
        binding.refresh.onLoadMore {
            // A false result from loadMoreHistory leads to k(true), and a true result leaves the
            // refresh layout untouched here.
            if(!viewModel.loadMoreHistory()){
                k(true)
            }
        }
    }

    override fun initData() {
        viewModel.fetchHistory()
    }

    override fun initObserver() {
        super.initObserver()
        // viewLifecycleOwner removes the observer when the view is destroyed, so observers do not
        // pile up when the view is recreated.
        viewModel.history.observe(viewLifecycleOwner, SwitchObserver(this, 2))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refetches when the fragment manager shows this fragment again after hiding it.
        if(!hidden){
            viewModel.fetchHistory()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume so returning to the page shows current history, then reports
        // the page view.
        viewModel.fetchHistory()
        StatPresent.reportShow("page_history_drama_view", "page_history_drama", null)
    }

    override fun getPageName(): String {
       return "page_history_drama"
    }
}
