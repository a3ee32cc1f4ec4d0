/*
 * One Robolectric test follows the splash screen into MainActivity and walks its bottom buttons.
 * It first sets the uminit flag and initialises the SDKs. It then polls the started-activity queue
 * until the splash starts the main screen with tab 0. Each bottom button moves the view pager, and
 * the test checks the current item and the fragment kept for that page. Two back presses end the
 * walk.
 */
package com.jz.jzdj.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.jz.jzdj.app.AppInitHelper;
import com.jz.jzdj.app.presenter.ConfigPresenter;
import com.jz.jzdj.ui.fragment.AllFragment;
import com.jz.jzdj.ui.fragment.HomeVideoAllFragment;
import com.jz.jzdj.ui.fragment.MeFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void splashLeadsToTheMainScreenWhoseMenuOpensEachTab() throws InterruptedException {
        start.Device.sign(org.robolectric.RuntimeEnvironment.getApplication());
        // The flag is written before initSdks and the splash start.
        ConfigPresenter.INSTANCE.getKv().encode("uminit", true);
        AppInitHelper.initSdks();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Up to 100 rounds of 100 ms of looper time, because the splash does not start
        // MainActivity at once.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("tab", -1));

        // Building MainActivity from the splash's own intent carries its tab extra into the
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, 0) instanceof HomeVideoAllFragment);

        main.getBinding().mainReport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, 1) instanceof AllFragment);

        main.getBinding().mainMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, 2) instanceof MeFragment);
        assertTrue(main.getBinding().mainMine.isSelected() && !main.getBinding().mainPaper.isSelected());

        // The first back press returns false and leaves the screen open. The second returns true
        // and finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertFalse(main.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertTrue(main.isFinishing());
    }

    private static Fragment shown(MainActivity main, int page) {
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // here equals the position.
        assertEquals(page, main.getBinding().mainViewPager.getCurrentItem());
        return main.getSupportFragmentManager().findFragmentByTag("f" + page);
    }
}
