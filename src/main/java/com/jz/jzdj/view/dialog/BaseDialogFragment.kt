/*
 * A DialogFragment base that inflates the subclass's layout and reads its closing rules from the
 * arguments. onCreate copies the arguments into bundle and sets whether the dialog can be
 * cancelled. onViewCreated applies the outside-touch rule, then calls setSubView before initView.
 * A cancel from the dialog is forwarded to the subclass's no-argument onCancel.
 */
package com.jz.jzdj.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * The older version's dialogs: each gives its layout and fills it in [initView]. Its arguments
 * ([bundle]) say whether back ("dialog_back") and a touch outside ("dialog_cancelable_touch_out_side") close it.
 */
abstract class BaseDialogFragment : DialogFragment() {
    var bundle: Bundle? = null

    abstract fun getLayoutResId(): Int

    abstract fun initView(view: View)

    abstract fun setSubView()

    abstract fun onCancel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bundle = arguments
        // Back closes the dialog unless "dialog_back" is false. Having no arguments at all also
        // leaves it cancelable.
        isCancelable = bundle?.getBoolean("dialog_back", true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside touches close the dialog only when this key is true. Missing arguments or a
        // missing key mean they do not.
        dialog?.setCanceledOnTouchOutside(bundle?.getBoolean("dialog_cancelable_touch_out_side") ?: false)
        setSubView()
        initView(view)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
    }

    companion object {
        /**
         * Creates the dialog by reflection through its no-argument constructor, which each
         * subclass therefore needs, and attaches bundle as its arguments.
         */
        fun <T : BaseDialogFragment> newInstance(dialogClass: Class<T>, bundle: Bundle?): T? =
            dialogClass.getDeclaredConstructor().newInstance().apply { arguments = bundle }
    }
}
