/*
 * Covers two launch paths into ShortVideoActivity2 and reads the title the player shows once its
 * drama detail has loaded. The push goes to start.Host.deliver as a string, and the player must
 * show the title for EpisodesId 3. The link case sets "uminit", starts the SDKs and opens
 * SplashActivity on a splash link whose jump carries an encoded videoInfo link; MainActivity and
 * then the player must open. The last test sends a push with no EpisodesId and expects no activity
 * to start.
 */
package com.jz.jzdj.ui.activity.shortvideo;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jz.jzdj.app.AppInitHelper;
import com.jz.jzdj.app.presenter.ConfigPresenter;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.SplashActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A WATCH-TV-PLAY push, and a link whose jump names /app/videoInfo, open the player on their drama. */
@RunWith(RobolectricTestRunner.class)
public class PushLinkPlayerTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void pushAndLinkOpenThePlayerOnTheirDrama() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        start.Device.sign(app);
        start.Host.deliver("push:{\"event_type\":\"WATCH-TV-PLAY\",\"EpisodesId\":\"3\",\"push_id\":\"p1\"}", app);
        assertEquals("外卖小哥逆袭记", playerTitle(start.Device.opened(ShortVideoActivity2.class)));

        ConfigPresenter.INSTANCE.getKv().encode("uminit", true);
        AppInitHelper.initSdks();
        // The jump value is percent-encoded so it stays a single query parameter of the splash
        // link. Decoded, it is the videoInfo link with theater_id=2.
        Intent link = start.Host.view("ccshortplay://jiuzhou/app/splash?jump="
                + "ccshortplay%3A%2F%2Fjiuzhou%2Fapp%2FvideoInfo%3Ftheater_id%3D2", app);
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        start.Device.opened(MainActivity.class);
        assertEquals("深宫谋", playerTitle(start.Device.opened(ShortVideoActivity2.class)));
    }

    @Test
    public void pushWithoutADramaOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        start.Host.deliver("push:{\"event_type\":\"WATCH-TV-PLAY\",\"push_id\":\"p2\"}", app);
        // Idles first so any start the push would post has run before the started-activity queue
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /** The player's title once it has the drama's detail. */
    private static String playerTitle(ShortVideoActivity2 player) throws InterruptedException {
        start.Device.waitFor(() -> player.theaterDetail != null);
        return player.getBinding().titleText.getText().toString();
    }
}
