/*
 * A confirm dialog that shows a message and a button label. setText stores both strings, and
 * initView copies them into the views once, so setText has to be called before the view is created
 * or both texts stay empty. The confirm button calls the listener registered with
 * setOnGoAuthenLister and then dismisses the dialog, while the close image only dismisses it.
 * onStart makes the window full width and centres it vertically.
 */
package com.jz.jzdj.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.jz.jzdj.util.getScreenWidthPx
import com.pellenex.ccdj.R

class TipsDialog : BaseDialogFragment() {

    private var clickAuth: TipsDialog.IGoAuthenListener? = null

    private var messageText = ""
    private var confirmText = ""

    override fun setSubView() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_tips
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tips_content_tv).text = messageText
        view.findViewById<TextView>(R.id.tips_confirm_tv).text = confirmText
        view.findViewById<TextView>(R.id.tips_confirm_tv).setOnClickListener {
            clickAuth?.onClickAuthen()
            dismiss()
        }
        view.findViewById<ImageView>(R.id.close_dialog_img).setOnClickListener {
            dismiss()
        }
    }

    override fun onCancel() {

    }

    override fun onStart() {
        super.onStart()
        // 设置当前弹出框在给定方向上的位置
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // 设置弹出框的宽和高
        val height = dialog?.window?.attributes?.height
        if (height != null) {
            dialog?.window?.setLayout(getScreenWidthPx(), height)
        }
        // 弹出框的宽、高以及位置等属性都放在该参数中设置
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigned after setGravity(Gravity.BOTTOM) above, so the dialog ends up centred, not at
        // the bottom.
        params?.gravity = Gravity.CENTER
        dialog?.window?.attributes = params
    }

    fun setOnGoAuthenLister(iGoAuthenListener: TipsDialog.IGoAuthenListener) {
        clickAuth = iGoAuthenListener
    }

    /**
     * Only stores the strings; calling it after initView has run does not change the views already
     * shown.
     */
    fun setText(messageText: String, confirmText: String) {
        this.messageText = messageText
        this.confirmText = confirmText
    }

    interface IGoAuthenListener {
        fun onClickAuthen()
    }
}
