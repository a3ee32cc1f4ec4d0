/*
 * Serves the tab fragments to ViewPager2. The page count is the size of homeTabBigBean.list, or 0
 * when it is null. Each page is taken from homeTabFragments by index, so that list must hold at
 * least as many entries as the count.
 */
package com.jz.jzdj.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeTabPagerAdapter(
    val owner: AllFragment, fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(index: Int): Fragment {
        return with(owner) { homeTabFragments!![index] }
    }

    override fun getItemCount() = with(owner) { homeTabBigBean?.list?.size ?: 0 }
}
