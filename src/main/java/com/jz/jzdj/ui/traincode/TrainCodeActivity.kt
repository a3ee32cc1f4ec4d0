/*
 * Runs a transit QR-code screen that reacts to results published by OpenTrainCodeViewModel,
 * chaining requests through its observers. A withhold-sign result with a current pay type fills
 * the pay-way row, records per-type sign states and requests arrears info. That result then
 * requests a QR code, whose arrival draws the bitmap and starts a countdown that requests a fresh
 * code when it ends. The close path runs from the "more" menu to closeQrCodeResult, then a state
 * update, then upTCStateResult, which broadcasts and finishes the screen. The pay-state fields
 * written by recordSignPayType decide what each choice in the pay-way dialog does.
 */
package com.jz.jzdj.ui.traincode

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.PayState
import com.jz.jzdj.view.TrainCodeMorePopWindow
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.SignWayDialog
import com.jz.jzdj.viewmode.OpenTrainCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import unnamed.ActivityHelper
import unnamed.color
import unnamed.getMkvStrValue
import unnamed.putMkvStrValue
import unnamed.showToast

class TrainCodeActivity : BaseVmActivity<OpenTrainCodeViewModel>() {

    /**
     * Built in initView and shown from the toolbar button; the non-null assertion there relies on
     * initView having run first.
     */
    private var trainCodeMorePopWindow: TrainCodeMorePopWindow? = null
    private var wChatePayState = "FF"
    /**
     * aliPayState and yusfPayTypeState stay "FF" until recordSignPayType overwrites them, and
     * dialogSetDefaultPayType treats "FF" like "00" by starting the sign flow.
     */
    private var aliPayState = "FF"
    private var yusfPayTypeState = "FF"
    /**
     * Replaced by the server's refreshTime before each countdown starts, so 180 only applies if no
     * code result has arrived yet.
     */
    private var trainCodeRefreshTime = 180 // 倒计时
    /**
     * Holding the job lets each new QR code cancel the previous countdown; without that, two
     * timers would each request a new code when they end.
     */
    private var refreshJob: Job? = null

    /**
     * 倒计时trainCodeRefreshTime(秒)，开启协程，每1秒回调一次，倒计时结束后执行onFinish
     * emit定义倒计时，onEach每1秒回调，onCompletion结束
     */
    private fun countDownCoroutines(
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
    ): Job {
        // The value is read when collection starts, so a refreshTime of 180 emits 180 down to 1
        // with a one-second pause after each, and onFinish runs after about 180 seconds.
        return flow {
            for (i in trainCodeRefreshTime downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onEach {
                onTick.invoke(it)
            }.onCompletion { cause ->
                if (cause == null) onFinish.invoke()
            }.flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Each path that ends a request chain sets submitting back to false, which dismisses
            // the progress dialog.
            submitting.observe(this@TrainCodeActivity) {
                if (it) {
                    showProgressDialog(com.pellenex.ccdj.R.string.waiting)
                } else {
                    dismissProgressDialog()
                }
            }

            closeQrCodeResult.observe(this@TrainCodeActivity) {
                // Storing "0" makes the menu's close action toast instead of closing again,
                // because that action only proceeds when the stored value is "1".
                if (it.success == "00") {
                    putMkvStrValue("USER_TRAIN_CODE_IS_OPEN", "0")
                    postUpdateTrainCodeState("1", "0")
                } else {
                    submitting.value = false
                    showToast("关闭失败")
                }
            }
            // 获取当前设置支付方式
            busWithholdSignResult.observe(this@TrainCodeActivity) {
                if (it.result_code == "success") {
                    // An empty nowPayType shows the bind prompt and ends the chain here; otherwise
                    // the chain continues through arrears info to QR generation.
                    if (it.result_msg.nowPayType.isEmpty()) {
                        findViewById<LinearLayout>(R.id.no_bind_pay_way_ll).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.bind_train_code_ll).visibility = View.GONE
                        submitting.value = false
                    } else {
                        findViewById<TextView>(R.id.train_code_default_pay_tv).text = "当前支付方式"
                        findViewById<TextView>(R.id.train_code_change_pay_tv).text = "更换"
                        setDefaultPayTv(it.result_msg.nowPayType)
                        recordSignPayType(it.result_msg.payState)
                        postArrearsInfo()
                    }
                } else {
                    submitting.value = false
                }
            }
            generateQrCodeResult.observe(this@TrainCodeActivity) {
                // A refreshTime of zero or less leaves both layouts and any running countdown
                // untouched.
                if (it.refreshTime > 0) {
                    findViewById<LinearLayout>(R.id.bind_train_code_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.no_bind_pay_way_ll).visibility = View.GONE
                    trainCodeRefreshTime = it.refreshTime
                    generaQrCode(it.qrcodeData)
                }
            }

            // The arrears data itself is not used; its arrival only triggers the QR request.
            arrearsInfoResult.observe(this@TrainCodeActivity) {
                postGenerateQRCode()
            }
            // 更新用户乘车码状态请求返回
            upTCStateResult.observe(this@TrainCodeActivity) {
                // The close broadcast is posted before finishing so listeners elsewhere see the
                // closed state.
                submitting.value = false
                LiveEventBus.get("bus_train_code_close", Boolean::class.javaObjectType).post(true)
                ActivityHelper.finish(TrainCodeActivity::class.java)
            }
        }
    }

