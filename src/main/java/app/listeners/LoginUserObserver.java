package app.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.loadmore.AppHelper;
import app.ui.callbacks.FinishActivityTask;
import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.activity.LoginOneKeyUtil;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

import event.EventMessage;
import login.LoginState;

/** A login (SMS or Xiaomi) answered with the user: it becomes the current user and the login page closes. */
public final class LoginUserObserver implements Observer {
    public final BaseActivity activity;

    public LoginUserObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // User and login state are set before the event is posted, so receivers reading
        // them see the user as logged in.
        User.INSTANCE.set((UserBean) obj);
        LoginState.isLoggedIn.setValue(Boolean.TRUE);
        AppHelper.postEvent(new EventMessage<>(1114));
        // While the one-key auth page is showing, finishing is posted to the main looper
        // 200 ms later instead of happening at once.
        if (LoginOneKeyUtil.isAuthPageShowing()) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new FinishActivityTask(activity, activity instanceof LoginActivity ? 0 : 1), 200L);
        } else {
            activity.finish();
        }
    }
}
