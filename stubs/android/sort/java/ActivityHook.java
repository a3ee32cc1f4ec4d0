// Stands in for android.sort.java.ActivityHook, outside code that MainActivity hands itself to when it
// is created. Nothing in the tree says more of what it does, so it does nothing.
package android.sort.java;

import android.app.Activity;

public final class ActivityHook {
    private ActivityHook() {
    }

    public static void onCreate(Activity activity) {
    }
}