    override fun initView() {
        showTitle("乘车码")
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(com.pellenex.ccdj.R.mipmap.back_left_white)
        findViewById<Toolbar>(R.id.tool_bar).background = null
        findViewById<TextView>(R.id.tv_title).setTextColor(color(com.pellenex.ccdj.R.color.color_FFFFFF))
        findViewById<TextView>(R.id.tool_bar_right_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tool_bar_right_tv).text = "更多"
        trainCodeMorePopWindow = TrainCodeMorePopWindow(this) {
            // Every non-zero item from the popup is treated as the close action; item 0 does
            // nothing here.
            if (it != 0) {
                // 先判断乘车码是否开通
                if (getMkvStrValue("USER_TRAIN_CODE_IS_OPEN") == "1") {
                    mViewModel.postCloseBusCode()
                } else {
                    showToast("请先开通乘车码")
                }
            }
        }
        findViewById<TextView>(R.id.tool_bar_right_tv).setOnClickListener {
            // Dimming is applied through the window attributes each time the popup is shown.
            trainCodeMorePopWindow!!.showAsDropDown(findViewById<TextView>(R.id.tool_bar_right_tv))
            // 弹窗显示时背景变暗
            val attributes = window.attributes
            attributes.alpha = 0.5f
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = attributes
        }

        findViewById<TextView>(R.id.train_code_bind_tv).setOnClickListener {
            ActivityHelper.startActivity(PaymentMethodManageActivity::class.java)
        }
        findViewById<RelativeLayout>(R.id.train_code_pay_manage_rl).setOnClickListener {
            ActivityHelper.startActivity(PaymentMethodManageActivity::class.java)
        }
        findViewById<RelativeLayout>(R.id.train_code_pay_way_rl).setOnClickListener {
            showSelectPayWay()
        }
        findViewById<TextView>(R.id.train_code_refresh_tv).setOnClickListener {
            // The resulting generateQrCodeResult goes through generaQrCode, which also restarts
            // the countdown.
            mViewModel.submitting.value = true
            mViewModel.postGenerateQRCode()
        }

    }

    private fun showSelectPayWay() {
        // The result is cast to a nullable SignWayDialog, so a failed creation skips both the show
        // and the listener.
        val signWayDialog =
            BaseDialogFragment.newInstance(
                SignWayDialog::class.java,
                Bundle().apply {
                    putBoolean("dialog_back", true)
                    putBoolean("dialog_cancelable_touch_out_side", false)
                }) as SignWayDialog?
        signWayDialog?.show(
            supportFragmentManager,
            TrainCodeActivity::class.simpleName
        )
        signWayDialog?.setOnClickPayWayListener(object : SignWayDialog.IOnClickInterface {
            override fun onClick(code: Int) {
                // Code 1 only toasts, and codes other than 0, 1 and 2 do nothing.
                when (code) {
                    0 -> {//云闪付0001
                        dialogSetDefaultPayType(0, yusfPayTypeState, "0001")
                    }
                    1 -> {
                        showToast("暂未支持该方式")
                    }
                    2 -> {//支付宝0002
                        dialogSetDefaultPayType(2, aliPayState, "0002")
                    }
                }
            }
        })
    }

