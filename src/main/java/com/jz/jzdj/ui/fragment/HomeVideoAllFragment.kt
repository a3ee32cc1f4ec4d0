/*
 * Hosts a two-tab ViewPager2. titles holds the two tab labels, and VideoPagerAdapter takes its
 * page count from that list, so the list is filled before the adapter is set. TabLayoutMediator
 * links the tab layout to the pager, with each tab set up by HomeVideoTabConfigurator. The pager
 * opens on the second page, and a HomePageWatchEvent from EventBus switches back to that page.
 * onResume restyles the status bar through ImmersionBar.
 */
package com.jz.jzdj.ui.fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.databinding.FragmentHomeVideoAllBinding
import com.jz.jzdj.ui.viewmodel.HomeVideoAllViewModel
import com.pellenex.ccdj.R
import events.HomePageWatchEvent
import app.listeners2.HomeVideoPageRegisterTask
import app.listeners2.HomeVideoTabConfigurator
import listeners.HomeVideoTabSelectListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar

class HomeVideoAllFragment :
    BaseFragment<HomeVideoAllViewModel, FragmentHomeVideoAllBinding>(R.layout.fragment_home_video_all) {
    @JvmField var titles: ArrayList<String>? = null

    override fun initView() {
        titles = ArrayList()
        titles?.add("历史观看")
        titles?.add("推荐")
        // -1 is ViewPager2's default offscreen limit, which leaves page retention to
        // RecyclerView's own caching.
        binding.viewPager.offscreenPageLimit = -1
        binding.viewPager.adapter = VideoPagerAdapter(this, childFragmentManager, lifecycle)
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, HomeVideoTabConfigurator(this))
        tabLayoutMediator.attach()
        binding.tabLayout.addOnTabSelectedListener(HomeVideoTabSelectListener())
        // Index 1 is the second title, and VideoPagerAdapter fills that page with a VideoFragment.
        binding.viewPager.currentItem = 1
        // Posting to the view's queue runs the task after initView has returned.
        binding.viewPager.post(HomeVideoPageRegisterTask(this))
    }

    override fun initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleHomePageWatchEvent(event: HomePageWatchEvent) {
        // Any exception from reaching the binding or changing the page is printed and dropped, so
        // the subscriber never throws back into EventBus.
        try {
            binding.viewPager.currentItem = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            titleBar(binding.tabLayout)
            statusBarColor(R.color.c_f8f8f8)
            statusBarDarkFont(false)
            init()
        }
    }
}
