/*
 * Subclasses supply only the layout id. onCreateView inflates it, and onViewCreated then calls the
 * initImmersionBar hook, which does nothing by default. The dialog and margin helpers forward to
 * the host when it is a BaseActivity and do nothing otherwise.
 */
package com.jz.jzdj.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.pellenex.ccdj.R

/**
 * A page of the older version: inflates [layoutRes], sets its status bar ([initImmersionBar]) once its view
 * is made, and shows its dialogs through the host BaseActivity.
 */
abstract class BaseFragment : Fragment() {

    abstract fun layoutRes(): Int

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()
    }

    open fun initImmersionBar() {}

    /** The page's own title bar shows [title]. */
    fun showTitle(title: String) {
        // Throws if called before onCreateView or after the view is destroyed, or if the layout
        // has no tv_title, since findViewById then returns null.
        requireView().findViewById<TextView>(com.jz.jzdj.R.id.tv_title).text = title
    }

    /**
     * Read on each call, so it is null once the fragment is detached.
     */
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

    fun showConfirmDialog(title: String, cancelText: String, confirmText: String, cancelFn: (() -> Unit)?, confirmFn: () -> Unit) {
        host?.showConfirmDialog(title, cancelText, confirmText, cancelFn, confirmFn)
    }

    fun showMessageConfirmDialog(title: String, message: String, confirmText: String = "确定", confirmFn: (() -> Unit)? = null) {
        host?.showMessageConfirmDialog(title, message, confirmText, confirmFn)
    }
}
