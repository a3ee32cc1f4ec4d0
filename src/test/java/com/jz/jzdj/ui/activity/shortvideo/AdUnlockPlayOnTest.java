/*
 * Before the player opens, the test stores "uminit" as true, runs AppInitHelper.initSdks and waits
 * for init status 4. It then opens ShortVideoActivity2 on theater 2 with theater_num 2 and gives
 * its window a size by hand. From there the test moves through the drama with two helpers.
 * watchAdOnTheLock answers each lock dialog by clicking its ad row, and playing polls which
 * episode the player holds and whether its engine reports state 1. One direct request to the
 * server in between checks the unlock count the server keeps, not the player's copy.
 */
package com.jz.jzdj.ui.activity.shortvideo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jz.jzdj.app.AppInitHelper;
import com.jz.jzdj.app.presenter.ConfigPresenter;
import com.jz.jzdj.ui.dialog.RecommendVideoDialog;
import com.jz.jzdj.ui.dialog.VideoLockWithVipDialog;
import com.lib.base_module.User;
import com.pellenex.ccdj.R;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;

/**
 * Drama 2 (6 episodes of 6 s, 2 free, an ad unlocks 2): at an episode's end the next plays; a reward ad
 * on a locked one unlocks two on the server; the last one's end shows the recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class AdUnlockPlayOnTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void rewardAdsUnlockEpisodesThatPlayOnToTheRecommendations() throws Exception {
        start.Device.sign(RuntimeEnvironment.getApplication());
        ConfigPresenter.INSTANCE.getKv().encode("uminit", true);
        AppInitHelper.initSdks();
        start.Device.waitFor(() -> Integer.valueOf(4).equals(AppInitHelper.INSTANCE.getInitStatus().getValue()));
        // theater_num 2 sets up the case in the note below: the end of episode 2 meets the first
        // locked episode, 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity2.class)
                .putExtra("theater_id", 2).putExtra("theater_num", 2).putExtra("form_type", 1);
        ShortVideoActivity2 player = Robolectric.buildActivity(ShortVideoActivity2.class, intent).setup().get();
        View root = player.getWindow().getDecorView();
        // Measures and lays out the decor view at exactly 1080 by 1920, so the player's views have
        // real bounds to lay out in.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        watchAdOnTheLock(player); // episode 2 ended; 3 is locked
        start.Device.waitFor(() -> playing(player, 3));
        // Asks the server directly with the user's token. With 2 free episodes plus 2 unlocked by
        // one ad, unlock_num must read 4.
        HttpURLConnection detail = (HttpURLConnection) new URL(SERVER.server.baseUrl()
                + "/theater_parent/detail?theater_parent_id=2").openConnection();
        detail.setRequestProperty("token", User.INSTANCE.get().getToken());
        String answer = new String(detail.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(4, new JSONObject(answer).getJSONObject("data").getInt("unlock_num"));

        start.Device.waitFor(() -> !playing(player, 3));
        start.Device.waitFor(() -> playing(player, 4)); // after the ad slot's own ad
        watchAdOnTheLock(player); // episode 4 ended; 5 is locked
        start.Device.waitFor(() -> playing(player, 5));
        start.Device.waitFor(() -> playing(player, 6));
        start.Device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RecommendVideoDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Waits for a showing VideoLockWithVipDialog, then clicks its ll_look_ad row. It does not wait
     * for the ad or the unlock; the caller's waits on playing cover that.
     */
    private static void watchAdOnTheLock(ShortVideoActivity2 player) throws InterruptedException {
        start.Device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VideoLockWithVipDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog lock = ShadowDialog.getLatestDialog();
        lock.findViewById(R.id.ll_look_ad).performClick();
    }

    /**
     * True only when the current item is the given episode and the engine's playback state is 1. A
     * null current item gives false.
     */
    private static boolean playing(ShortVideoActivity2 player, int episode) {
        return player.currentItem != null && player.currentItem.getNum() == episode
                && player.videoEngine.getPlaybackState() == 1;
    }
}
