package com.lib.common.ext

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import toast.ToastUtil

/** Shows [message]; with an [action] label, as a bar whose button runs [onAction]. */
fun Fragment.toast(message: String?, action: String? = null, onAction: (() -> Unit)? = null) {
    val root = view
    if (action == null || root == null) {
        ToastUtil.show(message.orEmpty())
        return
    }
    Snackbar.make(root, message.orEmpty(), Snackbar.LENGTH_LONG).setAction(action) { onAction?.invoke() }.show()
}
