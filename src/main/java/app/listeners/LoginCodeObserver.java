package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.activity.LoginActivity;
import com.lib.common.ext.CommExtKt;

/** sms/code answered: the code is on its way and the resend countdown starts. */
public final class LoginCodeObserver implements Observer {
    public final LoginActivity activity;

    public LoginCodeObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CommExtKt.showToast("验证码发送成功");
        // The emitted value is ignored, so any emission, even null, counts as a sent code
        // and restarts the countdown.
        activity.getCountdownTimer().start();
    }
}
