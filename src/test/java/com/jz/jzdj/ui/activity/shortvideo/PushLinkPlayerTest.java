package com.jz.jzdj.ui.activity.shortvideo;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.sdk.android.push.MessageReceiver;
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
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra("extraMap", "{\"event_type\":\"WATCH-TV-PLAY\",\"EpisodesId\":\"3\",\"push_id\":\"p1\"}"));
        assertEquals("外卖小哥逆袭记", playerTitle(next(ShortVideoActivity2.class)));

        ConfigPresenter.INSTANCE.getKv().encode("uminit", true);
        AppInitHelper.initSdks();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ccshortplay://jiuzhou/app/splash?jump="
                + "ccshortplay%3A%2F%2Fjiuzhou%2Fapp%2FvideoInfo%3Ftheater_id%3D2"));
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup();
        assertEquals("深宫谋", playerTitle(next(ShortVideoActivity2.class)));
    }

    /** The next activity that the app starts, which must be of the class. */
    private static Intent next(Class<?> cls) throws InterruptedException {
        Intent[] next = new Intent[1];
        start.Device.waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The player's title once it has the drama's detail. */
    private static String playerTitle(Intent intent) throws InterruptedException {
        ShortVideoActivity2 player = Robolectric.buildActivity(ShortVideoActivity2.class, intent).setup().get();
        start.Device.waitFor(() -> player.theaterDetail != null);
        return player.getBinding().titleText.getText().toString();
    }
}
