/*
 * Shows a centered, non-cancelable confirmation of the name held in accountName and sends the
 * user's choice back through listener. showWithAccount fills the name text, reports a view event
 * and shows the dialog, while onCreate sets up the window and its three buttons. Re-edit and
 * commit report a click and then call the listener; close only dismisses.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.dialogs.AppCallbacks.setDebouncedClickListener
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.DialogRealNameSureBinding
import com.pellenex.ccdj.R
import stat.ShowParams

/**
 * 确认支付宝账户是否真实姓名的dialog
 */
class RealNameSureDialog(context: Context) : Dialog(context, R.style.dialog) {

    interface OnActionListener {
        // 重新编辑
        fun onReedit()

        // 确定提交
        fun onCommit(view: View, name: String)
    }

    /**
     * With a null listener, re-edit and commit only report their click events.
     */
    var listener: OnActionListener? = null

    var accountName: String? = null

    /**
     * Assigned in init, so it is ready before either showWithAccount or onCreate uses it.
     */
    lateinit var binding: DialogRealNameSureBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_real_name_sure,
            null,
            false
        )
    }

    /**
     * 显示一个真实支付宝账号名称是姓名一摸一样的提示
     */
    fun showWithAccount() {
        // Set here because onCreate runs only on the first show; later calls still need the new
        // name.
        binding.nameText.setText(accountName ?: "")
        StatPresent.reportShow(
            "pop_confirm_account_view",
            ShowParams.paramsOf(ShowParams.current),
            null
        )
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.setType(1000)
        // 设置全屏显示
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // 更新布局参数
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes

        // Back presses and outside taps are blocked, so the dialog closes only through its buttons
        // or a caller's dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.nameText.setText(accountName ?: "")

        // 关闭
        binding.closeIcon.setDebouncedClickListener {
            // Closing notifies no listener, so a sheet dismissed before this dialog opened stays
            // closed.
            dismiss()
        }

        // 重新编辑
        binding.cancelText.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_confirm_account_click_reedit",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            listener?.onReedit()
        }

        // 确定提交
        binding.commitText.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_confirm_account_click_confirm",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            // Passes the clicked view and the name as currently shown in nameText, not the
            // accountName field.
            listener?.onCommit(it, binding.nameText.text.toString())
        }
    }
}
