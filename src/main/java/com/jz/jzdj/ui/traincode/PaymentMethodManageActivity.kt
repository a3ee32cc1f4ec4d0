/*
 * Shows the signing state of each payment row and routes taps on those rows. onResume asks the
 * view model for pay types. The busWithholdSignResult emission then updates three sign flags and
 * the status labels, marks the default method and clears submitting. Row taps read those flags: a
 * signed row opens WithHoldActivity with its own uiType, while an unsigned aliPaySing row asks to
 * sign and an unsigned wChatePaySing row shows a toast.
 */
package com.jz.jzdj.ui.traincode

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.PayState
import com.jz.jzdj.model.bean.WithHoldInfoBean
import com.jz.jzdj.viewmode.OpenTrainCodeViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.showToast

class PaymentMethodManageActivity : BaseVmActivity<OpenTrainCodeViewModel>() {
    /**
     * A flag is "1" while the latest payState seen for its payType has state "01", and "0"
     * otherwise.
     */
    private var aliPaySing = "0"
    private var wChatePaySing = "0"
    private var yusfPaySing = "0"
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById<View>(R.id.title_activity))
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        showStatusBar()
        immersionBar.init()
    }

    override fun initView() {
        showTitle("支付方式管理")

        // When signed (flag "1"), this opens WithHoldActivity with uiType 2. Otherwise
        // postGoToSign requests signing for payType 0002 with an empty second argument.
        findViewById<RelativeLayout>(R.id.pay_manage_zfb_rl).setOnClickListener {
            if(aliPaySing == "1"){
                ActivityHelper.startActivity(WithHoldActivity::class.java, mapOf("uiType" to 2))
            }else{
                mViewModel.postGoToSign(this,"0002","")

            }
        }
        findViewById<RelativeLayout>(R.id.pay_manage_wechat_rl).setOnClickListener {
            if(wChatePaySing == "1"){
                ActivityHelper.startActivity(WithHoldActivity::class.java, mapOf("uiType" to 3))
            }else{
                showToast("暂未支持该方式")
            }
        }


        // When yusfPaySing is not "1", the tap does nothing.
        findViewById<RelativeLayout>(R.id.pay_manage_ysf_rl).setOnClickListener {
            if(yusfPaySing == "1"){
                ActivityHelper.startActivity(WithHoldActivity::class.java, mapOf("uiType" to 1))
            }
        }
    }
    /**
     * Maps a state code to a label. Any code other than 00, 01, 02, 03 or FF leaves the TextView's
     * text unchanged.
     */
    fun initPayState(payStete:String ,viewId:TextView){
        when (payStete) {
            "00" -> {
                viewId.text = "已解约"
            }
            "01" -> {
                viewId.text = "已签约"
            }
            "02" -> {
                viewId.text = "解绑中"

            }
            "03" -> {
                viewId.text = "暂不可用"

            }
            "FF" -> {
                viewId.text = "未签约"
            }
        }
    }

    /**
     * payType picks which row's TextView gets the label: 0001, 0002 or 0003. Type 0004 and any
     * unknown type change nothing.
     */
    fun initSignStateUi(payState: PayState) {
        payState.apply {
           when(payType){
               "0001" ->{
                   initPayState(state,findViewById<TextView>(R.id.pay_ysf_result_tv))
               }
               "0002" ->{
                   initPayState(state, findViewById<TextView>(R.id.pay_zfb_result_tv))
               }
               "0003" ->{
                   initPayState(state,findViewById<TextView>(R.id.pay_wechat_result_tv))
               }
               "0004" ->{

               }
           }

        }

    }

    override fun viewModelClass(): Class<OpenTrainCodeViewModel> {
        return OpenTrainCodeViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_pay_method_manage
    }

    override fun observe() {
        super.observe()
        val viewModel = mViewModel
        viewModel.submitting.observe(this, this::onProgressChanged)
        // The lambda captures viewModel so the handler can clear submitting after the data is
        // applied.
        viewModel.busWithholdSignResult.observe(this) { onWithHoldInfoLoaded(viewModel, it) }
    }

    /**
     * Any returned result that has no Intent shows the signing-error toast, whatever the
     * requestCode or resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data == null){
            showToast("签约异常")
        }
    }
    private fun onProgressChanged(isLoading:Boolean) {
        if(isLoading){
            showProgressDialog(R.string.waiting)
        }else{
            dismissProgressDialog()

        }

    }

    private fun onWithHoldInfoLoaded(
        model: OpenTrainCodeViewModel,
        data: WithHoldInfoBean,
    ) {
        // Any result_code other than success leaves the flags, the labels and submitting
        // untouched.
        if(data.result_code == "success"){
            data.result_msg.payState.apply {
                // If a payType appears twice, the later entry wins. For example, states 01 then 00
                // for 0002 leave aliPaySing at "0" and the label showing the later state.
                for(mi in 0 until size){
                    if(this[mi].payType == "0001"){
                        yusfPaySing = if(this[mi].state == "01") "1" else "0"
                    }else if(this[mi].payType == "0002"){
                        aliPaySing = if(this[mi].state == "01") "1" else "0"
                    }
                    else if(this[mi].payType == "0003"){
                        wChatePaySing = if(this[mi].state == "01") "1" else "0"
                    }
                    initSignStateUi(this[mi])
                }
            }
            // This runs after the loop, so the default label overwrites that row's state label.
            if(data.result_msg.nowPayType.isNotEmpty()){
                setDefaultPayTv(data.result_msg.nowPayType)
            }
            // Cleared only on success, which hides the progress dialog through onProgressChanged.
            model.submitting.value = false
        }

    }

    private fun setDefaultPayTv(nowPayType: String) {
        when(nowPayType){
            "0001"->{
                findViewById<TextView>(R.id.pay_ysf_result_tv).text = "默认支付"
            }
            "0002" ->{
                findViewById<TextView>(R.id.pay_zfb_result_tv).text = "默认支付"

            }
            "0003" ->{
                findViewById<TextView>(R.id.pay_wechat_result_tv).text = "默认支付"

            }
            "0004" ->{

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Querying on every resume refreshes the states each time the screen returns to the
        // foreground, such as after WithHoldActivity closes.
        mViewModel.postPayTypeSearch()

    }

}
