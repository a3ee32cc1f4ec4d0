/*
 * Holds three independent helpers. The touch test compares raw screen coordinates with each view's
 * on-screen visible rect, so nesting depth doesn't matter.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Where a touch lands among the input fields, and hiding the system keyboard. */
object KeyboardUtil {
    fun isTouchInViews(views: Array<out View?>?, event: MotionEvent): Boolean = views?.filterNotNull()?.any { view ->
        val rect = Rect()
        // A view with no visible part makes getGlobalVisibleRect return false and is skipped. A
        // null array or all-null views gives false.
        view.getGlobalVisibleRect(rect) && rect.contains(event.rawX.toInt(), event.rawY.toInt())
    } ?: false

    fun isFocusInViews(focus: View?, views: Array<out View?>?): Boolean = focus != null && views?.contains(focus) == true

    fun hideKeyboard(activity: Activity, view: View?) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no view given, the window's decor view supplies the window token.
        manager.hideSoftInputFromWindow((view ?: activity.window.decorView).windowToken, 0)
    }
}
