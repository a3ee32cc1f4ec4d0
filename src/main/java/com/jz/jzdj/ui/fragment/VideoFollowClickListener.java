/*
 * Click listener for a followed-drama item: it opens the theater with the item's parent id, its
 * title and code 10. It then reports a follow-item click with the current show parameters.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;

import com.jz.jzdj.app.presenter.StatPresent;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import stat.ShowParams;

public final class VideoFollowClickListener implements View.OnClickListener {
        public final SimpleTheaterBean item;

        public VideoFollowClickListener(SimpleTheaterBean simpleTheaterBean) {
            this.item = simpleTheaterBean;
        }

        @Override
        public final void onClick(View it) {
            SimpleTheaterBean item = this.item;
            ShortVideoActivity2.Companion.launchTheater(item.getTheater_parent_id(), 10, item.getTitle(), null, 0, 0);
            // Runs after launchTheater returns, with null as the third argument.
            StatPresent.INSTANCE.reportClick("page_drama_classification_click_follow_item", ShowParams.INSTANCE.getCurrent(), null);
        }
    }
