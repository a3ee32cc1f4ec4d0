/*
 * Builds a permission request by chaining request, requestEach or addPermission, then runs it with
 * subscribe or request with a callback. If every permission is already granted it answers at once
 * without asking. Otherwise it registers a one-off result launcher under a key made from this
 * object's hash code, asks for all permissions in one system dialog, and unregisters when the
 * answer arrives.
 */
package permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** What the user answered: all permissions granted, or refused with the system willing to explain. */
class PermissionResult(val granted: Boolean, val shouldShowRationale: Boolean)

/** Asks for runtime permissions and hands the answer to the subscriber: once for all, or once for each ([requestEach]). */
class PermissionRequester(private val activity: ComponentActivity) {
    constructor(fragment: Fragment) : this(fragment.requireActivity())

    private var permissions = emptyArray<String>()
    private var each = false

    fun request(vararg permissions: String) = apply { this.permissions = arrayOf(*permissions) }

    fun requestEach(vararg permissions: String) = apply { this.permissions = arrayOf(*permissions); each = true }

    fun addPermission(permission: String) = apply { permissions += permission }

    fun request(callback: (PermissionResult) -> Unit) = subscribe(callback)

    fun subscribe(callback: (PermissionResult) -> Unit) {
        // In each mode every permission is its own group, so [CAMERA, STORAGE] gives two
        // callbacks, in that order; otherwise one group holds them all and gives one callback.
        val groups = if (each) permissions.map { arrayOf(it) } else listOf(permissions)
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            groups.forEach { callback(PermissionResult(true, false)) }
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_${hashCode()}", ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            launcher?.unregister()
            groups.forEach { group ->
                val granted = grants.isNotEmpty() && group.all { grants[it] != false }
                val rationale = group.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                // Rationale is reported only for a refused group.
                callback(PermissionResult(granted, !granted && rationale))
            }
        }
        launcher.launch(permissions)
    }
}
