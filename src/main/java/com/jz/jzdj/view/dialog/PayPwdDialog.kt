/*
 * Bottom-sheet dialog that takes a payment password through its own on-screen digit pad. onCreate
 * reads the arguments bundle to decide whether an order summary panel is shown. initView wires the
 * pad so each key press appends a digit to inputPwd and mirrors it into the PasswordInputView.
 * That view's input listener reports a complete six-digit entry through IPayPwdClickReturn with
 * code 1 and then dismisses the dialog. The forgot-password link reports code 0 with an empty
 * string instead, and only one listener is held at a time.
 */
package com.jz.jzdj.view.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.jzdj.model.bean.CreateOrderQueryBean
import com.jz.jzdj.util.getScreenWidthPx
import com.jz.jzdj.view.PasswordInputView
import com.pellenex.ccdj.R
import logging.LogUtil

/**
 * @description ：支付密码弹窗
 */
class PayPwdDialog : BaseDialogFragment() {

    /**
     * Digits typed so far; the only source of the password handed to the callback, capped at six
     * characters by setPwd.
     */
    private val inputPwd = StringBuilder()
    private var mIPayPwdClickReturn: IPayPwdClickReturn? = null
    /**
     * Copy of the isShowPayMoney argument: 1 shows the amount panel and requires payInfo, and any
     * other value hides the panel.
     */
    private var isShow = 0
    private lateinit var createOrderQueryBean: CreateOrderQueryBean

    override fun getLayoutResId(): Int {
        return R.layout.dialog_pay_pwd
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Sizes the window to the screen width while keeping the current attribute height; the
        // attributes set below then replace width and height with MATCH_PARENT and WRAP_CONTENT.
        dialog?.window?.attributes?.height?.let { dialog?.window?.setLayout(getScreenWidthPx(), it) }

        val lp = dialog?.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.NO_GRAVITY
        // This second gravity assignment replaces the first, so FILL_VERTICAL is the value written
        // back to the window.
        lp?.gravity = Gravity.FILL_VERTICAL
        dialog?.window?.attributes = lp
    }

    override fun initView(view: View) {
        // createOrderQueryBean is read only in this branch, where onCreate assigned it; reading it
        // outside this branch would throw UninitializedPropertyAccessException.
        if (isShow == 1) {
            view.findViewById<LinearLayout>(R.id.pay_money_ll).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.order_type_tv).text = createOrderQueryBean.subject
            view.findViewById<TextView>(R.id.pay_money_tv).text = createOrderQueryBean.total_amount
            view.findViewById<TextView>(R.id.pay_total_money_tv).text = "￥${createOrderQueryBean.total_amount}"
        }else{
            view.findViewById<LinearLayout>(R.id.pay_money_ll).visibility = View.GONE
        }
        setPayPwdKeyBoardClick(view)
        view.findViewById<ImageView>(R.id.dialog_input_back_img).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.dialog_pay_forget_tv).setOnClickListener {
            mIPayPwdClickReturn?.onClick(0,"")
            dismiss()
        }
        view.findViewById<PasswordInputView>(R.id.input_pay_pwd_piv).setInputListener {
            LogUtil.log("输入框 $it")
            // Fires on each setText from the pad. For example, after pressing 1 to 6, inputPwd is
            // 123456, its length reaches 6, and that string is reported with code 1.
            if (it.length == 6) {
                mIPayPwdClickReturn?.onClick(1,"${inputPwd}")
                dismiss()
            }
        }

        view.findViewById<PasswordInputView>(R.id.input_pay_pwd_piv).inputType = 0
    }

    override fun setSubView() {
    }

    override fun onCancel() {
    }

    /**
     * 给键盘的数字添加点击事件
     */
    private fun setPayPwdKeyBoardClick(view: View) {
        view.findViewById<ImageView>(R.id.dialog_pay_zero_img).setOnClickListener { setPwd(view, "0") }
        view.findViewById<ImageView>(R.id.dialog_pay_one_img).setOnClickListener { setPwd(view, "1") }
        view.findViewById<ImageView>(R.id.dialog_pay_two_img).setOnClickListener { setPwd(view, "2") }
        view.findViewById<ImageView>(R.id.dialog_pay_three_img).setOnClickListener { setPwd(view, "3") }
        view.findViewById<ImageView>(R.id.dialog_pay_four_img).setOnClickListener { setPwd(view, "4") }
        view.findViewById<ImageView>(R.id.dialog_pay_five_img).setOnClickListener { setPwd(view, "5") }
        view.findViewById<ImageView>(R.id.dialog_pay_six_img).setOnClickListener { setPwd(view, "6") }
        view.findViewById<ImageView>(R.id.dialog_pay_seven_img).setOnClickListener { setPwd(view, "7") }
        view.findViewById<ImageView>(R.id.dialog_pay_eight_img).setOnClickListener { setPwd(view, "8") }
        view.findViewById<ImageView>(R.id.dialog_pay_nine_img).setOnClickListener { setPwd(view, "9") }
        view.findViewById<ImageView>(R.id.dialog_pay_keyboard_img).setOnClickListener { dismiss() }
        view.findViewById<ImageView>(R.id.dialog_pay_delete_img).setOnClickListener {
            // Keeps deleteCharAt from receiving index -1 when the buffer is empty.
            if (inputPwd.isNotEmpty()) {
                inputPwd.deleteCharAt(inputPwd.length - 1)
                view.findViewById<PasswordInputView>(R.id.input_pay_pwd_piv).setText(inputPwd)
            }
        }
    }

    private fun setPwd(view: View, strPwd: String) {
        //前面验证了密码长度，如果长度超过了直接return不设置
        if (inputPwd.length == 6) {
            return
        }
        inputPwd.append(strPwd)
        view.findViewById<PasswordInputView>(R.id.input_pay_pwd_piv).setText(inputPwd)
    }

    /**
     * typeCode 0 comes from the forgot-password link with an empty string, and 1 comes with the
     * six typed digits.
     */
    fun interface IPayPwdClickReturn {
        fun onClick(typeCode: Int, strResult: String)
    }

    fun setOnClickListener(iPayPwdClickReturn: IPayPwdClickReturn) {
        this.mIPayPwdClickReturn = iPayPwdClickReturn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bundle must be non-null here or the !! throws; a missing key yields 0, which hides the
        // amount panel.
        isShow = bundle!!.getInt("isShowPayMoney")
        if(isShow == 1){
            // When isShowPayMoney is 1, payInfo must be present and be a CreateOrderQueryBean,
            // otherwise the !! or the cast throws.
            createOrderQueryBean = bundle!!.getParcelable<Parcelable>("payInfo")!! as CreateOrderQueryBean
        }
    }
}
