package app.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.ActivitySettingBinding;
import com.jz.jzdj.ui.activity.SettingActivity;

/** account/login_out answered: the dialog closes, the logout text hides and settings close. */
public final class LogoutResultObserver implements Observer {
    public final SettingActivity activity;

    public LogoutResultObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The dialog is dismissed only if it was created. The logout text then gets
        // visibility 4, View.INVISIBLE, so it is hidden but keeps its layout space, before
        // finish.
        Dialog dialog = activity.getLogoutDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        ((ActivitySettingBinding) activity.getBinding()).tvLogout.setVisibility(4);
        activity.finish();
    }
}
