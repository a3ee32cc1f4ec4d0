/*
 * Records the activity that most recently resumed and clears it when that same activity pauses, so
 * foreground is null while no activity is resumed. The other lifecycle callbacks do nothing.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps the activity in the foreground, so toasts follow the screen the user sees. */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile ActivityTracker instance;
    public Activity foreground;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foreground = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Comparing first keeps a late pause of an older activity from clearing a newer one that
        // has already resumed.
        if (foreground == activity) {
            foreground = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
