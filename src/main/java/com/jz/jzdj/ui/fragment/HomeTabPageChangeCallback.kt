/*
 * Stores the selected page index in AllFragment and plays that tab fragment's selected item. If
 * that tab has no item yet, the current video keeps playing.
 */
package com.jz.jzdj.ui.fragment

import androidx.viewpager2.widget.ViewPager2

class HomeTabPageChangeCallback(val owner: AllFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        with(owner) {
            selectedTabIndex = position
            val selectedItem = homeTabFragments?.get(selectedTabIndex)?.selectedItem
            if (selectedItem != null) {
                playItem(selectedItem)
            }
        }
    }


}
