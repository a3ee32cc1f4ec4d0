package app.dialogs;

import android.content.DialogInterface;

import tasks.Task;
import util.BindingUtils;

/**
 * Cancelling the dialog cancels the held task. A null task is skipped.
 */
public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final Task callback;

    public CancelDialogListener(Task callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (callback != null) {
            BindingUtils.cancel(callback);
        }
    }
}
