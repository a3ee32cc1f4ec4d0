/*
 * Shows a bottom-sheet dialog that asks the user to confirm unbinding a payment method, with a
 * logo, a name and two buttons. The caller stores the logo and texts with setTextAndView, and a
 * listener with setOnClickBtnListener. initView copies those stored values into the views once, so
 * they must be set before it runs. A listener receives 0 for cancel and 1 for confirm.
 */
package com.jz.jzdj.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.jz.jzdj.util.getScreenWidthPx
import com.pellenex.ccdj.R

class UnbindPayTypeDialog : BaseDialogFragment() {

    /**
     * Stays 0 until setTextAndView is called, and setImageResource(0) shows no image.
     */
    private var imgResourceId = 0
    private var payWayName = ""
    private var cancelTextStr = ""
    private var confirmTextStr = ""

    fun interface OnClickBtnListener {
        fun onClick(btnType: Int)
    }

    private var onClickBtnListener: OnClickBtnListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_unbind_pay_way
    }

    override fun initView(view: View) {
        view.findViewById<ImageView>(R.id.unbind_logo_img)
            .setImageResource(imgResourceId)
        view.findViewById<TextView>(R.id.unbind_pay_way_name_tv).text = payWayName
        view.findViewById<TextView>(R.id.cancel_tv).text = cancelTextStr
        view.findViewById<TextView>(R.id.confirm_tv).text = confirmTextStr
        view.findViewById<TextView>(R.id.cancel_tv)
            .setOnClickListener {
                // Cancel reports 0 before dismissing, while confirm dismisses first and then
                // reports 1.
                onClickBtnListener?.onClick(0)
                dismiss()
            }
        view.findViewById<TextView>(R.id.confirm_tv)
            .setOnClickListener {
                dismiss()
                onClickBtnListener?.onClick(1)
            }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Stretches the window to the full screen width and keeps its current height.
        dialog?.window?.attributes?.let { attributes ->
            dialog?.window?.setLayout(getScreenWidthPx(), attributes.height)
        }
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Assigning the edited attributes back is what makes the window apply the new size.
            dialog?.window?.attributes = this
        }
    }

    override fun setSubView() {

    }

    /**
     * Cancelling only dismisses the dialog and never calls the listener.
     */
    override fun onCancel() {
        dismiss()
    }

    fun setOnClickBtnListener(onClickBtnListener: OnClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener
    }

    fun setTextAndView(
        @DrawableRes resId: Int,
        payWayName: String,
        cancelTextStr: String,
        confirmTextStr: String,
    ) {
        imgResourceId = resId
        this.payWayName = payWayName
        this.cancelTextStr = cancelTextStr
        this.confirmTextStr = confirmTextStr
    }
}
