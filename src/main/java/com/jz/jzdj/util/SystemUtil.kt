/*
 * isNetworkAvailable asks the ConnectivityManager whether the active network is connected, and
 * answers false when the service or an active network is missing. openAppDetailsInSetting opens
 * this app's page in system settings and does nothing for a null context.
 */
package com.jz.jzdj.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings

/** Network state and the system's app-details page. */
object SystemUtil {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun openAppDetailsInSetting(context: Context?) {
        context ?: return
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
