package ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jiuzhou.lib_share.view.ShareDialog;

import java.util.LinkedHashMap;

/**
 * Every key other than back returns false and is left to the dialog's default handling.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        LinkedHashMap map = ShareDialog.itemMap;
        // 4 is KeyEvent.KEYCODE_BACK: the back key is consumed
        return keyCode == 4;
    }
}
