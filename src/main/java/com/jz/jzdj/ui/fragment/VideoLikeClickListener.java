/*
 * Click listener for a liked-drama item: it opens the theater with the item's parent id, its title
 * and code 11. It then reports a like-item click.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;

import com.jz.jzdj.app.presenter.StatPresent;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import stat.ShowParams;

public final class VideoLikeClickListener implements View.OnClickListener {
    public final SimpleTheaterBean item;

    public VideoLikeClickListener(SimpleTheaterBean simpleTheaterBean) {
        this.item = simpleTheaterBean;
    }

    @Override
    public final void onClick(View it) {
        SimpleTheaterBean item = this.item;
        ShortVideoActivity2.Companion.launchTheater(item.getTheater_parent_id(), 11, item.getTitle(), null, 0, 0);
        // The report follows the launch and passes null as its third argument, unlike the home tab
        // listener, which passes a lambda.
        StatPresent.INSTANCE.reportClick("page_drama_classification_click_like_item", ShowParams.INSTANCE.getCurrent(), null);
    }
}
