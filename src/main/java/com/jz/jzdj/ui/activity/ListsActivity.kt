/*
 * Shows the drama lists screen with three tabs: following, liked and recently watched, each a
 * fragment in a ViewPager2. The starting tab comes from the extras_intent_type Intent extra. A
 * page-change callback reports tab switches, and onResume reports a page view and styles the
 * status bar with ImmersionBar.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivityListAllBinding
import com.jz.jzdj.ui.fragment.VideoFollowFragment
import com.jz.jzdj.ui.fragment.VideoHistoryFragment
import com.jz.jzdj.ui.fragment.VideoLikeListFragment
import com.jz.jzdj.ui.viewmodel.ListsViewModel
import com.pellenex.ccdj.R
import app.ui.callbacks.CoinTabSmallSizeListener
import app.ui.callbacks.MultiCallbackHandler
import app.ui.callbacks.SettingClickListener
import com.gyf.immersionbar.ImmersionBar
import stat.ShowParams

class ListsActivity : BaseActivity<ListsViewModel, ActivityListAllBinding>(R.layout.activity_list_all) {
    @JvmField
    var tabTitles: ArrayList<String>? = null

    override fun getPageName(): String = "page_drama_classification"

    override fun initView() {
        mToolbar.visibility = View.GONE
        tabTitles = arrayListOf()
        tabTitles?.add("在追剧")
        tabTitles?.add("点赞")
        tabTitles?.add("最近在看")

        // A missing Intent or extra gives 0, the following tab; 2 opens recently watched.
        // ViewPager2 clamps values outside 0 to 2 to the nearest tab.
        val jumpType = intent?.extras?.getInt("extras_intent_type", 0) ?: 0
        currentTab = jumpType

        // -1 is ViewPager2's default limit, which leaves off-screen pages to RecyclerView's own
        // caching.
        binding.viewPager.offscreenPageLimit = -1
        binding.viewPager.adapter = object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            override fun getItemCount(): Int = tabTitles?.size ?: 0

            override fun createFragment(position: Int): Fragment {
                // Positions match the title order: 0 is following, 1 is liked through the else
                // branch, and 2 is recently watched.
                return when (position) {
                    // 视频追剧列表
                    0 -> VideoFollowFragment()

                    2 -> VideoHistoryFragment()

                    else -> VideoLikeListFragment()
                }
            }
        }

        // 页面切换埋点
        binding.viewPager.post {
            // Registration is deferred to a posted message, so it happens after currentItem is set
            // below, and that initial jump is not reported as a tab click.
            binding.viewPager.registerOnPageChangeCallback(ListsPageChangeCallback(this))
        }

        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, MultiCallbackHandler(this@ListsActivity)
        ).attach()
        binding.tabLayout.addOnTabSelectedListener(CoinTabSmallSizeListener())
        binding.viewPager.currentItem = currentTab
        binding.settings.setOnClickListener(SettingClickListener(this, 2))
    }

    /**
     * Assigned in initView from the Intent extra before the pager reads it.
     */
    private var currentTab = 0
    override fun onResume() {
        super.onResume()

        StatPresent.reportShow("page_drama_classification_view", getPageName()){
            putValue(ShowParams.fromPage, "from_page")
        }
        // Runs on each resume, so the status bar colour and the toolbar's status-bar padding are
        // applied again after returning from other screens.
        ImmersionBar.with(this).run {
            titleBar(binding.toolbar)
            statusBarColor(R.color.c_f8f8f8)
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initData() {


    }

    override fun registerEventBus(): Boolean = false
}
