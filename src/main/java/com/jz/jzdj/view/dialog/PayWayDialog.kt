/*
 * Bottom-sheet dialog for choosing a payment method, which reports the choice as an integer code
 * through a single IOnClickInterface listener and then dismisses itself. The back image closes it
 * without any callback. The listener must be set through setOnClickPayWayListener before a row is
 * tapped, or the choice is silently dropped.
 */
package com.jz.jzdj.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import com.jz.jzdj.util.getScreenWidthPx
import com.pellenex.ccdj.R

/**
 * @description ：支付方式
 */
class PayWayDialog : BaseDialogFragment() {

    private var mIOnClickInterface:IOnClickInterface? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_pay_way
    }

    override fun initView(view: View) {
        view.findViewById<ImageView>(R.id.pay_way_back_img).setOnClickListener { dismiss() }
        view.findViewById<RelativeLayout>(R.id.pay_way_sand_rl).setOnClickListener {
            // Code 0 identifies this row; the row below reports 1.
            mIOnClickInterface?.onClick(0)
            dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.pay_way_ysf_rl).setOnClickListener {
            mIOnClickInterface?.onClick(1)
            dismiss()
        }

        view.findViewById<RelativeLayout>(R.id.pay_way_wechat_rl).setOnClickListener {
        }

        view.findViewById<RelativeLayout>(R.id.pay_way_ali_rl).setOnClickListener {
        }
    }

    /**
     * Uses the same window sizing as the password dialog, except that gravity stays BOTTOM.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.height?.let { dialog?.window?.setLayout(getScreenWidthPx(), it) }

        val lp = dialog?.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = lp
    }

    /**
     * Receives 0 or 1 from the two rows that initView wires to a callback.
     */
    fun interface IOnClickInterface{
        fun onClick(code:Int)
    }

    fun setOnClickPayWayListener(iOnClickInterface: IOnClickInterface){
        this.mIOnClickInterface = iOnClickInterface
    }

    override fun setSubView() {
    }

    override fun onCancel() {
    }


}
