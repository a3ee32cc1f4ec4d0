package com.jz.jzdj.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pellenex.ccdj.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import start.StandInServerRule;

import static org.junit.Assert.assertEquals;

/** The lists screen: the followed, liked and watched dramas, the watched one at the episode reached. */
@RunWith(RobolectricTestRunner.class)
public class ListsActivityTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void listsShowFollowedLikedAndWatchedDramas() throws Exception {
        start.Device.sign(RuntimeEnvironment.getApplication());
        // What the feed and the player send: a follow of drama 2, a like of drama 3's episode 2, drama 1 watched to episode 5.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppHelper.fetchDoingLook(2, "2", true).await(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppHelper.postTheaterLike(2, 3002).await(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppHelper.saveWatchProgress(1, 1005, 40).await(c));

        ListsActivity lists = Robolectric.buildActivity(ListsActivity.class).setup().get();
        assertEquals("深宫谋", shown(lists, 0, R.id.tv_name));
        assertEquals("外卖小哥逆袭记", shown(lists, 1, R.id.tv_name));
        assertEquals("点赞第2集", shown(lists, 1, R.id.tv_ac));
        assertEquals("归来的总裁", shown(lists, 2, R.id.tv_name));
        assertEquals("观看到第5集", shown(lists, 2, R.id.tv_ac));
    }

    /** The text of the first drama on a tab, once the tab is picked and its list shows. */
    private static String shown(ListsActivity lists, int tab, int id) throws InterruptedException {
        ((TabLayout) lists.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        start.Device.waitFor(() -> {
            Fragment page = lists.getSupportFragmentManager().findFragmentByTag("f" + tab);
            View list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_video);
            return list != null && ((RecyclerView) list).getChildCount() > 0;
        });
        View list = lists.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.rv_video);
        return ((TextView) ((RecyclerView) list).getChildAt(0).findViewById(id)).getText().toString();
    }
}
