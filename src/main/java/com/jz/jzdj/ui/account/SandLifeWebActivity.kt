/*
 * Hosts a web page built from the WebDataBean passed in the launching intent and connects that
 * page's payment requests to native payment screens and results. onCreate reads the bean, and
 * getWebUrl and getWebTitle build the page URL and title from it. The page gets a JavaScript
 * object named SandApp, and the user agent is extended. showPwd parses a payment request, stores
 * it in h5PayBean and either opens OrderPayActivity or asks the user to set a payment password.
 * onPayResult reads the view model's pay result and the same stored h5PayBean to report back to
 * the page.
 */
package com.jz.jzdj.ui.account

import android.os.Bundle
import android.util.ArrayMap
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.jz.jzdj.base.BaseJSInterface
import com.jz.jzdj.base.BaseWebViewActivity
import com.jz.jzdj.model.bean.CreateOrderQueryBean
import com.jz.jzdj.model.bean.H5PayBean
import com.jz.jzdj.model.bean.H5PayResultBean
import com.jz.jzdj.model.bean.WebDataBean
import com.jz.jzdj.ui.login.SettingLoginPasswordActivity
import com.jz.jzdj.ui.membership.MemberShipActivity
import com.jz.jzdj.ui.my.ForgetLoginPwdActivity
import com.jz.jzdj.ui.venue.OrderPayActivity
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.PayPwdDialog
import com.pellenex.ccdj.R
import logging.LogUtil
import unnamed.ActivityHelper
import unnamed.getMkvStrValue

class SandLifeWebActivity : BaseWebViewActivity() {
    /**
     * Set from the intent extra "data" in onCreate; stays null when the extra is missing.
     */
    var dataBean: WebDataBean? = null
    /**
     * Holds the last payment request that showPwd parsed; createVenueOrder and onPayResult read
     * their fields and type checks from it.
     */
    var h5PayBean: H5PayBean? = null

    companion object {
        /**
         * Uses the key "data", which is the same key onCreate reads back.
         */
        fun goPage(manager: FragmentManager, dataBean: WebDataBean) {
            ActivityHelper.startActivity(
                SandLifeWebActivity::class.java, manager, mapOf(
                    "data" to dataBean
                )
            )
        }
    }

    /**
     * Adds user_key with "&" when the URL already has a query and with "?" otherwise, e.g. "a?b=1"
     * becomes "a?b=1&user_key=K", while "a" becomes "a?user_key=K".
     */
    override fun getWebUrl(): String =
        if (dataBean?.webUrl?.contains("?") == true) "${dataBean?.webUrl}&user_key=${dataBean?.userkey}"
        else "${dataBean?.webUrl}?user_key=${dataBean?.userkey}"

    override fun getWebTitle(): String = dataBean?.title ?: ""
    /**
     * Exposes a single JavaScript object named SandApp, backed by a BaseJSInterface bound to this
     * activity's web view.
     */
    override fun getJsMapObject(): MutableMap<String, Any> {
        val jsObjMap = ArrayMap<String, Any>()

        jsObjMap["SandApp"] = BaseJSInterface(mAgentWeb, this)

        return jsObjMap
    }

