/*
 * Reports a click stat each time a ViewPager2 page is selected. Page 0 sends the history-drama
 * event and any other page sends the recommend event, both with ShowParams.current.
 */
package com.jz.jzdj.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.app.presenter.StatPresent
import stat.ShowParams

class PageSelectCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if(position==0){
            StatPresent.reportClick("page_recommand_click_history_drama",
                ShowParams.current, null)
        }else{
            StatPresent.reportClick("page_recommand_click_recommad",
                ShowParams.current, null)
        }
    }
}
