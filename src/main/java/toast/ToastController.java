/*
 * Drops a toast when there is no application or the text is empty, cancels the toast still
 * showing, and builds a new system toast. When ToastUtil's shared style is set, its gravity,
 * offsets and margins are applied.
 */
package toast;

import android.app.Application;
import android.widget.Toast;

import styles.ToastStyle;

/** Shows toasts in the application's context with the current style, one at a time. */
public class ToastController {
    public Application application;
    private Toast current;

    public void show(ToastOptions options) {
        if (application == null || options.text == null || options.text.length() == 0) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        // Duration 1 means long; any other value, 0 included, means short.
        current = Toast.makeText(application, options.text, options.duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        ToastStyle style = ToastUtil.style;
        if (style != null) {
            current.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            current.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
        }
        current.show();
    }
}
