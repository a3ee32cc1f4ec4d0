/*
 * Checks that signing in through LoginMiActivity leaves a logged-in user, and that a second
 * sign-in after User is cleared returns the same user id. loginWithXiaomi clicks checkBtn and then
 * tvLogin, and pumps the main looper until the activity finishes. It then returns whatever User
 * holds at that point.
 */
package com.jz.jzdj.ui.activity;

import android.os.Looper;

import com.jz.jzdj.databinding.ActivityLoginMiBinding;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XiaomiLoginTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void xiaomiLoginBindsAUser() throws InterruptedException {
        start.Device.sign(RuntimeEnvironment.getApplication());
        UserBean bound = loginWithXiaomi();
        assertTrue(bound.isLogin());
        // The app forgets its user; the same Xiaomi account signs in to the user it was bound to.
        User.INSTANCE.clear();
        assertEquals(bound.getUser_id(), loginWithXiaomi().getUser_id());
    }

    static UserBean loginWithXiaomi() throws InterruptedException {
        LoginMiActivity login = Robolectric.buildActivity(LoginMiActivity.class).setup().get();
        ActivityLoginMiBinding b = login.binding;
        b.checkBtn.performClick();
        b.tvLogin.performClick();
        // Up to 100 rounds of 100 ms looper time plus a 20 ms real sleep. A login that never
        // finishes fails the assertion below rather than hanging the test.
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(login.isFinishing());
        return User.INSTANCE.get();
    }
}
