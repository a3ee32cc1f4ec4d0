package com.jz.jzdj.ui.account

import com.jz.jzdj.model.bean.CreateOrderQueryBean
import com.jz.jzdj.ui.my.ForgetLoginPwdActivity
import com.jz.jzdj.view.dialog.PayPwdDialog
import unnamed.ActivityHelper

/** The pay-password dialog of the pay-code screen: "forgot" resets the pay password, a full password pays the prepared order. */
class PayPwdClickListener(private val order: CreateOrderQueryBean, private val activity: CheckCodeActivity) :
    PayPwdDialog.IPayPwdClickReturn {
    override fun onClick(typeCode: Int, strResult: String) {
        when (typeCode) {
            0 -> ActivityHelper.startActivity(ForgetLoginPwdActivity::class.java, mapOf("forgetType" to 1))
            1 -> activity.mViewModel.postPayCreatePrepareOrder(mapOf("out_trade_no" to order.out_trade_no, "pay_pwd" to strResult))
        }
    }
}
