/*
 * Shows a centred, non-cancelable dialog that asks the user to confirm the withdrawal account
 * before a withdrawal from WithDrawalActivity goes ahead. The caller sets account and listener
 * before the first show, because onCreate reads account only once. Switching accounts can be
 * started from two views, and both run the same path. Every action reports a click event, notifies
 * the listener and then closes the dialog, and each show reports a view event.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.DialogZfbSureBinding
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.pellenex.ccdj.R
import stat.ShowParams
import app.dialogs.AppCallbacks.setDebouncedClickListener

class ZfbSureDialog(activity: WithDrawalActivity) : Dialog(activity, R.style.dialog) {
    lateinit var binding: DialogZfbSureBinding
    @JvmField
    var account: String? = null
    @JvmField
    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_zfb_sure, null, false)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(lp)
        // Back and outside touches are disabled, so the dialog closes only through the close icon
        // or one of the actions.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        account?.let {
            if (it.contains("@")) {
                binding.tvPhone.text = it
            } else {
                binding.tvPhone.text = if (1 != null && 1 == 1) {
                    it
                } else {
                    "点击登录"
                }
            }
        }

        binding.ivClose.setDebouncedClickListener{
            dismiss()
        }

        // The label and the arrow both report the same event and call onOtherAccount. The dialog
        // closes afterwards, whatever the listener does.
        binding.tvReset.setDebouncedClickListener{
            StatPresent.reportClick(
                "pop_confirm_phone_click_other_account",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            listener?.onOtherAccount()
            dismiss()
        }

        binding.ivArrow.setDebouncedClickListener{
            StatPresent.reportClick(
                "pop_confirm_phone_click_other_account",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            listener?.onOtherAccount()
            dismiss()
        }

        // Reports the withdraw click, then passes control to onWithdraw before closing.
        binding.tvCommit.setDebouncedClickListener{
            StatPresent.reportClick(
                "pop_confirm_phone_click_withdraw",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            listener?.onWithdraw()
            dismiss()
        }
    }

    override fun show() {
        super.show()
        StatPresent.reportShow(
            "pop_confirm_phone_view",
            ShowParams.paramsOf(ShowParams.current),
            null
        )
    }

    interface Listener {
        fun onOtherAccount()
        fun onWithdraw()
    }
}
