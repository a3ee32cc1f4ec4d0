/*
 * On each pager page change, reports a category-click stat with that tab's class name. The name is
 * empty when the list or entry is missing.
 */
package com.jz.jzdj.ui.fragment

import androidx.viewpager2.widget.ViewPager2

import com.jz.jzdj.app.presenter.StatPresent

class HomeTabCategoryPageCallback(val owner: AllFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        StatPresent.reportClick("page_theater_click_drama_category", owner.getPageName()) {
            val tabName = with(owner) {
                homeTabBigBean?.list?.get(position)?.class_name.orEmpty()
            }
            putValue(tabName, "drama_cateory")
        }
    }

}
