/*
 * Collects a real name and, for the ZFB type, an account in a bottom sheet, then hands off to a
 * RealNameSureDialog for confirmation. Text watchers on both fields keep nameFilled and
 * accountFilled current and restyle the submit button through updateConfirmButton. Pressing submit
 * checks the fields required by selectedType, dismisses this sheet and shows the confirm dialog,
 * which is created on first use. The confirm dialog's re-edit action reopens this sheet. Its
 * commit action passes the confirmed name plus this sheet's account text to listener and dismisses
 * both dialogs.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.dialogs.AppCallbacks.setDebouncedClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.app.util.SelectedType
import com.jz.jzdj.databinding.DialogRealNameDialogBinding
import com.pellenex.ccdj.R
import stat.ShowParams
import toast.ToastUtil

/**
 * The layout is inflated at construction, so binding is usable before onCreate runs.
 */
class RealNameDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetStyle) {


    /**
     * Receives the final name and account; for WX the account is whatever etAccount holds, since
     * submit does not require it to be filled.
     */
    interface OnConfirmListener {
        fun onConfirm(name: String, account: String)
    }

    /**
     * Created on the first submit press and reused after that, so its listener object is installed
     * only once.
     */
    var sureDialog: RealNameSureDialog? = null
    var listener: OnConfirmListener? = null
    /**
     * These flags mirror the current field lengths and are written only by the text watchers
     * below.
     */
    private var nameFilled = false
    private var accountFilled = false

    /**
     * Chooses the validation rule: WX needs only the name, while ZFB needs both name and account;
     * submit reads it through getType().
     */
    var selectedType = SelectedType.WX // 当前是支付宝还是微信

    val binding: DialogRealNameDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_real_name_dialog,
        null,
        false
    )


    /**
     * Only restyles the button and never disables it, so submit still runs its own checks.
     * Example: with ZFB, a two-character name and an empty account keep the muted style.
     */
    private fun updateConfirmButton() {
        if (selectedType == SelectedType.WX) {
            if (nameFilled) {
                binding.tvWithDrawal.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ff634e_ff8f27_100)
            } else {
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_f4f4f4_100)
                binding.tvWithDrawal.setTextColor(Color.parseColor("#999999"))
            }
        } else {
            if (nameFilled && accountFilled) {
                binding.tvWithDrawal.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ff634e_ff8f27_100)
            } else {
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_f4f4f4_100)
                binding.tvWithDrawal.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    fun getType(): SelectedType {
        return selectedType
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        // 绑定提交按钮点击事件
        binding.tvWithDrawal.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_verify_name_click_withdraw",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            if (sureDialog == null) {
                sureDialog = RealNameSureDialog(context)
                sureDialog?.listener = object : RealNameSureDialog.OnActionListener {
                    // Shows this same sheet again; the binding is kept, so the typed name and
                    // account are still there.
                    override fun onReedit() {
                        sureDialog?.dismiss()
                        this@RealNameDialog.show()
                    }

                    override fun onCommit(view: View, name: String) {
                        // The name comes from the confirm dialog's text, while the account comes
                        // from this sheet's field.
                        listener?.onConfirm(
                            name,
                            binding.etAccount.text.toString()
                        )
                        // Posting defers the confirm dialog's dismissal until after the current
                        // click handler has returned.
                        view.post {
                            sureDialog?.dismiss()
                        }
                        dismiss()
                    }
                }
            }
            val name: String = binding.etName.text.toString()
            if (name.isNotEmpty()) {
                // Copied on every press so the confirm dialog shows the latest typed name.
                sureDialog?.accountName = binding.etName.text.toString()
                if (getType() == SelectedType.ZFB) {
                    if (binding.etAccount.text.toString().isNotEmpty()) {
                        // This sheet closes before the confirm dialog opens. Re-edit closes
                        // the confirm dialog and reopens this one.
                        dismiss()
                        KeyboardUtils.hideSoftInput(window)
                        sureDialog?.showWithAccount()
                    } else {
                        // ZFB with an empty account keeps the sheet open and only shows a prompt.
                        ToastUtil.show("请输入支付宝账号")
                    }
                } else {
                    dismiss()
                    KeyboardUtils.hideSoftInput(window)
                    sureDialog?.showWithAccount()
                }
            } else {
                // An empty name blocks submit for both types.
                ToastUtil.show("请输入真实姓名")
            }
        }
        // 添加监听器监听EditText内容变化
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Highlighting needs two or more characters, while submit accepts any
                    // non-empty name; for example, "A" leaves the muted style but still opens the
                    // confirm dialog.
                    nameFilled = s.length > 1
                    updateConfirmButton()
                }
            }
        })
        binding.etName.isFocusable = true
        binding.etName.isFocusableInTouchMode = true
        // 请求EditText获取焦点
        binding.etName.requestFocus()

        // 添加监听器监听EditText内容变化
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Any non-empty account counts as filled.
                    accountFilled = s.length > 0
                    updateConfirmButton()
                }
            }
        })

        // Looked up after setContentView, so the bottom-sheet container around the content exists;
        // the !! assumes the dialog has a window.
        val bottomSheet = window!!.findViewById<View>(R.id.design_bottom_sheet)
        // 设置背景透明
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        // super.onCreate runs last, after the content, listeners and background are in place.
        super.onCreate(savedInstanceState)
    }
}
