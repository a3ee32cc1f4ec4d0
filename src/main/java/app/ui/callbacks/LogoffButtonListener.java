package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.app.presenter.StatPresent;
import com.jz.jzdj.databinding.ActivityLogoffBinding;
import com.jz.jzdj.ui.activity.LogoffActivity;
import com.lib.common.ext.CommExtKt;

import app.dialog.LogoffDialog;

/** The log-off button: with the notice agreed to, the dialog that confirms the removal. */
public final class LogoffButtonListener implements View.OnClickListener {
    public final LogoffActivity activity;

    public LogoffButtonListener(LogoffActivity logoffActivity) {
        this.activity = logoffActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogoffActivity logoffActivity = this.activity;
        if (((ActivityLogoffBinding) logoffActivity.getBinding()).checkBtn.isChecked()) {
            StatPresent.INSTANCE.reportClick("", "", null);
            LogoffDialog logoffDialog = new LogoffDialog(logoffActivity);
            logoffDialog.setListener(new LogoffClickListener(logoffActivity));
            logoffDialog.show();
            return;
        }
        CommExtKt.showToast("");
    }
}
