/*
 * Handles a tap on an item in the home tab list. It reads the item at the tapped position from the
 * fragment's adapter and reports a click stat. It then opens the theater screen with the item's id
 * and title and the fragment's class id.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jz.jzdj.app.presenter.StatPresent;
import com.jz.jzdj.data.response.HomeTabItemBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.adapter.ItemClickListener;
import stat.ShowParams;

public final class HomeTabItemClickListener implements ItemClickListener {
    public final HomeTabFragment fragment;

    public HomeTabItemClickListener(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HomeTabFragment fragment = this.fragment;
        BaseQuickAdapter adapter = fragment.adapter;
        // Stays null when the fragment has no adapter, so the id falls back to 0 and the title to
        // null.
        HomeTabItemBean homeTabItemBean = null;
        if (adapter != null) {
            homeTabItemBean = (HomeTabItemBean) adapter.getItem(position);
        }

        // The click is reported before the launch, and the lambda built from the fragment is
        // passed along with the current show parameters.
        StatPresent.INSTANCE.reportClick("page_theater_click_drama_item", ShowParams.INSTANCE.getCurrent(), new ReportClickLambda(fragment));
        Integer id;
        int intValue = homeTabItemBean != null && (id = homeTabItemBean.getId()) != null ? id : 0;

        String title = homeTabItemBean != null ? homeTabItemBean.getTitle() : null;

        Integer classId = fragment.classId;
        // A class id of 12 is passed as "12", and an unset class id is passed as null.
        ShortVideoActivity2.Companion.launchTheater(intValue, 5, title, classId != null ? classId.toString() : null, 0, 0);
    }
}
