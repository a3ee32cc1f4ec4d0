/*
 * Drives the forgot-password flow for either the login password or the payment password, chosen by
 * the forgetType extra. The user requests an SMS code, enters it, and taps next, and the phone,
 * code and type go to SecurityCenterViewModel. sendSms locks the send button until sendSmsResult
 * arrives. A success starts a one-second countdown that unlocks the button when it ends, and a
 * failure unlocks it at once. A successful verification opens ModifyPwdStepTwoActivity with the
 * returned token and a modify type that depends on which password is being reset.
 */
package com.jz.jzdj.ui.my

import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.util.RegexUtil
import com.jz.jzdj.viewmode.SecurityCenterViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import unnamed.ActivityHelper
import unnamed.getMkvStrValue
import unnamed.showToast

class ForgetLoginPwdActivity : BaseVmActivity<SecurityCenterViewModel>() {

    // 0 忘记登录密码，其他 忘记支付密码
    private var forgetType = 0


    override fun layoutRes(): Int = com.pellenex.ccdj.R.layout.activity_forget_login_pwd

    override fun viewModelClass(): Class<SecurityCenterViewModel> = SecurityCenterViewModel::class.java

    override fun initData() {
        super.initData()
        // A missing extra reads as 0, which selects the login-password flow.
        forgetType = intent.getIntExtra("forgetType",0)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(findViewById<View>(R.id.title_activity))
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        showStatusBar()
        bar.init()
    }

