/*
 * Shows each home tab fragment alone in a plain AppCompatActivity through show, then waits for its
 * lists and tabs to fill before checking texts. The recommend feed's first item must carry the
 * first drama's title and count text. AllFragment must show the two category tabs and a hot list
 * whose first title is 深宫谋. VideoFeedTest reuses show for its own feed page.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pellenex.ccdj.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import start.StandInServerRule;

import static org.junit.Assert.assertEquals;

/** The home tab's recommend feed and the theater tab show what the stand-in server serves. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /**
     * commitNow adds the fragment to android.R.id.content right away, so its views exist when show
     * returns.
     */
    static AppCompatActivity show(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Laid out at once, as when the main screen's pager makes the tab during its own layout.
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's current width and height as exact specs, so the layout keeps the
        // window's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        return activity;
    }

    @Test
    public void recommendFeedAndTheaterTabShowWhatTheServerServes() throws InterruptedException {
        AppCompatActivity activity = show(new HomeVideoAllFragment());
        start.Device.waitFor(() -> {
            RecyclerView rv = activity.findViewById(R.id.rv);
            return rv != null && rv.getAdapter() != null && rv.getChildCount() > 0;
        });
        RecyclerView feed = activity.findViewById(R.id.rv);

        TextView title = feed.getChildAt(0).findViewById(R.id.tv_title);
        TextView count = feed.getChildAt(0).findViewById(R.id.tv_count);
        assertEquals("归来的总裁", title.getText().toString());
        assertEquals("第1集 · 共8集", count.getText().toString());

        AppCompatActivity theater = show(new AllFragment());
        TabLayout categories = theater.findViewById(R.id.tab_layout);
        RecyclerView hot = theater.findViewById(R.id.rv_hot);
        // All three must hold, because the assertions below read tab 1 and hot's first child. A
        // missing tab or child would throw instead of failing cleanly.
        start.Device.waitFor(() -> categories.getTabCount() == 2 && hot.getAdapter().getItemCount() > 0 && hot.getChildCount() > 0);

        assertEquals("都市", categories.getTabAt(0).getText().toString());
        assertEquals("古装", categories.getTabAt(1).getText().toString());
        TextView first = hot.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("深宫谋", first.getText().toString());
    }
}
