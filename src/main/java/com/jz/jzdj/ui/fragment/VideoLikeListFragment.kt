/*
 * Lists the liked theaters from VideoLikeViewModel in a three-column grid, where each cell shows
 * the title, cover, the liked episode number and a status label. initView sets up the grid,
 * adapter and load-more callback, and initObserver sends followListResult updates to a
 * FragmentDataObserver tied to the view lifecycle. loadData runs from initData and again on every
 * resume. Taps open VideoLikeClickListener with the bound bean.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.FragmentVideoLikeBinding
import com.jz.jzdj.databinding.LayoutTheaterHistoryMeItemBinding
import com.jz.jzdj.ui.viewmodel.VideoLikeViewModel
import com.pellenex.ccdj.R
import app.loadmore.ImageLoader2
import app.listeners2.FragmentDataObserver

class VideoLikeListFragment :
    BaseFragment<VideoLikeViewModel, FragmentVideoLikeBinding>(R.layout.fragment_video_like) {
    /**
     * Only valid once initView has run, because lateinit access before assignment throws.
     */
    lateinit var adapter: BindingAdapter

    override fun initData() {
        viewModel.loadData()
    }

    override fun initObserver() {
        super.initObserver()
        // The observation stops automatically when the view lifecycle is destroyed.
        viewModel.followListResult.observe(viewLifecycleOwner, FragmentDataObserver(this, 3))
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
                binding.tvAc.visibility = View.VISIBLE
                // The label is rebuilt from bean.num on every bind, which keeps recycled cells
                // from showing a previous item's episode.
                binding.tvAc.text = "点赞第${bean.num}集"
                binding.tvTip.text = if (bean.is_over == 2) "已完结" else "更新中"
                // three columns across the screen width minus 24dp of margins
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    // Only the width is overridden here, and the height keeps whatever the item
                    // layout's params already hold. A 1080px screen at density 3 gives (1080 - 72)
                    // / 3 = 336px.
                    width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
                }
                binding.root.setOnClickListener(VideoLikeClickListener(bean))
            }
        }
        binding.refreshLayout.onLoadMore {
            // no further page to load
            if (!viewModel.loadMore()) k(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on top of the initData load, so the first display can request the data twice.
        viewModel.loadData()

    }
    override fun getPageName() = "not set"

    companion object {
        const val START_PAGE = 0
    }


}
