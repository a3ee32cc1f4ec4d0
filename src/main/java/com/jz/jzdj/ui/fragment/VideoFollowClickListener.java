package com.jz.jzdj.ui.fragment;

import android.view.View;

import com.jz.jzdj.app.presenter.StatPresent;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import params.ShowParams;
import presenter.Presenter;

public final class VideoFollowClickListener implements View.OnClickListener {
        public final SimpleTheaterBean item;

        public VideoFollowClickListener(SimpleTheaterBean simpleTheaterBean) {
            this.item = simpleTheaterBean;
        }

        @Override
        public final void onClick(View it) {
            SimpleTheaterBean item = this.item;
            VideoFollowFragment$initView$1$1 lambda = VideoFollowFragment$initView$1$1.INSTANCE;
            int i = ShortVideoActivity2.INITIAL_PAGE;
            // The player is launched first and the click reported afterwards, with no callback.
            ShortVideoActivity2.Companion.launchTheater(item.getTheater_parent_id(), 10, item.getTitle(), null, 0, 56);
            Presenter presenter = StatPresent.scope;
            // The event name must stay as written to match reported data.
            StatPresent.reportClick("page_drama_classification_click_follow_item", ShowParams.create(ShowParams.DEFAULT), null);
        }
    }
