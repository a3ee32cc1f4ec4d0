package toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import styles.ToastStyle;

/** Shows toasts from any thread through the controller that App sets up. */
public final class ToastUtil {
    public static Application application;
    public static ToastController controller;
    public static ToastStyle style;
    /** Null until first read from the application's debuggable flag. */
    public static Boolean debugMode;

    private ToastUtil() {
    }

    public static void show(ToastOptions options) {
        if (controller == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.show(options);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> controller.show(options));
        }
    }

    public static void show(CharSequence text) {
        ToastOptions options = new ToastOptions();
        options.text = text;
        show(options);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }
}
