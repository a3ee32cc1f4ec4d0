package permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** What the user answered: all permissions granted, or refused with the system willing to explain. */
class PermissionResult(val granted: Boolean, val shouldShowRationale: Boolean)

/** Asks for runtime permissions and hands the answer to the subscriber. */
class PermissionRequester(private val activity: ComponentActivity) {
    private var permissions = emptyArray<String>()

    fun request(vararg permissions: String) = apply { this.permissions = arrayOf(*permissions) }

    fun addPermission(permission: String) = apply { permissions += permission }

    fun request(callback: (PermissionResult) -> Unit) = subscribe(callback)

    fun subscribe(callback: (PermissionResult) -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(PermissionResult(true, false))
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_${hashCode()}", ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            launcher?.unregister()
            val granted = grants.isNotEmpty() && grants.values.all { it }
            val rationale = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            callback(PermissionResult(granted, !granted && rationale))
        }
        launcher.launch(permissions)
    }
}
