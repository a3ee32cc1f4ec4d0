/*
 * One Robolectric test with native graphics moves through the app by touch on a 360 by 740 dp
 * screen. It agrees to the splash's privacy dialog, then reaches the first screen's tabs, the
 * player and its dialog, the hot list, settings, the lists screen, login and the login controls.
 * touch sends a real down and up to the window's root, so a control that is zero-sized, off screen
 * or covered fails with its name. next reads each started screen from the shadow queues, and the
 * walk builds the ones it goes on inside.
 */
package com.jz.jzdj.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.pellenex.ccdj.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ways in from the first screen, by touch, on a phone of 360 by 740 dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void eachWayInFromTheFirstScreenIsReachedByTouch() throws InterruptedException {
        start.Device.sign(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash shows the privacy dialog when created, and agreeing lets it start
        // MainActivity.
        Dialog privacy = ShadowDialog.getLatestDialog();
        touch(privacy.findViewById(R.id.btn_agree));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(splash, MainActivity.class)).setup().get();

        // Each lookup runs after the previous touch, so tv_look is searched on the tab that now
        // shows.
        touch(((TabLayout) shown(main, R.id.tab_layout)).getTabAt(0).view);
        touch(((TabLayout) shown(main, R.id.tab_layout)).getTabAt(1).view);
        touch(shown(main, R.id.tv_look));
        Activity player = Robolectric.buildActivity(ShortVideoActivity2.class, next(main, ShortVideoActivity2.class)).setup().get();
        touch(shown(player, R.id.ll_look));
        // The player's ll_look opens a dialog, which is closed through its view_close.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.view_close));

        // main_report moves to the second bottom page, whose tab 1 holds tv_hot_more.
        touch(shown(main, R.id.main_report));
        touch(((TabLayout) shown(main, R.id.tab_layout)).getTabAt(1).view);
        touch(shown(main, R.id.tv_hot_more));
        // The hot list is only checked to start and is not built, so the walk stays on main.
        next(main, TheaterHotActivity.class);

        touch(shown(main, R.id.main_mine));
        touch(shown(main, R.id.iv_setting));
        next(main, SettingActivity.class);
        touch(shown(main, R.id.cl_record));
        // The lists screen is built only to touch its back button; main stays below it for the
        // next steps.
        touch(shown(Robolectric.buildActivity(ListsActivity.class, next(main, ListsActivity.class)).setup().get(), R.id.toolbarBack));
        touch(shown(main, R.id.welfare_bg_bottom));
        // welfare_bg_bottom has to lead to the login screen.
        next(main, LoginActivity.class);
        touch(shown(main, R.id.cl_login));
        Activity login = Robolectric.buildActivity(LoginActivity.class, next(main, LoginActivity.class)).setup().get();
        // The login controls are only checked for reachability; no text is typed.
        for (int id : new int[] {R.id.login_phone, R.id.login_code, R.id.check_btn, R.id.tv_login, R.id.mi_login_btn}) {
            touch(login.findViewById(id));
        }
    }

    /**
     * A finger on the middle of the view, through its window: the view must have a size, lie inside
     * the window, and be the one that the touch presses (else a view on top of it took the touch).
     */
    private static void touch(View view) throws InterruptedException {
        // Idling first lets work posted by the last step run before the view's size and position
        // are read.
        idle(300);
        // A view with no id is named by its content description in failure messages, as tab views
        // are.
        String name = view.getId() == View.NO_ID ? "tab " + view.getContentDescription() : view.getResources().getResourceEntryName(view.getId());
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " is 0 px", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Example: a 100 px view at y 700 in a root 750 px high ends at 800 and fails.
        assertTrue(name + " lies off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        // The pressed state goes to the nearest clickable view at or above the target. If another
        // view lies on top, it takes the touch and this one stays unpressed.
        View pressed = view;
        while (!pressed.isClickable() && pressed.getParent() instanceof View) {
            pressed = (View) pressed.getParent();
        }
        long down = SystemClock.uptimeMillis();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Window coordinates fit because the event is sent to the root view, whose origin is the
        // window's.
        MotionEvent e = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(e);
        // Inside a scrolling container the press only shows after the tap timeout, so 150 ms of
        // looper time passes before the check.
        idle(150);
        assertTrue(name + " is not reached by a touch", pressed.isPressed());
        // The same event, at the same point, serves as the up that completes the click.
        e.setAction(MotionEvent.ACTION_UP);
        root.dispatchTouchEvent(e);
        // The longer idle lets the click's work, and any screen it starts, be posted.
        idle(300);
    }

    /** The view with the id on the page that shows (ViewPager2 keeps the other tabs beside the screen). */
    private static View shown(Activity activity, int id) {
        // All views with the id are gathered, because ViewPager2 keeps neighbouring pages laid out
        // with the same ids.
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is missing", !found.isEmpty());
        for (View v : found) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // The first shown view whose left edge lies within the window width wins. A page
            // beside the screen has a negative x or one past the width.
            if (v.isShown() && at[0] >= 0 && at[0] < v.getRootView().getWidth()) {
                return v;
            }
        }
        // When none matches, the first view found is returned, and touch then reports why it
        // cannot be reached.
        return found.get(0);
    }

    private static void collect(View v, int id, List<View> found) {
        if (v.getId() == id) {
            found.add(v);
        }
        // A depth-first walk in child order, so views come in layout order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** The activity that the app starts next, from this one or from the application. */
    private static Intent next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        Intent next = null;
        // Up to 100 rounds of 100 ms. A start may be recorded on the activity or on the
        // application, so both queues are checked.
        for (int i = 0; i < 100 && next == null; i++) {
            idle(100);
            next = shadowOf(from).getNextStartedActivity();
            next = next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(expected.getSimpleName() + " did not start", next);
        // Each queue read removes the intent, so each start is matched only once.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(20);
    }
}
