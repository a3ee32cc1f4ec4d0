/*
 * Click listener that opens the theater for its item, passing the parent id and title with code 3
 * and no class id.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;

import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

public final class SimpleTheaterClickListener implements View.OnClickListener {
        public final SimpleTheaterBean item;

        public SimpleTheaterClickListener(SimpleTheaterBean simpleTheaterBean) {
            this.item = simpleTheaterBean;
        }

        @Override
        public final void onClick(View it) {
            SimpleTheaterBean item = this.item;
            // The item is fixed at construction, so each row needs its own listener instance.
            ShortVideoActivity2.Companion.launchTheater(item.getTheater_parent_id(), 3, item.getTitle(), null, 0, 0);
        }
    }
