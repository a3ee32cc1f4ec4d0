/*
 * Shows and hides one modal loading dialog per activity. Fragment helpers and ToastExt forward to
 * the activity's pair, and ToastExt also shows plain toasts.
 */
package com.lib.common.ext

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.WeakHashMap
import toast.ToastUtil

/**
 * Keyed weakly by activity, so an entry does not keep a destroyed activity alive.
 */
private val loadingDialogs = WeakHashMap<Activity, Dialog>()

/** Shows a modal loading dialog with [message] over the activity, once. */
fun Activity.showLoading(message: String = "请求网络中...", tag: Any? = null) {
    // A finishing activity gets no dialog.
    if (isFinishing) return
    // Reuses the activity's dialog, so repeated calls update the text instead of stacking dialogs.
    val dialog = loadingDialogs.getOrPut(this) {
        Dialog(this).apply {
            setCancelable(false)
            // The TextView is the content view's only child, which the next line finds at index 0
            // to set the message.
            setContentView(TextView(context).apply { setPadding(48, 48, 48, 48) })
        }
    }
    (dialog.window?.decorView?.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0) as? TextView)?.text = message
    // Shows the dialog only if it is hidden, so a second call just changes the message.
    if (!dialog.isShowing) dialog.show()
}

fun Activity.dismissLoading() {
    // Removing before dismissing means the next showLoading builds a fresh dialog.
    loadingDialogs.remove(this)?.dismiss()
}

fun Fragment.showLoading(message: String = "请求网络中...") {
    activity?.showLoading(message)
}

fun Fragment.dismissLoading() {
    activity?.dismissLoading()
}

/** The same loading dialog, shown over a fragment's activity. */
object ToastExt {
    fun show(fragment: Fragment, message: String) {
        fragment.activity?.showLoading(message)
    }

    fun dismiss(fragment: Fragment) {
        fragment.activity?.dismissLoading()
    }

    /** A plain toast with [message]. */
    @JvmStatic
    fun show(activity: Activity, message: String) = showToast(activity, message)

    /**
     * A null message shows an empty toast.
     */
    fun showToast(context: Context, message: String?) = ToastUtil.show(message ?: "")
}
