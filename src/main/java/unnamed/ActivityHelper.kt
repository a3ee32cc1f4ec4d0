/*
 * Starts activities from AppHolder's top activity, or from the application context with a new-task
 * flag when no activity is on top, turning a map or pairs of extras into a Bundle. The finishing
 * helpers work on AppHolder's activity stack, finishing activities by class, only the top one, or
 * all of them.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import app.dialogs.AppHolder
import java.io.Serializable

/** The older version's activity starter: opens screens with their extras and finishes them from the activity stack. */
object ActivityHelper {

    fun startActivity(clazz: Class<out Activity>, map: Map<String, Any?>? = null) {
        val context = AppHolder.getTopActivity() ?: AppHolder.getAppContext()
        val intent = Intent(context, clazz)
        // The application context is not an activity, and starting an activity from it without
        // FLAG_ACTIVITY_NEW_TASK throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        map?.let { intent.putExtras(toBundle(it)) }
        context.startActivity(intent)
    }

    fun startActivity(clazz: Class<out Activity>, extras: Bundle) {
        val context = AppHolder.getTopActivity() ?: AppHolder.getAppContext()
        context.startActivity(Intent(context, clazz).putExtras(extras).apply {
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    fun startActivity(clazz: Class<out Activity>, vararg pairs: Pair<String, Any?>) = startActivity(clazz, pairs.toMap())

    /**
     * The FragmentManager is not used; this only starts the activity with the map.
     */
    fun startActivity(clazz: Class<out Activity>, manager: FragmentManager, map: Map<String, Any?>? = null) =
        startActivity(clazz, map)

    fun startActivityThree(clazz: Class<out Activity>, manager: FragmentManager) = startActivity(clazz)

    /** Opens the screen and finishes every other activity. */
    fun startActivityFinishOther(clazz: Class<out Activity>, map: Map<String, Any?>? = null) {
        // The stack is copied before the new screen starts, so the new screen is not among those
        // finished.
        val others = AppHolder.activityStack.toList()
        startActivity(clazz, map)
        others.forEach { it.finish() }
    }

    fun finish(vararg classes: Class<out Activity>) {
        // Matches the exact class, so subclasses of a given class stay open.
        AppHolder.activityStack.filter { it.javaClass in classes }.forEach { it.finish() }
    }

    fun finishTopStackActivity() {
        AppHolder.getTopActivity()?.finish()
    }

    fun finishAllActivity() {
        AppHolder.activityStack.toList().forEach { it.finish() }
    }

    private fun toBundle(map: Map<String, Any?>): Bundle = Bundle().apply {
        map.forEach { (key, value) ->
            when (value) {
                // Null is stored as a null string. String is checked before Serializable, so it
                // stays a plain string. Values of no listed type are stored as their toString().
                null -> putString(key, null)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Parcelable -> putParcelable(key, value)
                is Serializable -> putSerializable(key, value)
                else -> putString(key, value.toString())
            }
        }
    }
}
