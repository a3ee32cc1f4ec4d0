/*
 * Runs when the dialog is cancelled and passes the stored coroutine Job to BindingUtils.cancel; a
 * null Job does nothing.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlinx.coroutines.Job;
import utils.BindingUtils;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final Job callback;

    public CancelDialogListener(Job callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (callback != null) {
            BindingUtils.cancel(callback);
        }
    }
}
