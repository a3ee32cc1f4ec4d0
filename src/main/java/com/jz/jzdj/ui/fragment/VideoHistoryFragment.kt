/*
 * Shows the viewing history from VideoHistoryViewModel as a three-column grid, where each cell
 * shows the title, cover, the episode reached and a status label. initView wires the grid, adapter
 * and load-more callback, and initObserver sends historyListResult updates to an AdStatusObserver.
 * Data is requested in initData and again on every onResume. A tap passes the bean and 0 to
 * SwitchClickListener.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.FragmentVideoHistoryBinding
import com.jz.jzdj.databinding.LayoutTheaterHistoryMeItemBinding
import com.jz.jzdj.ui.viewmodel.VideoHistoryViewModel
import com.pellenex.ccdj.R
import app.loadmore.ImageLoader2
import app.listeners2.AdStatusObserver

class VideoHistoryFragment :
    BaseFragment<VideoHistoryViewModel, FragmentVideoHistoryBinding>(R.layout.fragment_video_history) {
    /**
     * Set only in initView, so any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BindingAdapter

    override fun initData() {
        viewModel.loadData()
    }

    override fun initObserver() {
        super.initObserver()
        // Registered with viewLifecycleOwner, so the observation ends when the fragment's view is
        // destroyed.
        viewModel.historyListResult.observe(viewLifecycleOwner, AdStatusObserver(this, 2))
    }

    override fun initView() {
        binding.rvVideo.grid(3)
        adapter = binding.rvVideo.setup {
            addType<SimpleTheaterBean>(R.layout.layout_theater_history_me_item)
            onBind {
                val binding = getBinding<LayoutTheaterHistoryMeItemBinding>()
                val bean = getModel<SimpleTheaterBean>()
                binding.tvName.text = bean.title
                ImageLoader2.loadImage(binding.ivThum, bean.image)
                binding.tvName.text = bean.title
                // Visibility is set on every bind because recycled views keep whatever state the
                // previous item left.
                binding.tvAc.visibility = View.VISIBLE
                binding.tvAc.text = "观看到第${bean.num}集"
                binding.tvTip.text = if (bean.is_over == 2) "已完结" else "更新中"
                // three columns across the screen width minus 24dp of margins
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
                    // Integer division truncates the width. With a 1080px screen and 72px of
                    // margins, each cell is 336px wide and 554px tall.
                    height = (1.65 * width).toInt()
                }
                binding.root.setOnClickListener(SwitchClickListener(bean, 0))
            }
        }
        binding.refreshLayout.onLoadMore {
            // no further page to load
            if (!viewModel.loadMore()) k(true)
        }

    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches the list again, so the history shown is refreshed whenever the page
        // returns.
        viewModel.loadData()

    }
    override fun getPageName() = "not set"

    companion object {
        const val START_PAGE = 0
    }


}
