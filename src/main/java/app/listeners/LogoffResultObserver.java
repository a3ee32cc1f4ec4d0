package app.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.jz.jzdj.app.AppInitHelper;
import com.jz.jzdj.app.presenter.FloatGoldJobPresent;
import com.jz.jzdj.ui.activity.LogoffActivity;
import com.lib.base_module.User;
import com.lib.common.ext.CommExtKt;
import com.tencent.mmkv.MMKV;

/** The account is removed (account/remove): the user, the stored values and the timers are cleared. */
public final class LogoffResultObserver implements Observer {
    public final LogoffActivity target;

    public LogoffResultObserver(LogoffActivity target) {
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LogoffActivity logoffActivity = this.target;
        CommExtKt.showToast("注销成功");
        // The user is cleared before the stored values, and both MMKV calls are skipped
        // when the store is null.
        User.INSTANCE.clear();
        MMKV mmkv = app.util.AppHelper.mmkvStore;
        if (mmkv != null) {
            mmkv.removeValueForKey("user_token");
        }
        MMKV mmkv2 = app.util.AppHelper.mmkvStore;
        if (mmkv2 != null) {
            mmkv2.clearAll();
        }
        AppInitHelper.resetUserInit();
        // Both timers are cleared on the shared instance after the user state is reset.
        FloatGoldJobPresent present = FloatGoldJobPresent.Companion.getInstance();
        present.clearDailyTimer();
        present.clearNewUserTimer();
        // The log-off screen closes 500 ms later on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(logoffActivity::finish, 500L);
    }
}
