/*
 * Reports a click statistic to StatPresent whenever ListsActivity's pager selects a page, tagged
 * with that activity's page name.
 */
package com.jz.jzdj.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.app.presenter.StatPresent

class ListsPageChangeCallback(private val activity: ListsActivity):ViewPager2.OnPageChangeCallback(){
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        when(position){
            0 -> {//在追剧
                StatPresent.reportClick("page_drama_classification_click_follow", activity.getPageName(), null)
            }
            1 -> {//点赞
                StatPresent.reportClick("page_drama_classification_click_like", activity.getPageName(), null)
            }

            else -> {//最近在看
                // Every position other than 0 and 1 lands here; with three tabs, that is only
                // position 2.
                StatPresent.reportClick("page_drama_classification_click_histoty", activity.getPageName(), null)
            }

        }
    }

}
