/*
 * Drives a first launch under Robolectric. After start.Device.sign, the splash screen must show a
 * PrivacyDialog whose text names the privacy policy. Agreeing must store the "uminit" flag and
 * start MainActivity with tab 0. Agreeing sets off asynchronous work, so the test pumps the main
 * looper until AppInitHelper's init status equals 4, and only then reads the stored flag and the
 * next started intent.
 */
package com.jz.jzdj.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jz.jzdj.app.AppInitHelper;
import com.jz.jzdj.app.presenter.ConfigPresenter;
import com.pellenex.ccdj.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.dialog.PrivacyDialog;
import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * A JUnit class rule, so it is set up once before this class's tests and torn down after them.
     */
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void firstStartAsksConsentThenGoesToTheMainScreen() throws InterruptedException {
        start.Device.sign(org.robolectric.RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        TextView text = dialog.findViewById(R.id.dialog_privacy_one_tv);
        assertTrue(text.getText().toString().contains("《隐私政策》"));

        dialog.findViewById(R.id.btn_agree).performClick();
        // This is a bounded wait. Each round lets 100 ms of main-looper time pass and sleeps 20 ms
        // of real time, so work on other threads can post back. After 100 rounds the loop gives
        // up, and the assertions below report the failure instead of the test hanging.
        for (int i = 0; i < 100 && !Integer.valueOf(4).equals(AppInitHelper.INSTANCE.getInitStatus().getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // One more idle runs tasks posted just as the status changed, before the flag and the
        // started intent are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(ConfigPresenter.INSTANCE.getKv().decodeBool("uminit", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("tab", -1));
    }
}
