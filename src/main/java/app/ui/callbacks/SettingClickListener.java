/*
 * Click handler whose kind picks both the activity subclass and the action. The actions are
 * settings logout, an about-page countdown, closing the lists screen, switching between the two
 * login screens, or confirming logoff. The cast happens on every click, so a kind paired with the
 * wrong activity throws ClassCastException.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.app.presenter.StatPresent;
import com.jz.jzdj.ui.activity.AboutUsActivity;
import com.jz.jzdj.ui.activity.ListsActivity;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.activity.LoginMiActivity;
import com.jz.jzdj.ui.activity.LogoffActivity;
import com.jz.jzdj.ui.activity.SettingActivity;
import com.lib.common.ext.CommExtKt;

import app.dialog.LogoffDialog;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public SettingClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) baseActivity;
                Intrinsics.checkNotNullParameter(settingActivity, "");
                settingActivity.getViewModel().logout();
                return;
            case 1:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) baseActivity;
                Intrinsics.checkNotNullParameter(aboutUsActivity, "");
                // Each click lowers count by one until 0. After that count stays 0 and every click
                // toasts, so starting from 3 the fourth click is the first toast.
                int count = aboutUsActivity.count;
                if (count > 0) {
                    aboutUsActivity.count = count - 1;
                    return;
                } else {
                    ToastUtil.show("");
                    return;
                }
            case 2:
                ListsActivity listsActivity = (ListsActivity) baseActivity;
                Intrinsics.checkNotNullParameter(listsActivity, "");
                listsActivity.finish();
                return;
            case 3:
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                Intrinsics.checkNotNullParameter(loginActivity, "");
                // Starting the other login screen before finishing this one swaps screens rather
                // than stacking them, and case 4 mirrors this in the other direction.
                CommExtKt.startActivity(LoginMiActivity.class);
                loginActivity.finish();
                return;
            case 4:
                LoginMiActivity loginMiActivity = (LoginMiActivity) baseActivity;
                Intrinsics.checkNotNullParameter(loginMiActivity, "");
                CommExtKt.startActivity(LoginActivity.class);
                loginMiActivity.finish();
                return;
            default:
                LogoffActivity logoffActivity = (LogoffActivity) baseActivity;
                Intrinsics.checkNotNullParameter(logoffActivity, "");
                // Only a checked checkBtn goes on: the click is reported, then a new LogoffDialog
                // with a LogoffClickListener for this activity is shown. Unchecked, only a toast
                // appears.
                if (logoffActivity.getBinding().checkBtn.isChecked()) {
                    StatPresent.INSTANCE.reportClick("", "", null);
                    LogoffDialog logoffDialog = new LogoffDialog(logoffActivity);
                    logoffDialog.listener = new LogoffClickListener(logoffActivity);
                    logoffDialog.show();
                    return;
                }
                CommExtKt.showToast("");
                return;
        }
    }
}
