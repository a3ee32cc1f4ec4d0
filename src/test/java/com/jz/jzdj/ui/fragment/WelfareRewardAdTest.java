/*
 * Stores "uminit", starts the SDKs and waits for init status 4 before opening WelfareWebActivity,
 * then finds the WelfareWebFragment tagged "tab_welfare". Instead of running page script, it takes
 * the JSApi registered on the fragment's web view under the empty name and calls openAdsVideo
 * directly, collecting the answers its callback returns. The test passes when an answer with code
 * 200 has arrived, the server has counted a user/ad/action request and the fragment reports the
 * reward granted.
 */
package com.jz.jzdj.ui.fragment;

import android.os.Looper;

import com.jz.jzdj.app.AppInitHelper;
import com.jz.jzdj.app.presenter.ConfigPresenter;
import com.jz.jzdj.ui.activity.WelfareWebActivity;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The welfare page asks for its reward ad: the ad shows, its reward arrives, the server records the ad. */
@RunWith(RobolectricTestRunner.class)
public class WelfareRewardAdTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void watchAdCallRewardsThePage() throws Exception {
        start.Device.sign(RuntimeEnvironment.getApplication());
        ConfigPresenter.INSTANCE.getKv().encode("uminit", true);
        AppInitHelper.initSdks();
        start.Device.waitFor(() -> Integer.valueOf(4).equals(AppInitHelper.INSTANCE.getInitStatus().getValue()));
        WelfareWebActivity activity = Robolectric.buildActivity(WelfareWebActivity.class).setup().get();
        // Idles so the activity's fragment transaction has run and the tagged fragment can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        WelfareWebFragment fragment = (WelfareWebFragment) activity.getSupportFragmentManager().findFragmentByTag("tab_welfare");

        // The page's script call, through the object the page's bridge calls.
        List<String> answers = new ArrayList<>();
        WelfareWebFragment.JSApi api = (WelfareWebFragment.JSApi) fragment.getBinding().webView.javascriptObjects.get("");
        api.openAdsVideo(null, answers::add);
        start.Device.waitFor(() -> !answers.isEmpty() && SERVER.server.count("user/ad/action") > 0);

        assertEquals(200, new JSONObject(answers.get(0)).getInt("code"));
        assertTrue(fragment.getRewardGranted());
    }
}
