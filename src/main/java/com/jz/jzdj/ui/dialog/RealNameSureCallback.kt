package com.jz.jzdj.ui.dialog

import android.view.View

class RealNameSureCallback(private val dialog: RealNameDialog) : RealNameSureDialog.OnActionListener {

    /**
     * Closes the confirm dialog and shows the edit dialog again.
     */
    override fun onReedit() {
        dialog.sureDialog?.dismiss()
        dialog.show()
    }

    override fun onCommit(v: View, text: String) {
        // Passes the confirm dialog's text first, then the account field.
        dialog.listener?.onConfirm(text, dialog.binding.etAccount.text.toString())
    }
}
