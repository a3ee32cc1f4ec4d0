/*
 * Once registered as lifecycle callbacks, the object adds each created activity to
 * AppHolder.activityStack and removes it when destroyed; the other lifecycle events are ignored.
 */
package app.dialogs

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps AppHolder.activityStack in step with the activities, and runs [callback] once, when the first one opens. */
object ActivityStackCallbacks : Application.ActivityLifecycleCallbacks {
    var callback: (() -> Unit)? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppHolder.activityStack.add(activity)
        // The callback is cleared before it is invoked, so activities created later, even during
        // the call, never run it again.
        callback?.also { callback = null }?.invoke()
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppHolder.activityStack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
