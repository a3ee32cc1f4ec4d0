/*
 * Shows a centered, full-width prompt that guides the user to turn on notification permission. The
 * prompt reports a show event each time it is shown, and a separate click event for each of its
 * three buttons. Back press and outside taps are disabled, so the buttons are the only way to
 * close it. Each button reports its event and then dismisses the prompt. The open button also
 * launches the notification settings through AppHelper before it dismisses.
 */
package com.jz.jzdj.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.DialogAddFavBinding
import com.pellenex.ccdj.R
import app.loadmore.AppHelper
import app.dialogs.AppCallbacks.setDebouncedClickListener
import stat.ShowParams

class AddFavDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    /**
     * Assigned in onCreate, so it cannot be read before the dialog is first created.
     */
    private lateinit var binding: DialogAddFavBinding

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_add_fav, null, false
        )

        //点击外部不消失
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        // Matching the parent width lets the layout decide the horizontal margins instead of the
        // default dialog width.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        // Together with the previous line, this means back press cannot close the dialog either.
        setCancelable(false)


        binding.closeButton.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_push_permission_guide_click_cancle",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            dismiss()
        }
        binding.cancelText.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_push_permission_guide_click_later",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            dismiss()
        }
        binding.noticeText.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_push_permission_guide_click_open",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            // The settings screen is launched before dismiss, while the dialog's context is still
            // in use.
            AppHelper.openNotificationSettings(context)
            dismiss()
        }
    }

    override fun show() {
        // The show event is reported after super.show, so it is sent again every time the dialog
        // is reshown.
        super.show()
        StatPresent.reportShow(
            "pop_push_permission_guide_view",
            ShowParams.paramsOf(ShowParams.current),
            null
        )
    }
}