    /**
     * positon chooses the sign flow: 0 signs with "0001" and 2 signs with "0002". States "00" and
     * "FF" start that flow, "01" sets stateStr as default, "02" and "03" toast, and any other
     * state does nothing.
     */
    private fun dialogSetDefaultPayType(positon: Int, payTypeState: String, stateStr: String) {
        when (payTypeState) {
            "00" -> {
                when (positon) {
                    0 -> {
                        signYsf()
                    }
                    2 -> {
                        mViewModel.postGoToSign(this, "0002", "")
                    }
                }
            }
            "01" -> {
                mViewModel.postSetDefaultPayType(stateStr)
            }
            "02" -> {
                showToast("解绑中")
            }
            "03" -> {
                showToast("暂不可用")
            }
            "FF" -> {
                when (positon) {
                    0 -> {
                        signYsf()
                    }
                    2 -> {
                        mViewModel.postGoToSign(this, "0002", "")
                    }
                }
            }
        }
    }

    private fun recordSignPayType(payState: List<PayState>) {
        // A later entry with the same payType overwrites an earlier one, and types missing from
        // the list keep their previous state.
        for (i in 0 until payState.size) {
            when (payState[i].payType) {
                "0001" -> {
                    yusfPayTypeState = payState[i].state
                }
                "0002" -> {
                    aliPayState = payState[i].state
                }
                "0003" -> {
                    wChatePayState = payState[i].state
                }
            }
        }
    }

    private fun setDefaultPayTv(nowPayType: String) {
        // Only the left drawable changes; "0004" and unknown types leave whatever icon was there
        // before.
        when (nowPayType) {//0001:云闪付 0002：支付宝 0003：微信
            "0001" -> {
                findViewById<TextView>(R.id.train_code_default_pay_tv).setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        com.pellenex.ccdj.R.mipmap.dialog_pay_way_ysf
                    ), null, null, null
                )
            }
            "0002" -> {
                findViewById<TextView>(R.id.train_code_default_pay_tv).setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        com.pellenex.ccdj.R.mipmap.dialog_pay_way_ali
                    ), null, null, null
                )
            }
            "0003" -> {
                findViewById<TextView>(R.id.train_code_default_pay_tv).setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        com.pellenex.ccdj.R.mipmap.dialog_pay_way_wechat
                    ), null, null, null
                )
            }
            "0004" -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initImmersionBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById<View>(R.id.title_activity))
        showStatusBar()
        immersionBar.init()
    }


    private fun postUpdateTrainCodeState(registerState: String, openState: String) {
        // Called only from the close path with "1" and "0".
        val map: MutableMap<String, String> = ArrayMap()
        map["account_status"] = registerState
        map["open_status"] = openState
        mViewModel.postUpdateTrainCodeState(map)
    }

    override fun layoutRes(): Int {
        return com.pellenex.ccdj.R.layout.activity_train_code
    }

    override fun viewModelClass(): Class<OpenTrainCodeViewModel> {
        return OpenTrainCodeViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a null result intent is reported; resultCode and the contents of a non-null intent
        // are not checked.
        if (data == null) {
            showToast("签约异常")
        }
    }

    /**
     * Each new code cancels the old countdown and starts one with a no-op tick. Its finish
     * requests another code, and that result calls back here, so regeneration loops while the
     * activity lives.
     */
    fun generaQrCode(content: String) {
        findViewById<ImageView>(R.id.train_code_show_img).setImageBitmap(mViewModel.drawQrCode(content))
        refreshJob?.cancel()
        refreshJob = countDownCoroutines({ }, { mViewModel.postGenerateQRCode() })
    }

    /**
     * Used for position 0 when the cloud QuickPass state is "00" or "FF".
     */
    fun signYsf() {
        mViewModel.postGoToSign(this, "0001", "")
    }
}
