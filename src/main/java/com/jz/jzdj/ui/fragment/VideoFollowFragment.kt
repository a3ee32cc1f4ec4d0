/*
 * Shows the followed theaters from VideoFollowViewModel as a three-column grid with title, cover
 * image and a status label. initView builds the grid and its adapter, and initObserver sends
 * followListResult updates to a FragmentUpdateObserver bound to the view lifecycle. Data is
 * requested in initData and again on every onResume. Paging goes from the refresh layout's
 * load-more callback to viewModel.loadMore.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.FragmentVideoFollowBinding
import com.jz.jzdj.databinding.LayoutTheaterFollowItemBinding
import com.jz.jzdj.ui.viewmodel.VideoFollowViewModel
import com.pellenex.ccdj.R
import app.loadmore.ImageLoader2
import app.listeners2.FragmentUpdateObserver

class VideoFollowFragment:
    BaseFragment<VideoFollowViewModel, FragmentVideoFollowBinding>(R.layout.fragment_video_follow) {
    /**
     * Assigned only in initView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BindingAdapter

    override fun initData() {
        viewModel.loadData()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.followListResult.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 2))
    }

    override fun initView() {
        binding.rvVideo.grid(3)
        adapter = binding.rvVideo.setup {
            addType<SimpleTheaterBean>(R.layout.layout_theater_follow_item)
            onBind {
                val binding = getBinding<LayoutTheaterFollowItemBinding>()
                val bean = getModel<SimpleTheaterBean>()
                binding.tvName.text = bean.title
                ImageLoader2.loadImage(binding.ivThum, bean.image)

                binding.tvName.text = bean.title
                binding.tvAc.visibility = View.INVISIBLE
                // An is_over value of exactly 2 selects the first label, and every other value,
                // including 0, shows the second.
                binding.tvTip.text = if (bean.is_over == 2) "已完结" else "更新中"
                // three columns across the screen width minus 24dp of margins
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
                    // Height stays at 1.65 times the width. On a 1080px screen at density 3, 24dp
                    // is 72px, so the width is (1080 - 72) / 3 = 336 and the height is 554.4,
                    // truncated to 554.
                    height = (1.65 * width).toInt()
                }

                // A new listener is attached on each bind, so a recycled item view always opens
                // the bean it currently shows.
                binding.root.setOnClickListener(VideoFollowClickListener(bean))
            }
        }
        binding.refreshLayout.onLoadMore {
            // no further page to load
            if (!viewModel.loadMore()) k(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, in addition to the load requested from initData.
        viewModel.loadData()

    }
    override fun getPageName() = "not set"

    companion object {
        const val START_PAGE = 0
    }


}
