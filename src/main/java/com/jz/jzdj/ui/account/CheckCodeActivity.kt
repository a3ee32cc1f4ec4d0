/*
 * Shows a payment screen; on every resume it asks the view model to create a prepare order. When
 * createPrepareOrderResult delivers that order, a payment-password dialog opens with the order and
 * a PayPwdClickListener built from it and this activity. The window is marked secure, so its
 * content is kept out of screenshots and the recent-apps thumbnail.
 */
package com.jz.jzdj.ui.account

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.CreateOrderQueryBean
import com.jz.jzdj.ui.traincode.TrainCodeV2Activity
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.PayPwdDialog
import com.jz.jzdj.viewmode.AccountShenLifeViewModel
import com.pellenex.ccdj.R
import unnamed.color

class CheckCodeActivity : BaseVmActivity<AccountShenLifeViewModel>() {

    override fun layoutRes(): Int = R.layout.activity_check_code

    override fun viewModelClass(): Class<AccountShenLifeViewModel> =
        AccountShenLifeViewModel::class.java


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            transparentBar()
            titleBar(findViewById<View>(R.id.title_activity))
            statusBarColor(R.color.color_02AF66)
            showStatusBar()
        }.init()
    }

    override fun initView() {
        showTitle("买单")
        // Clearing the toolbar background and using a white icon and title lets them sit on the
        // green status bar color set in initImmersionBar.
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(R.mipmap.back_left_white)
        findViewById<Toolbar>(R.id.tool_bar).background = null
        findViewById<TextView>(R.id.tv_title).setTextColor(color(R.color.color_FFFFFF))
    }


    override fun observe() {
        super.observe()
        mViewModel.createPrepareOrderResult.observe(this) { showPayPwdDialog(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        //禁止截屏
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }



    /**
     * 获取支付码
     */
    private fun queryPayCheckCode(){
        val map = ArrayMap<String, Any>()
        // Sent with an empty map; since onResume calls this, each return to the screen requests a
        // new order and, on success, shows another dialog.
        mViewModel.postPayCreatePrepareOrder(map)
    }


    override fun onResume() {
        super.onResume()
        queryPayCheckCode()
    }

    private fun showPayPwdDialog(createOrderQueryBean: CreateOrderQueryBean){
        val dialog = PayPwdDialog::class.java
        val bundle = Bundle()
        // Options handed to the dialog through newInstance: back allowed, no dismiss on an outside
        // touch, isShowPayMoney set to 1, and the order as the Parcelable payInfo.
        bundle.putBoolean("dialog_back", true)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        bundle.putInt("isShowPayMoney",1)
        bundle.putParcelable("payInfo",createOrderQueryBean)
        // The nullable cast lets a null from newInstance skip both showing the dialog and setting
        // its listener.
        val dialogFragment2 =
            BaseDialogFragment.newInstance(dialog, bundle) as PayPwdDialog?

        if (dialogFragment2 != null) {
            // The fragment tag is TrainCodeV2Activity's simple name, not this class's.
            dialogFragment2.show(supportFragmentManager, TrainCodeV2Activity::class.simpleName) // dialog名
        }


        if (dialogFragment2 != null) {
            dialogFragment2.setOnClickListener(PayPwdClickListener(
                    createOrderQueryBean,
                    this
                ))
        }

    }
}
