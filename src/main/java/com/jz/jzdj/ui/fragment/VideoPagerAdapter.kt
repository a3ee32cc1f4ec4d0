/*
 * Supplies pages for the HomeVideoAllFragment pager. The count follows owner.titles and is zero
 * while titles is null. Position 0 yields a new history page, and every other position yields a
 * new VideoFragment.
 */
package com.jz.jzdj.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoPagerAdapter(
    val owner: HomeVideoAllFragment,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return owner.titles?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        if (position == 0) { // 检查是否是历史观看页
            return HomeVideoHistoryFragment()
        }
        return VideoFragment()
    }
}
