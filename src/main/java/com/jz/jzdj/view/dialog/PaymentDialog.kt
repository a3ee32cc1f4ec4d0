/*
 * A bottom-anchored dialog for choosing a payment option. onCreate copies the "pay_way" string
 * from the base class bundle into payCheck, and initView later uses it to pre-mark the matching
 * row, so payCheck must be set before the view is built. In initView, tapping a row marks that
 * row's check image, sends a numeric code to the listener registered through
 * setOnClickPayWayListener, and dismisses the dialog. onStart then stretches the window to full
 * width with wrap-content height at the bottom of the screen.
 */
package com.jz.jzdj.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jz.jzdj.util.getScreenWidthPx
import com.pellenex.ccdj.R
import unnamed.getMkvStrValue

class PaymentDialog : BaseDialogFragment() {

    /**
     * Stays null until setOnClickPayWayListener is called; with no listener, a row tap only marks
     * the row and dismisses.
     */
    private var mIOnClickInterface: PaymentDialog.IOnClickInterface? = null
    /**
     * Only the exact values "SAND_BAO", "YUN_UNION" and "SHEN_HUO_PAY" preselect a row; the empty
     * default matches none of them.
     */
    private var payCheck = ""

    fun setOnClickPayWayListener(iOnClickInterface: PaymentDialog.IOnClickInterface) {
        mIOnClickInterface = iOnClickInterface
    }

    override fun onCancel() {
    }


    override fun setSubView() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_payment
    }

    override fun initView(view: View) {
        val shenhuoMoney = view.findViewById<TextView>(R.id.dialog_payment_sh_account_tv)
        // The stored value under this key is placed inside the label as is, so an empty value
        // shows an empty amount between the brackets.
        shenhuoMoney.text = "申活账户（¥" + getMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE") + "）"

        view.findViewById<ImageView>(R.id.pay_way_back_img).setOnClickListener {
            dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.pay_way_sand_rl).setOnClickListener {
            val sandCheck = view.findViewById<ImageView>(R.id.sand_check_img)
            setViewShow(sandCheck, view)
            // The codes are 0 for this row, 1 for the pay_way_ysf_rl row and 3 for the
            // pay_way_shenhuo_rl row, so a receiver must not expect them to be consecutive.
            mIOnClickInterface?.onClick(0)
            dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.pay_way_ysf_rl).setOnClickListener {
            val unionCheck = view.findViewById<ImageView>(R.id.union_check_img)
            setViewShow(unionCheck, view)
            mIOnClickInterface?.onClick(1)
            dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.pay_way_shenhuo_rl).setOnClickListener {
            val shenhuoCheck = view.findViewById<ImageView>(R.id.shenhuo_check_img)
            setViewShow(shenhuoCheck, view)
            mIOnClickInterface?.onClick(3)
            dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.pay_way_wechat_rl)
            .setOnClickListener { }
        view.findViewById<RelativeLayout>(R.id.pay_way_ali_rl)
            .setOnClickListener { }

        // Any other payCheck value leaves the three check images as the layout defines them.
        when (payCheck) {
            "SAND_BAO" -> {
                val sandCheck = view.findViewById<ImageView>(R.id.sand_check_img)
                setViewShow(sandCheck, view)
            }
            "YUN_UNION" -> {
                val unionCheck = view.findViewById<ImageView>(R.id.union_check_img)
                setViewShow(unionCheck, view)
            }
            "SHEN_HUO_PAY" -> {
                val shenhuoCheck = view.findViewById<ImageView>(R.id.shenhuo_check_img)
                setViewShow(shenhuoCheck, view)
            }
        }
    }

    /**
     * Hides all three check images and then shows isShow, so at most one of them is visible after
     * each call; view is only the root used for the lookups.
     */
    private fun setViewShow(isShow: View, view: View) {
        view.findViewById<ImageView>(R.id.shenhuo_check_img).visibility = View.GONE
        view.findViewById<ImageView>(R.id.sand_check_img).visibility = View.GONE
        view.findViewById<ImageView>(R.id.union_check_img).visibility = View.GONE
        isShow.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bundle.let {
            // toString() on a nullable String turns a missing bundle or key into the text "null",
            // which matches no case in initView, so nothing is preselected.
            payCheck = it?.getString("pay_way").toString()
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
        // These attributes are assigned last and replace the size given to setLayout above: full
        // width, height fitted to content, anchored to the bottom.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
    }


    interface IOnClickInterface {
        fun onClick(code: Int)
    }
}
