/*
 * A bottom-anchored dialog for choosing a signing option. Each of three rows passes a fixed code
 * to the listener set through setOnClickPayWayListener and then dismisses the dialog, and the back
 * image only dismisses it. Unlike PaymentDialog, nothing is preselected and no state is kept
 * besides the listener. onStart gives the window full width, wrap-content height and bottom
 * gravity.
 */
package com.jz.jzdj.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import com.jz.jzdj.util.getScreenWidthPx
import com.pellenex.ccdj.R

class SignWayDialog : BaseDialogFragment() {


    private var mIOnClickInterface: SignWayDialog.IOnClickInterface? = null

    fun setOnClickPayWayListener(iOnClickInterface: SignWayDialog.IOnClickInterface) {
        mIOnClickInterface = iOnClickInterface
    }

    override fun onCancel() {
    }


    override fun setSubView() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_sign_way
    }

    override fun initView(view: View) {
        view.findViewById<ImageView>(R.id.pay_way_back_img).setOnClickListener {
            dismiss()
        }
        // The codes here are 0 for this row, 1 for WeChat and 2 for Ali, so the same
        // pay_way_ysf_rl id maps to 1 in PaymentDialog but to 0 here.
        view.findViewById<RelativeLayout>(R.id.pay_way_ysf_rl).setOnClickListener {
            mIOnClickInterface?.onClick(0)
            dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.pay_way_wechat_rl).setOnClickListener {
            mIOnClickInterface?.onClick(1)
            dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.pay_way_ali_rl).setOnClickListener {
            mIOnClickInterface?.onClick(2)
            dismiss()
        }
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
        // These attributes are assigned last and replace the size given to setLayout above.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
    }


    interface IOnClickInterface {
        fun onClick(code: Int)
    }
}