    /**
     * Steps back through the web view's history first; the activity closes only when
     * mAgentWeb.back() returns false.
     */
    override fun onBackPressed() {
        if (!mAgentWeb.back()){
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads dataBean before super.onCreate, so any base-class call to getWebUrl or getWebTitle
        // during creation already sees the data.
        dataBean = this.intent.getParcelableExtra("data")
        super.onCreate(savedInstanceState)
        // Logs only whether a userkey is present, masking its value.
        LogUtil.log("跳转的userKey ${if (dataBean?.userkey != null) "***" else null}")
        // Appends " app/shenlife/Android" to the existing user agent instead of replacing it.
        val userAgentString =
            mAgentWeb.agentWebSettings.webSettings.userAgentString + " app/shenlife/Android"
        mAgentWeb.agentWebSettings.webSettings.userAgentString = userAgentString
    }

    override fun observe() {
        super.observe()
        // submitting toggles the progress dialog, and lifeSandOrderPayResult is handled by
        // onPayResult.
        mViewModel.submitting.observe(this, this::onSubmittingChanged)
        mViewModel.lifeSandOrderPayResult.observe(this, this::onPayResult)
    }

    /**
     * Returns without a request when no payment has been parsed; otherwise it sends the stored
     * amounts, type and entered password, with pay_way fixed at "4" and an empty remark.
     */
    private fun createVenueOrder(pass: String) {
        if (h5PayBean == null) return
        val params = ArrayMap<String, Any?>()
        params["trade_id"] = h5PayBean?.orderId
        params["pay_way"] = "4"
        params["pay_pwd"] = pass
        params["order_amount"] = h5PayBean?.orderMoney
        params["pay_amount"] = h5PayBean?.payMoney
        params["remark"] = ""
        params["type"] = h5PayBean?.type
        mViewModel.lifeSandOrderPay(params)
    }

    /**
     * Opens a PayPwdDialog that ignores taps outside it; listener code 0 opens the forgot-password
     * screen with forgetType 1, and code 1 submits the entered password through createVenueOrder.
     */
    private fun showPayDiaLog(info: H5PayBean) {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", true)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val result = CreateOrderQueryBean(
            "",
            info.orderId,
            4,
            info.orderMoney,
            "",
            "请支付",
            info.payMoney
        )
        bundle.putInt("isShowPayMoney", 1)
        bundle.putParcelable("payInfo", result)
        val mPayDiolog =
            BaseDialogFragment.newInstance(PayPwdDialog::class.java, bundle) as PayPwdDialog?
        mPayDiolog?.show(supportFragmentManager, MemberShipActivity::class.simpleName)
        mPayDiolog?.setOnClickListener(object : PayPwdDialog.IPayPwdClickReturn {
            override fun onClick(typeCode: Int, strResult: String) {
                //typeCode 0忘记密码  1密码输入完成
                when (typeCode) {
                    0 -> {
                        ActivityHelper.startActivity(
                            ForgetLoginPwdActivity::class.java,
                            mapOf("forgetType" to 1)
                        )
                    }

                    1 -> {
                        //密码输入完成
                        createVenueOrder(strResult)
                    }
                }
            }
        })
    }

    /**
     * 解析H5传来的支付信息，已设置支付密码时跳转支付页，否则提示先设置支付密码
     * @param msg H5PayBean的JSON
     */
    fun showPwd(msg: String) {
        // Any exception, including malformed JSON, is caught and printed, so a bad message leaves
        // h5PayBean as it was.
        try {
            val h5PayBean = Gson().fromJson(msg, H5PayBean::class.java)
            // A null parse result returns early and keeps the previous request.
            if (h5PayBean == null) {
                return
            } else {
                this.h5PayBean = h5PayBean
                // The stored flag must equal "1"; type "3" passes "2" to goPageForJiuZhang, and
                // every other type passes "1".
                if (getMkvStrValue("USER_SHEN_HUO_SET_PAY_PWD") == "1") {
                    if (this.h5PayBean?.type == "3") {
                        OrderPayActivity.goPageForJiuZhang(mAgentWeb, this.h5PayBean, "2")
                    } else {
                        OrderPayActivity.goPageForJiuZhang(mAgentWeb, this.h5PayBean, "1")
                    }
                } else {
                    // Cancel does nothing; confirm opens the password setup screen with
                    // uiOfSetPwdType 1 and loads the request's order list URL in the web view.
                    showConfirmDialog(
                        "提示",
                        "请先设置支付密码",
                        "取消",
                        "去设置",
                        {}
                    ) {
                        ActivityHelper.startActivity(
                            SettingLoginPasswordActivity::class.java,
                            mapOf("uiOfSetPwdType" to 1)
                        )
                        mAgentWeb?.urlLoader?.loadUrl(this.h5PayBean?.orderListUrl)
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    private fun onSubmittingChanged(submitting: Boolean) {
        if (submitting) {
            showProgressDialog(R.string.waiting)
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * Handles four cases. A non-null result with type "3" calls invokePayResByNativeToJS("0000",
     * "成功"), and a non-null result of any other type loads redirect_url. A null result with type
     * "3" calls it with ("1111", "失败"), and a null result of any other type loads orderListUrl.
     */
    private fun onPayResult(result: H5PayResultBean?) = if (result != null) {
        if (h5PayBean?.type == "3") {
            mAgentWeb.jsAccessEntrace.quickCallJs("invokePayResByNativeToJS", "0000", "成功")
        } else {
            mAgentWeb.urlLoader.loadUrl(result.redirect_url)
        }

    } else {
        if (h5PayBean?.type == "3") {
            mAgentWeb.jsAccessEntrace.quickCallJs("invokePayResByNativeToJS", "1111", "失败")
        } else {
            mAgentWeb.urlLoader.loadUrl(h5PayBean?.orderListUrl)
        }

    }
}
