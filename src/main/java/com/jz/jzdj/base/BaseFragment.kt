package com.jz.jzdj.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.pellenex.ccdj.R

/** A page of the older version: inflates [layoutRes] and shows its dialogs through the host BaseActivity. */
abstract class BaseFragment : Fragment() {

    abstract fun layoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes(), container, false)

    private val host: BaseActivity? get() = activity as? BaseActivity

    fun showProgressDialog(@StringRes message: Int = R.string.waiting) {
        host?.showProgressDialog(message)
    }

    fun dismissProgressDialog() {
        host?.dismissProgressDialog()
    }

    fun setMarginTopForRl(view: View) {
        host?.setMarginTopForRl(view)
    }

    fun showMessageConfirmDialog(title: String, message: String, confirmText: String = "确定", confirmFn: (() -> Unit)? = null) {
        host?.showMessageConfirmDialog(title, message, confirmText, confirmFn)
    }
}