    override fun initView() {
        val title  = if(forgetType == 0) "忘记登录密码" else "忘记支付密码"
        // An 11-character stored phone is masked from index 3 to length minus 4, so 13812345678
        // becomes 138****5678; other lengths are shown unchanged.
        val phone = StringBuilder(getMkvStrValue("USER_PHONE"))
        if (phone.length==11){
            phone.replace(3, phone.length - 4, "****")
        }

        // With no stored phone, the phone field is enabled so the user can type a number, and that
        // typed number is then validated and sent in place of the stored one.
        if(phone.isEmpty()){
            findViewById<EditText>(R.id.forget_login_phone_code_et).isEnabled = true
        }
        findViewById<EditText>(R.id.forget_login_phone_code_et).setText(phone)
        showTitle(title)
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(com.pellenex.ccdj.R.mipmap.back_left)
        findViewById<EditText>(R.id.forget_login_verify_code_et).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                 // The next button is enabled only while the code field is non-empty; the phone
                 // field is not checked here.
                 findViewById<TextView>(R.id.modify_next_tv).isEnabled = findViewById<EditText>(R.id.forget_login_verify_code_et).text.length > 0
            }
        })
        findViewById<TextView>(R.id.modify_next_tv).setOnClickListener {
            if(forgetType==0){
                forgetLoginPwd()
            }else{
                forgetPayPwd()
            }
        }
        // The format check applies only to a typed number; a stored phone is sent as it is.
        findViewById<TextView>(R.id.forget_login_send_verify_tv).setOnClickListener {
            if(getMkvStrValue("USER_PHONE").isEmpty()){
                if(!RegexUtil.isMobile(findViewById<EditText>(R.id.forget_login_phone_code_et).text.toString())){
                    showToast(this@ForgetLoginPwdActivity,"手机号格式不正确")
                    return@setOnClickListener
                }
            }
            sendSms()
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@ForgetLoginPwdActivity) { submitting ->
                if (submitting){
                    showProgressDialog(com.pellenex.ccdj.R.string.waiting)
                }else{
                    dismissProgressDialog()
                }
            }
            // Login and payment resets open the same second step, with modifyType 2 for login and
            // 3 for payment, each passing on the token from the response.
            forgetLoginResutBean.observe(this@ForgetLoginPwdActivity) { t ->
                ActivityHelper.startActivity(ModifyPwdStepTwoActivity::class.java , mapOf("modifyType" to 2,"token" to t.token))
            }
            forgetPayResutBean.observe(this@ForgetLoginPwdActivity) { t ->
                ActivityHelper.startActivity(ModifyPwdStepTwoActivity::class.java , mapOf("modifyType" to 3,"token" to t.token))
            }
            sendSmsResult.observe(this@ForgetLoginPwdActivity) { isSuccess ->
                if (isSuccess) {
                    // The button text is updated on every tick with the remaining seconds, and
                    // resetSmsButton runs once the countdown completes.
                    showMessageWindow("短信已发送")
                    //发送验证码按钮开始倒计时
                    countDownCoroutines(
                        { millisUntilFinished ->
                            findViewById<TextView>(R.id.forget_login_send_verify_tv).text =
                                getString(com.pellenex.ccdj.R.string.sms_send_ok , millisUntilFinished)
                        },
                        { resetSmsButton() }
                    )
                } else {
                    resetSmsButton()
                }
            }
        }
    }

    private fun forgetLoginPwd(){
        ArrayMap<String,String>().apply {

            // The phone number is validated again at submit time, because the field can be edited
            // after the code was sent.
            if(getMkvStrValue("USER_PHONE").isEmpty()){
                if(!RegexUtil.isMobile(findViewById<EditText>(R.id.forget_login_phone_code_et).text.toString())){
                    showToast(this@ForgetLoginPwdActivity,"手机号格式不正确")
                    return
                }
                put("phone",findViewById<EditText>(R.id.forget_login_phone_code_et).text.toString())
            }else{
                put("phone",getMkvStrValue("USER_PHONE"))
            }
            put("code",findViewById<EditText>(R.id.forget_login_verify_code_et).text.toString())
            mViewModel.postForgetLoginPwd(this)
        }
    }

    private fun forgetPayPwd(){
        ArrayMap<String,String>().apply {
            // The payment flow always uses the stored phone and never reads the phone field.
            put("phone",getMkvStrValue("USER_PHONE"))
            put("code",findViewById<EditText>(R.id.forget_login_verify_code_et).text.toString())
            mViewModel.postForgetPayPwd(this)
        }
    }

    internal fun resetSmsButton(){
        // Restores the send button's text and its selected and enabled states; it is called on a
        // failed send and at the end of the countdown.
        findViewById<TextView>(R.id.forget_login_send_verify_tv).text = "发送验证码"
        findViewById<TextView>(R.id.forget_login_send_verify_tv).isSelected = true
        findViewById<TextView>(R.id.forget_login_send_verify_tv).isEnabled = true
    }

    private fun sendSms(){
        //触发发送验证码的时候，不能点击，防止频繁点击
        findViewById<TextView>(R.id.forget_login_send_verify_tv).text = "请求中.."
        findViewById<TextView>(R.id.forget_login_send_verify_tv).isSelected = false
        findViewById<TextView>(R.id.forget_login_send_verify_tv).isEnabled = false
        ArrayMap<String,String>().apply {
            // Sends type "4" for the login flow, with the stored or typed phone, and type "6" for
            // the payment flow, with the stored phone only.
            if (forgetType==0){
                put("type","4")
                if(getMkvStrValue("USER_PHONE").isEmpty()){
                    put("phone",findViewById<EditText>(R.id.forget_login_phone_code_et).text.toString())
                }else{
                    put("phone",getMkvStrValue("USER_PHONE"))
                }

            }else{
                put("type","6")
                put("phone",getMkvStrValue("USER_PHONE"))
            }
            mViewModel.postSendSms(this)
        }
    }

    private fun countDownCoroutines(
        onTick: ((Int) -> Unit),
        onFinish: (() -> Unit)): Job {
        // The emission and the delay run on Dispatchers.Default, while onTick and onFinish run on
        // Main so they can touch views. The job lives in lifecycleScope, and onCompletion also
        // runs if that scope is cancelled.
        return flow<Int> {
            // Counts from 60 down to 0 inclusive, which gives 61 ticks one second apart, so the
            // button unlocks about 61 seconds after the first tick.
            for (i in 60 downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Default)
            .onEach { onTick(it) }
            .onCompletion { onFinish() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }
}
