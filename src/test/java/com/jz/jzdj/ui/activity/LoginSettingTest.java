/*
 * Robolectric tests drive login, logout from settings and the settings version check against the
 * server held by the class rule. Each test signs the device first. login types a mobile number,
 * asks for a code, reads the code the server recorded for that number and submits it. The idle
 * helper runs the main looper in steps until a condition holds, so replies posted back to the main
 * thread are delivered before the assertions run.
 */
package com.jz.jzdj.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.jz.jzdj.databinding.ActivityLoginBinding;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;
import com.pellenex.ccdj.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginSettingTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void smsLoginStoresTheUser() throws InterruptedException {
        start.Device.sign(RuntimeEnvironment.getApplication());
        login("13800002222");
        UserBean user = User.INSTANCE.get();
        assertTrue(user.isLoginMobile());
        assertEquals("13800002222", user.getMobile());
    }

    @Test
    public void logoutFromSettingsReturnsToTheGuest() throws InterruptedException {
        start.Device.sign(RuntimeEnvironment.getApplication());
        login("13800003333");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.getBinding().tvLogout.performClick();
        // The test waits until the dialog exists and is showing before pressing its confirm
        // button.
        idle(() -> setting.logoutDialog != null && setting.logoutDialog.isShowing());
        setting.logoutDialog.findViewById(R.id.tv_sure).performClick();
        idle(setting::isFinishing);
        assertTrue(setting.isFinishing());
        assertFalse(User.INSTANCE.get().isLogin());
    }

    @Test
    public void settingsOffersTheUpdateOnlyWhenTheServerHasANewerOne() throws InterruptedException {
        start.Device.sign(RuntimeEnvironment.getApplication());
        // With no version property set, the server offers nothing newer, so settings shows its
        // up-to-date toast.
        assertEquals("您已经是最新版", versionCheck());
        // The property makes the server report version 1.5.0, and settings starts the update
        // screen. The finally block clears it, so later tests see no update.
        System.setProperty("standin.app_version", "1.5.0");
        try {
            assertEquals("ui.UpdateAppActivity", versionCheck());
        } finally {
            System.clearProperty("standin.app_version");
        }
    }

    /** Opens settings and tells what its version check showed: the toast, or the screen it started. */
    private static String versionCheck() throws InterruptedException {
        // Clearing old toasts means that the latest toast belongs to this check alone.
        ShadowToast.reset();
        Robolectric.buildActivity(SettingActivity.class).setup();
        idle(() -> ShadowToast.getTextOfLatestToast() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so a second check in the same
        // test does not see this one.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // String.valueOf turns a missing toast into the text "null", which fails the equality
        // check instead of throwing.
        return started != null ? started.getComponent().getClassName() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static void login(String mobile) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.getBinding();
        b.loginPhone.setText(mobile);
        b.checkBtn.performClick();
        b.loginCode.performClick();
        // The code arrives from the server, so the test waits until one is recorded for this
        // mobile before reading it.
        idle(() -> SERVER.server.lastSmsCode(mobile) != null);
        b.loginPwd.setText(SERVER.server.lastSmsCode(mobile));
        b.tvLogin.performClick();
        idle(login::isFinishing);
        assertTrue(login.isFinishing());
    }

    private static void idle(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 100 ms of looper time. If the condition never holds, the loop just
        // ends, and the caller's assertion then fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives threads off the main looper time to answer between rounds.
            Thread.sleep(20);
        }
    }
}
