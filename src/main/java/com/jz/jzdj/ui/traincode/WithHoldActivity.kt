/*
 * Manages one withhold payment method, chosen by the uiType extra. initData reads the extra and
 * queries the signing status. initView turns uiType into a logo, a payType code and dialog text,
 * and it needs initData to have run first or it sees the default 1. Row clicks post set-default,
 * unbind or cancel-unbind requests through the view model, and observe() turns the results into
 * toasts and label changes. payStateStr is written by the status query and the cancel result, and
 * it decides which confirm dialog the unbind row opens.
 */
package com.jz.jzdj.ui.traincode

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.UnbindPayTypeDialog
import com.jz.jzdj.viewmode.OpenTrainCodeViewModel
import com.pellenex.ccdj.R
import unnamed.showToast

class WithHoldActivity : BaseVmActivity<OpenTrainCodeViewModel>() {

    /**
     * Before the status query answers, this default makes the unbind row offer unbinding.
     */
    private var payStateStr = "01"      //绑定状态 01已绑定 02解绑中
    private var dialogTv = "" //dialog提示文字
    private var uiType = 1    //根据uiType加载不同的页面
    /**
     * Code sent with every request and matched against the status entries. Any uiType other than 1
     * to 3 leaves it, the logo, the name and dialogTv unset.
     */
    var payType = ""

    override fun layoutRes(): Int {
        return R.layout.activity_with_hold
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            this@WithHoldActivity.showStatusBar()
            init()
        }
    }

    override fun initData() {
        super.initData()
        uiType = intent.getIntExtra("uiType", 1)
        mViewModel.postPayTypeSearch()
    }

    override fun initView() {
        showTitle("支付方式管理")
        findViewById<Toolbar>(id.tool_bar).apply {
            setNavigationIcon(R.mipmap.back_left)
        }
        //根据传递过来的type加载不同的UI
        when (uiType) {
            //云闪付
            1 -> {
                findViewById<ImageView>(id.pay_way_logo_img).setImageResource(R.mipmap.pay_ysf)
                payType = "0001"
                dialogTv = "云闪付免密支付"
                findViewById<TextView>(id.pay_way_name_tv).text = "云闪付免密"
            }
            //支付宝
            2 -> {
                findViewById<ImageView>(id.pay_way_logo_img).setImageResource(R.mipmap.pay_zfb)
                payType = "0002"
                dialogTv = "支付宝免密支付"
                findViewById<TextView>(id.pay_way_name_tv).text = "支付宝免密"
            }
            // 微信
            3 -> {
                findViewById<ImageView>(id.pay_way_logo_img).setImageResource(R.mipmap.wx_pay)
                payType = "0003"
                dialogTv = "微信付免密支付"
                findViewById<TextView>(id.pay_way_name_tv).text = "微信免密"
            }
        }

        //设置默认支付方式
        findViewById<RelativeLayout>(id.with_hold_set_default_rl).setOnClickListener {
            mViewModel.postSetDefaultPayType(payType)
        }
        //解绑或取消解绑免密支付
        findViewById<RelativeLayout>(id.with_hold_unbind_default_rl).setOnClickListener {
            // Any state other than these two makes the click do nothing.
            if (payStateStr == "01") {
                //dialog提示
                showUnbindConfirmDialog(
                    dialogTv, "暂不解绑", "确认解绑"
                ) {
                    mViewModel.postUnbindPayType(payType)
                }
            } else if (payStateStr == "02") {
                showUnbindConfirmDialog(
                    dialogTv, "继续解绑", "取消解绑"
                ) {
                    mViewModel.postCancelUnbindPayType(payType)
                }
            }
        }
    }


    override fun viewModelClass(): Class<OpenTrainCodeViewModel> {
        return OpenTrainCodeViewModel::class.java
    }

    /**
     * 统一弹窗
     */
    private fun showUnbindConfirmDialog(
        payWayName: String,
        cancelText: String,
        confirmText: String,
        confirmFn: () -> Unit
    ) {
        val bundle = Bundle()
        // Arguments handed to the dialog through its bundle.
        bundle.putBoolean("dialog_back", false)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val unbindPayTypeDialog = BaseDialogFragment.newInstance(UnbindPayTypeDialog::class.java, bundle) as UnbindPayTypeDialog?
        unbindPayTypeDialog?.setTextAndView(R.mipmap.wx_pay, payWayName, cancelText, confirmText)
        unbindPayTypeDialog?.show(supportFragmentManager, "unbindpay_dialog")
        // confirmFn runs only when the dialog reports button 1. Any other button just closes
        // without a request.
        unbindPayTypeDialog?.setOnClickBtnListener { if (it == 1) confirmFn() }
    }


    override fun observe() {
        super.observe()
        with(mViewModel) {
            submitting.observe(this@WithHoldActivity) {
                if (it) showProgressDialog(R.string.waiting) else dismissProgressDialog()
            }
            // 设置默认支付
            setDefaultPayResult.observe(this@WithHoldActivity) {
                // A failed return_code shows return_msg. A successful return_code with a failed
                // result_code shows result_msg instead.
                if (it.return_code == "success") {
                    if (it.result_code == "success") {
                        showToast("设置成功")
                    } else {
                        showToast(it.result_msg)
                    }
                } else {
                    showToast(it.return_msg)
                }
            }
            //解绑支付
            unbindPayResult.observe(this@WithHoldActivity) {
                if (it.return_code == "success") {
                    // The label changes at once, and the re-query then sets payStateStr from the
                    // server, so the next click offers the cancel dialog.
                    findViewById<TextView>(id.pay_unbind_result_tv).text = "解绑中"
                    // 重新获取支付信息
                    mViewModel.postPayTypeSearch()
                } else {
                    showToast(it.return_msg)
                }
            }
            //取消解绑
            cancelUnbindPayResult.observe(this@WithHoldActivity) {
                if (it.return_code == "success") {
                    findViewById<TextView>(id.pay_unbind_result_tv).text = ""
                    // Cancelling only resets local state and the label, with no fresh status
                    // query.
                    payStateStr = "01"
                } else {
                    showToast("取消解绑失败")
                }
            }
            //签约状态查询结果
            busWithholdSignResult.observe(this@WithHoldActivity) { it ->
                if (it.result_code == "success") {
                    // For this result, result_msg holds a payState list, not text.
                    val payState = it.result_msg.payState
                    // Every entry is checked and the last one matching payType wins. If none
                    // matches, payStateStr keeps its previous value.
                    for (i in payState.indices) {
                        if (payState[i].payType == payType) {
                            payStateStr = payState[i].state
                        }
                    }
                    // Only "02" changes the label, and an "01" answer leaves whatever text was
                    // there.
                    if (payStateStr == "02") {
                        findViewById<TextView>(id.pay_unbind_result_tv).text = "解绑中"
                    }
                }
                // Cleared whatever the outcome, so the submitting observer hides the progress
                // dialog even on failure.
                submitting.value = false
            }
        }
    }
}
