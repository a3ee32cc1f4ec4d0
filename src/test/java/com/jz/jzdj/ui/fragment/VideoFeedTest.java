/*
 * Checks each feed action both on screen and on the server. firstPage shows HomeVideoAllFragment
 * through HomeTabsTest.show and returns its list's first child. served reads the first drama from
 * /theater/recommend over plain HTTP. followed reads the follow list through TheaterPresenter by
 * blocking on its coroutine. The like test expects a count of 1 on screen and like_num 1 on the
 * server, then a follow total of 1 after the head area is clicked. The share test calls
 * start.Device.installWeChat first, then follows the share through ShareActivity to the intent
 * that reaches WeChat's package.
 */
package com.jz.jzdj.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jiuzhou.lib_share.activity.ShareActivity;
import com.jz.jzdj.data.response.TheaterFollowBean;
import com.pellenex.ccdj.R;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import start.StandInServerRule;
import theater.TheaterPresenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home feed's like, follow and share buttons reach the server, and a share to a WeChat chat reaches WeChat. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /** The feed's first page, once the server's recommendations show. */
    private static View firstPage() throws InterruptedException {
        AppCompatActivity activity = HomeTabsTest.show(new HomeVideoAllFragment());
        start.Device.waitFor(() -> {
            RecyclerView rv = activity.findViewById(R.id.rv);
            return rv != null && rv.getChildCount() > 0;
        });
        return ((RecyclerView) activity.findViewById(R.id.rv)).getChildAt(0);
    }

    /** The feed's first drama as the server now serves it (its first episode's counts). */
    private static JSONObject served() throws Exception {
        // Opens a new connection on each call, so each check sees the server's state at that
        // moment. Try-with-resources closes the stream.
        try (InputStream in = new URL(SERVER.server.baseUrl() + "/theater/recommend").openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Only the first list entry is returned, to compare against the feed's first page.
            return new JSONObject(body).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        }
    }

    @Test
    public void likeAndFollowFromTheFeedReachTheServer() throws Exception {
        View page = firstPage();
        page.findViewById(R.id.iv_like).performClick();
        start.Device.waitFor(() -> "1".equals(((TextView) page.findViewById(R.id.tv_like_count)).getText().toString()));
        assertEquals(1, served().getInt("like_num"));

        page.findViewById(R.id.fl_head).performClick();
        // followed() asks the server on every poll, so this waits until the follow is recorded
        // there, not just shown on screen.
        start.Device.waitFor(() -> followed().getTotal() == 1);
        assertEquals("归来的总裁", followed().getList().get(0).getTitle());
    }

    /** The followed list that the me page reads (user/local/read). */
    private static TheaterFollowBean followed() {
        try {
            // runBlocking turns the suspend await into a plain Java call with arguments 1 and 21.
            // An interruption is rethrown unchecked, so followed can be called inside the waitFor
            // lambdas without a checked exception.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> TheaterPresenter.INSTANCE.getCollectionList(1, 21).await(c));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void shareToAWeChatChatCountsOnTheServerAndReachesWeChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start.Device.installWeChat(app);
        View page = firstPage();
        page.findViewById(R.id.iv_share).performClick();
        start.Device.waitFor(() -> "1".equals(((TextView) page.findViewById(R.id.tv_share_count)).getText().toString()));
        assertEquals(1, served().getInt("share_num"));

        // The share dialog's first row is the WeChat chat; its share screen hands the request to WeChat.
        // A request's loading dialog may show after it, so the share dialog is found by its rows.
        start.Device.waitFor(() -> shareDialog() != null);
        shareDialog().findViewById(android.R.id.button1).performClick();
        // The share screen's intent is read from the application's started-activity queue.
        // Building ShareActivity from it then puts its own start of WeChat in that same queue.
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        Robolectric.buildActivity(ShareActivity.class, share).setup();
        Intent weChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        assertEquals(0, weChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals("归来的总裁", weChat.getStringExtra("_wxobject_title"));
    }

    /**
     * Returns the first showing dialog that has an android.R.id.button1 view, or null, so waitFor
     * can poll until it appears.
     */
    private static android.app.Dialog shareDialog() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(android.R.id.button1) != null) {
                return dialog;
            }
        }
        return null;
    }
}
