package ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Every key other than back returns false and is left to the dialog's default handling.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK: the back key is consumed
        return keyCode == 4;
    }
}
