/*
 * One listener class serves two cases chosen by type. Type 0 treats the target as a
 * SimpleTheaterBean, opens its theater and reports a history-item click. Any other type treats the
 * target as an AllFragment and switches its video engine between playing and paused. The target's
 * class must match the type or the cast throws.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;

import com.jz.jzdj.app.presenter.StatPresent;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.ss.ttvideoengine.TTVideoEngine;

import stat.ShowParams;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Integer playbackState = null;
        Object obj = this.target;
        // For example, new SwitchClickListener(fragment, 1) falls to default.
        switch (this.type) {
        case 0:
            SimpleTheaterBean simpleTheaterBean = (SimpleTheaterBean) obj;
            ShortVideoActivity2.Companion.launchTheater(simpleTheaterBean.getTheater_parent_id(), 7, simpleTheaterBean.getTitle(), null, 0, 0);
            StatPresent.INSTANCE.reportClick("page_drama_classification_click_histoty_item", ShowParams.INSTANCE.getCurrent(), null);
            return;
        default:
            AllFragment allFragment = (AllFragment) obj;
            TTVideoEngine engine = allFragment.videoEngine;
            // Without an engine, playbackState stays null and neither branch below runs.
            if (engine != null) {
                playbackState = engine.getPlaybackState();
            }
            // states 2 and 0 resume playback, state 1 pauses it
            if ((playbackState != null && playbackState.intValue() == 2)
                    || (playbackState != null && playbackState.intValue() == 0)) {
                // The engine is read again from the field instead of reusing the local copy.
                TTVideoEngine engine2 = allFragment.videoEngine;
                if (engine2 != null) {
                    engine2.start();
                }
            } else if (playbackState != null && playbackState.intValue() == 1) {
                TTVideoEngine engine2 = allFragment.videoEngine;
                if (engine2 != null) {
                    engine2.pause();
                }
            }
            return;
        }
    }
}
