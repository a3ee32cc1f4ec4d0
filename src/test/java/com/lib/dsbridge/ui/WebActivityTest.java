/*
 * Opens WebActivity from the intent SettingActivity starts when slFeedBack is clicked, then checks
 * the URL the web view loaded. Next it plays the page's part. It takes the "nativeBridge"
 * JavaScript interface, calls its call method with an asyn.jsHttpRequest message naming the
 * callback answer, and pumps the looper until the activity evaluates JavaScript back into the
 * page.
 */
package com.lib.dsbridge.ui;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.jz.jzdj.ui.activity.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /** Settings' feedback opens the page; the page's jsHttpRequest through the bridge gets the server's answer. */
    @Test
    public void feedbackPageAnswersAPageRequest() throws Exception {
        start.Device.sign(RuntimeEnvironment.getApplication());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.getBinding().slFeedBack.performClick();
        Intent opened = shadowOf(setting).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
        ShadowWebView page = shadowOf((WebView) web.webView.getView());
        assertEquals("http://app.example/ccdj/feedback.html?version=1_2", page.getLastLoadedUrl());

        Object bridge = page.getJavascriptInterface("nativeBridge");
        // Found by reflection because the bridge is held only as an Object. setAccessible lets the
        // method be invoked even when the object's class is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "asyn.jsHttpRequest", "{\"data\":{\"url\":\"https://api.example/app/version\",\"method\":\"GET\","
                + "\"body\":\"\",\"headers\":{\"token\":\"\"}},\"callback\":\"answer\"}");
        for (int i = 0; i < 100 && page.getLastEvaluatedJavascript() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        String answer = page.getLastEvaluatedJavascript();
        // The JSON answer is embedded in a JavaScript string, so its quotes arrive escaped and the
        // version check matches that escaped form. The message argument prints the whole answer if
        // the check fails.
        assertTrue(answer, answer.startsWith("answer(") && answer.contains("\\\"version\\\":\\\"1.4.0\\\""));
    }
}
