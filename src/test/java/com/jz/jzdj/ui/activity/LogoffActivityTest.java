/*
 * One Robolectric test logs in by SMS code and keeps the user's token. It then opens account
 * safety and logoff, pressing logoff before and after ticking the check button. After confirming
 * in the dialog, it checks the toast and the emptied User. It also asks the server directly with
 * the old token.
 */
package com.jz.jzdj.ui.activity;


import com.jz.jzdj.databinding.ActivityLoginBinding;
import com.lib.base_module.User;
import com.pellenex.ccdj.R;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.dialog.LogoffDialog;
import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Logoff from account safety: only with its notice ticked and confirmed, the server drops the user and the app clears it. */
@RunWith(RobolectricTestRunner.class)
public class LogoffActivityTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void tickedAndConfirmedLogoffDropsTheUser() throws Exception {
        start.Device.sign(RuntimeEnvironment.getApplication());
        ActivityLoginBinding login = Robolectric.buildActivity(LoginActivity.class).setup().get().getBinding();
        login.loginPhone.setText("13800004444");
        login.checkBtn.performClick();
        login.loginCode.performClick();
        start.Device.waitFor(() -> SERVER.server.lastSmsCode("13800004444") != null);
        login.loginPwd.setText(SERVER.server.lastSmsCode("13800004444"));
        login.tvLogin.performClick();
        // The test waits for a mobile-bound user rather than for the login screen to finish, so
        // the token read next is the new one.
        start.Device.waitFor(() -> User.INSTANCE.get() != null && User.INSTANCE.get().isLoginMobile());
        // The token is saved now because User is cleared by the logoff, yet the server check below
        // needs it.
        String token = User.INSTANCE.get().getToken();

        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safe.getBinding().accountLogoff.performClick();
        LogoffActivity logoff = start.Device.opened(LogoffActivity.class);
        logoff.getBinding().logoffBtn.performClick();
        // Without the tick, pressing logoff must not open a LogoffDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LogoffDialog);

        logoff.getBinding().checkBtn.performClick();
        logoff.getBinding().logoffBtn.performClick();
        // The latest dialog is the one opened by the second press, and its logoff_btn confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.logoff_btn).performClick();
        start.Device.waitFor(logoff::isFinishing);

        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(User.INSTANCE.get());
        // This direct request checks the server's side, not only the app's cleared state.
        HttpURLConnection account = (HttpURLConnection) new URL(SERVER.server.baseUrl() + "/account/detail").openConnection();
        account.setRequestProperty("token", token);
        String answer = new String(account.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // getInputStream throws on an HTTP error status, so the rejection must arrive in the
        // body's code field.
        assertEquals("Unauthorized", new JSONObject(answer).getString("code"));
    }
}
