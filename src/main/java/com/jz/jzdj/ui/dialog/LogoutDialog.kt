/*
 * Shows a confirmation prompt launched from SettingActivity, with cancel and confirm texts. Cancel
 * reports its click and dismisses the prompt. Confirm reports its click and forwards the tapped
 * view to the SettingClickListener passed in, without dismissing. The prompt ignores back press
 * and outside taps, and it reports a view event on each show.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.callbacks.SettingClickListener
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.DialogLogoutBinding
import com.jz.jzdj.ui.activity.SettingActivity
import com.pellenex.ccdj.R
import app.dialogs.AppCallbacks.setDebouncedClickListener
import stat.ShowParams

/**
 * The context parameter is typed as SettingActivity, so the dialog can only be built from that
 * screen.
 */
class LogoutDialog(context: SettingActivity, listener: SettingClickListener) :
    Dialog(context, R.style.MyDialog) {

    private lateinit var binding: DialogLogoutBinding
    /**
     * Stored through the View.OnClickListener type, so the listener receives the clicked confirm
     * view.
     */
    private var confirmListener: View.OnClickListener? = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_logout, null, false
        )

        //点击外部不消失
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)


        binding.tvCancel.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_logoff_click_cancel",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            dismiss()
        }
        binding.tvSure.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_logoff_click_logoff",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            // The dialog stays open; the listener decides whether to dismiss it.
            confirmListener?.onClick(it)
        }
    }


    override fun show() {
        super.show()
        // Sent after super.show, so each reshow reports the view again.
        StatPresent.reportShow(
            "pop_logoff_view",
            ShowParams.paramsOf(ShowParams.current),
            null
        );
    }
}
