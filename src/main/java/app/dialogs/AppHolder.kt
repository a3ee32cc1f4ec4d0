/*
 * Holds process-wide application state: the Application context, which is assigned elsewhere, and
 * an activity stack whose last element counts as the top activity.
 */
package app.dialogs

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import java.util.LinkedList

object AppHolder {
    val activityStack: LinkedList<Activity> = LinkedList()
    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Application
    @JvmName("appContextOf")
    fun getAppContext(): Application = appContext
    fun Application.getProcessName(): String? {
        val pid = Process.myPid()
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches this process's pid against the running processes and returns null if none
        // matches, in which case isMainProcess is false.
        for (info in am.runningAppProcesses) {
            if (info.pid == pid) {
                return info.processName
            }
        }
        return null
    }
    fun Application.isMainProcess(): Boolean {
        return getProcessName() == packageName
    }
    fun getTopActivity(): Activity? {
        return if (activityStack.isNotEmpty()) activityStack.last else null
    }
}
