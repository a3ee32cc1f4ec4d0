/*
 * Runs a phone login screen with two modes, SMS code (loginType 0) and password (loginType 1),
 * showing the matching input row and basing the confirm button's enabled state on the fields of
 * the current mode. Click handlers check the phone format and the agreement box, build a parameter
 * map and pass it to the view model, and the observers in observe handle its LiveData results. A
 * successful login stores both tokens and the phone, then requests user info. When that arrives,
 * the info is saved and the screen either opens password setup or posts a home-tab event and
 * finishes the top activity. The password field uses the SafeKeyBoardPop popup while the other two
 * fields use the system keyboard, and touch dispatch closes whichever one is open when the user
 * taps outside its fields.
 */
package com.jz.jzdj.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.constants.URL_PRIVACY_POLICY
import com.jz.jzdj.constants.URL_USER_SERVICE_AGREEMENT
import com.jz.jzdj.model.bean.LoginResutBean
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.ui.my.ForgetLoginPwdActivity
import com.jz.jzdj.util.RegexUtil
import com.jz.jzdj.viewmode.LoginViewModel
import com.pellenex.ccdj.R as AppR

import keyboard.KeyboardUtil

import safekeyboard.SafeKeyBoardPop
import safekeyboard.SafeKeyBoardPop.OnInputListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import unnamed.ActivityHelper
import unnamed.putMkvStrValue
import unnamed.showToast

class LoginActivity : BaseVmActivity<LoginViewModel>(), OnInputListener {
    /**
     * Read by the text watcher, onLoginClicked and onUserInfoLoaded; only onPwdGoClicked and
     * onSmsLoginClicked change it.
     */
    private var loginType = 0 //0短信登录，1密码登录
    private var checkAgreement: Boolean = false //同意协议
    private var isShowPwd:Boolean = false //是否显示密码
    /**
     * Set to 1 in onSendSmsClicked once the phone passes the format check, before any send result
     * is known; nothing in this class sets it back to 0.
     */
    private var isSendVerifyCode: Int = 0 //是否已发送验证码
    /**
     * Created in initView; nullable, so touch dispatch reaches it through safe calls.
     */
    var safeKeyBoardPop: SafeKeyBoardPop? = null
    /**
     * Starts as "1" and is overwritten only by the SMS login result; onUserInfoLoaded reads it
     * only in SMS mode, where "1" leads to password setup.
     */
    private var isSetLoginPwd:String = "1" //是否设置登录密码
    /**
     * Written by loginPwd from the field and by onInput from the popup; loginPwd sends the field
     * text, not this value.
     */
    private var pwd:String = ""


    override fun layoutRes(): Int {
        return AppR.layout.activity_login
    }

    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.K(findViewById<View>(R.id.title_activity))
        immersionBar.I(true)
        showStatusBar()
        immersionBar.m()
    }

    override fun initView() {
        super.initView()
        //不显示标题栏,界面沉浸
        showTitle("")
        findViewById<Toolbar>(R.id.tool_bar).background = null

        safeKeyBoardPop = SafeKeyBoardPop(this, this)
        safeKeyBoardPop?.let {
            // Only the password field is registered with the popup, which matches
            // customEditViewIds used in dispatchTouchEvent.
            it.setup(
                1,
                findViewById<FrameLayout>(R.id.login_root_fl),
                editTexts = arrayOf(findViewById<EditText>(R.id.login_pwd_et))
            )
        }

        //登录按钮
        findViewById<TextView>(R.id.set_login_confirm_tv).setOnClickListener { onLoginClicked(this, it) }
        //密码登录/忘记密码跳转
        findViewById<TextView>(R.id.login_pwd_go_tv).setOnClickListener { onPwdGoClicked(this, it) }
        //注册按钮
        findViewById<TextView>(R.id.login_register_tv).setOnClickListener { onRegisterClicked(it) }
        //短信登录按钮
        findViewById<TextView>(R.id.login_verify_tv).setOnClickListener { onSmsLoginClicked(this, it) }
        //勾选协议
        findViewById<ImageView>(R.id.protocol_check_img).setOnClickListener { onProtocolCheckClicked(this, it) }
        //展示密码点击
        findViewById<ImageView>(R.id.login_look_img).setOnClickListener { onPasswordVisibilityClicked(this, it) }
        //发送验证码
        findViewById<TextView>(R.id.login_send_verifi_tv).setOnClickListener { onSendSmsClicked(this, it) }

        //添加输入监听
        val textWatcher= object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Only checks for non-empty text; the phone format is checked on click. Example:
                // in SMS mode, phone "13800000000" with an empty code leaves the button disabled
                // until one code digit is typed.
                if(loginType==0){
                    findViewById<TextView>(R.id.set_login_confirm_tv).isEnabled =  (findViewById<EditText>(R.id.login_phone_et).text.length>0)&&(findViewById<EditText>(R.id.login_verification_code_et).text.length>0)

                }else{
                    findViewById<TextView>(R.id.set_login_confirm_tv).isEnabled = (findViewById<EditText>(R.id.login_phone_et).text.length>0)&&(findViewById<EditText>(R.id.login_pwd_et).text.length>0)
                }
            }
        }
        findViewById<EditText>(R.id.login_phone_et).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.login_verification_code_et).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.login_pwd_et).addTextChangedListener(textWatcher)

        findViewById<TextView>(R.id.login_privacy_policy_tv).setOnClickListener { openPrivacyPolicy(it) }
        findViewById<TextView>(R.id.login_agreement_tv).setOnClickListener { openUserAgreement(it) }
        }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so callbacks stop once it
     * is destroyed.
     */
    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) { onSubmittingChanged(this, it) }
        mViewModel.sendSmsResult.observe(this) { onSmsCountdownChanged(this, it) }
        mViewModel.loginSmsResult.observe(this) { onLoginSmsSucceeded(this, it) }
        mViewModel.loginPwdResult.observe(this) { onLoginPwdSucceeded(this, it) }
        mViewModel.userInfoResult.observe(this) { onUserInfoLoaded(this, it) }
    }

    /**
     * Emits 59 down to 1, one value per second: repeat runs it from 0 to 58, giving 59-0=59
     * through 59-58=1, so 0 is never shown. After the last delay the flow completes and
     * onCompletion calls onFinish. onCompletion also runs if lifecycleScope is cancelled. The
     * returned Job is not kept by the caller, so a running countdown cannot be stopped early from
     * here.
     */
    private fun countDownCoroutines(
        onTick: (Int) -> Unit,
        onFinish: () -> Unit
    ): Job {
        return flow<Int> {
            val reSendTime = 59
            repeat(reSendTime) {
                emit(reSendTime - it)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onEach { onTick.invoke(it) }
            .onCompletion { onFinish.invoke() }
            .launchIn(lifecycleScope)
    }

    /**
     * Reads both fields at click time and sends them under the keys phone and password.
     */
    private fun loginPwd(){
        val phone = findViewById<EditText>(R.id.login_phone_et).text.toString()
        pwd = findViewById<EditText>(R.id.login_pwd_et).text.toString()
        val params: MutableMap<String?, String?> = ArrayMap()
        params["phone"] = phone
        params["password"] = pwd
        mViewModel.postLoginPwd(params)
    }

    private fun loginSms(){
        val phone = findViewById<EditText>(R.id.login_phone_et).text.toString()
        val verificationCode = findViewById<EditText>(R.id.login_verification_code_et).text.toString()
        val params: MutableMap<String?, String?> = ArrayMap()
        params["phone"] = phone
        params["code"] = verificationCode
        mViewModel.postLoginSms(params)
    }

    /**
     * Sends an empty map; it is called only from the two login result handlers, after the tokens
     * have been stored.
     */
    private fun postGetUserInfo() {
        val params: MutableMap<String, String> = ArrayMap()
        mViewModel.postGetUserInfo(params)
    }

    /**
     * Undoes the text, selected and enabled changes made by sendSms; called when the countdown
     * ends or when the send result is false.
     */
    fun resetSmsButton(){
        findViewById<TextView>(R.id.login_send_verifi_tv).setText("发送验证码")
        findViewById<TextView>(R.id.login_send_verifi_tv).isSelected = true
        findViewById<TextView>(R.id.login_send_verifi_tv).isEnabled = true

    }

    private fun sendSms(){
        val phone = findViewById<EditText>(R.id.login_phone_et).text.toString()
        if(phone.isEmpty()){
            showToast("请输入手机号")
            return
        }

        // The button is disabled before the request so repeated taps send nothing more; it stays
        // disabled until sendSmsResult arrives.
        findViewById<TextView>(R.id.login_send_verifi_tv).setText("请求中..")
        findViewById<TextView>(R.id.login_send_verifi_tv).isSelected = false
        findViewById<TextView>(R.id.login_send_verifi_tv).isEnabled = false


        val params: MutableMap<String?, String?> = ArrayMap()
        params["phone"] = phone
        params["type"] = "2"
        mViewModel.postSendSms(params)
    }

    /**
     * Acts only on ACTION_DOWN. If focus is in the phone or code field and the touch lands outside
     * both, the system keyboard is hidden. If focus is in the password field and the touch lands
     * outside it, the popup is dismissed. In every path the event still goes to super, so the
     * tapped view gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if(KeyboardUtil.isTouchInViews(filterViewByIds(), ev!!)){
                return super.dispatchTouchEvent(ev)
            }
            val view = currentFocus
            if (KeyboardUtil.isFocusInViews(view, systemEditViewIds())
                && !KeyboardUtil.isTouchInViews(systemEditViewIds(), ev)
            ) {
                KeyboardUtil.hideSoftInput(this, view)
                view?.clearFocus()
            } else if(KeyboardUtil.isFocusInViews(view, customEditViewIds())
                && !KeyboardUtil.isTouchInViews(customEditViewIds(), ev) ){
                safeKeyBoardPop?.dismiss()
                view?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Must name the same field that initView registers with the popup, or taps outside it will not
     * dismiss the popup.
     */
    fun customEditViewIds(): Array<View> {
        return arrayOf(findViewById<EditText>(R.id.login_pwd_et))
    }

    fun filterViewByIds(): Array<View>? {
        return null
    }

    fun systemEditViewIds(): Array<View> {
        return arrayOf(
            findViewById<EditText>(R.id.login_phone_et),
            findViewById<EditText>(R.id.login_verification_code_et)
        )
    }

    /**
     * Keeps pwd in step with what the popup types into the password field.
     */
    override fun onInput(editText: EditText?, editTextReplace: EditText?) {
        pwd = editText?.text.toString()
    }

    // observe
    private fun onSubmittingChanged(activity: LoginActivity, flag: Boolean) {
        if (flag) {
            activity.showProgressDialog(AppR.string.waiting)
        } else {
            activity.dismissProgressDialog()
        }
    }

    /**
     * On true it shows a message and starts the 59-second countdown, writing each second into the
     * button through the sms_send_ok string. On false it resets the button at once so the user can
     * retry.
     */
    private fun onSmsCountdownChanged(activity: LoginActivity, flag: Boolean) {
        if (flag) {
            activity.showMessageWindow("短信已发送")
            activity.countDownCoroutines(
                onTick = { second ->
                    activity.findViewById<TextView>(R.id.login_send_verifi_tv)
                        .text = activity.getString(AppR.string.sms_send_ok, second)
                },
                onFinish = {
                    activity.resetSmsButton()
                }
            )
        } else {
            activity.resetSmsButton()
        }
    }

    /**
     * The phone stored is read from the field when the result arrives, not when the request was
     * sent. Only this path updates isSetLoginPwd.
     */
    private fun onLoginSmsSucceeded(activity: LoginActivity, data: LoginResutBean) {
        putMkvStrValue("ACCESS_TOKEN", data.access_token)
        putMkvStrValue("REFRESH_TOKEN", data.refresh_token)
        putMkvStrValue("USER_PHONE", activity.findViewById<EditText>(R.id.login_phone_et).text.toString())
        activity.isSetLoginPwd = data.pwd
        activity.postGetUserInfo()
    }

    /**
     * Leaves isSetLoginPwd unchanged, because onUserInfoLoaded does not consult it in password
     * mode.
     */
    private fun onLoginPwdSucceeded(activity: LoginActivity, data: LoginResutBean) {
        putMkvStrValue("ACCESS_TOKEN", data.access_token)
        putMkvStrValue("REFRESH_TOKEN", data.refresh_token)
        putMkvStrValue("USER_PHONE", activity.findViewById<EditText>(R.id.login_phone_et).text.toString())
        activity.postGetUserInfo()
    }

    /**
     * Branches on loginType at the time the info arrives. Example: SMS mode with pwd "1" opens
     * SettingLoginPasswordActivity with uiOfSetPwdType 0 and does not finish any activity here.
     * Every other case posts true on select_home_tab and finishes the top activity.
     */
    private fun onUserInfoLoaded(activity: LoginActivity, data: UserInfoBean) {
        UserInfoStore.saveUserInfoMkv(data)
        if (activity.loginType == 0) {
            if (activity.isSetLoginPwd == "1") {//未设置登录密码，跳转设置登录密码
                ActivityHelper.startActivity(SettingLoginPasswordActivity::class.java, mapOf("uiOfSetPwdType" to 0))
            } else {
                LiveEventBus.get("select_home_tab", Boolean::class.javaObjectType).post(true)//已设置登录密码，直接跳转首页
                unnamed.ActivityHelper.finishTopStackActivity()
            }
        } else {
            LiveEventBus.get("select_home_tab", Boolean::class.javaObjectType).post(true)//已设置登录密码，直接跳转首页
            unnamed.ActivityHelper.finishTopStackActivity()
        }
    }

    // click handlers
    private fun onLoginClicked(activity: LoginActivity, v: View) {
        if (!RegexUtil.isMobile(activity.findViewById<EditText>(R.id.login_phone_et).text.toString())) {
            activity.showToast("手机号格式不正确")
            return
        }
        if (!activity.checkAgreement) {
            activity.showToast("请阅读并勾选协议")
            return
        }
        if (activity.loginType == 0) {
            if (activity.isSendVerifyCode == 0) {
                activity.showToast("请先发送验证码")
                return
            }
            activity.loginSms()
        } else {
            activity.loginPwd()
        }
    }

    /**
     * This button has two jobs: in SMS mode it switches to password mode and relabels itself, and
     * in password mode it opens ForgetLoginPwdActivity. The code is cleared after loginType
     * changes, so the watcher it fires re-checks the button under password rules. With the
     * password still empty, that disables the button.
     */
    private fun onPwdGoClicked(activity: LoginActivity, v: View) {
        //密码登录
        if (activity.loginType == 0) {
            activity.loginType = 1
            activity.findViewById<TextView>(R.id.login_verify_tv).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.login_verification_code_rl).visibility = View.GONE
            activity.findViewById<RelativeLayout>(R.id.login_psw_rl).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.login_pwd_go_tv).text = "忘记密码"

            //清空敏感数据
            activity.findViewById<EditText>(R.id.login_verification_code_et).setText("")
        } else {
            ActivityHelper.startActivity(ForgetLoginPwdActivity::class.java)
        }
    }

    /**
     * Mirrors the switch in onPwdGoClicked. The SMS-login link is hidden because the screen is
     * already in SMS mode, and clearing the password fires the watcher under SMS rules.
     */
    private fun onSmsLoginClicked(activity: LoginActivity, v: View) {
        activity.loginType = 0
        activity.findViewById<TextView>(R.id.login_verify_tv).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.login_verification_code_rl).visibility = View.VISIBLE
        activity.findViewById<RelativeLayout>(R.id.login_psw_rl).visibility = View.GONE
        activity.findViewById<TextView>(R.id.login_pwd_go_tv).text = "账号密码登录"
        //清空敏感数据
        activity.findViewById<EditText>(R.id.login_pwd_et).setText("")
    }

    /**
     * Flips the flag and the icon together, so the image always shows the state onLoginClicked
     * checks.
     */
    private fun onProtocolCheckClicked(activity: LoginActivity, v: View) {
        if (activity.checkAgreement) {
            activity.findViewById<ImageView>(R.id.protocol_check_img)
                .setImageResource(AppR.mipmap.check_no)
            activity.checkAgreement = false
        } else {
            activity.findViewById<ImageView>(R.id.protocol_check_img)
                .setImageResource(AppR.mipmap.check_have)
            activity.checkAgreement = true
        }
    }

    /**
     * HideReturnsTransformationMethod shows the password as plain text and
     * PasswordTransformationMethod masks it. The eye icon and isShowPwd are updated alongside, so
     * the next tap goes the other way.
     */
    private fun onPasswordVisibilityClicked(activity: LoginActivity, v: View) {
        //展示密码
        if (activity.isShowPwd) {
            activity.findViewById<EditText>(R.id.login_pwd_et)
                .transformationMethod = PasswordTransformationMethod.getInstance()
            activity.findViewById<ImageView>(R.id.login_look_img)
                .setImageResource(AppR.mipmap.eye_close)
            activity.isShowPwd = false
        } else {
            activity.findViewById<EditText>(R.id.login_pwd_et)
                .transformationMethod = HideReturnsTransformationMethod.getInstance()
            activity.findViewById<ImageView>(R.id.login_look_img)
                .setImageResource(AppR.mipmap.eye_open)
            activity.isShowPwd = true
        }
    }

    /**
     * The flag is set before sendSms runs and stays set even if the request later fails.
     */
    private fun onSendSmsClicked(activity: LoginActivity, v: View) {
        //发送短信验证码
        if (!RegexUtil.isMobile(activity.findViewById<EditText>(R.id.login_phone_et).text.toString())) {
            activity.showToast("手机号格式不正确")
            return
        }

        activity.isSendVerifyCode = 1
        activity.sendSms()
    }

    private fun onRegisterClicked(v: View) {
        //去注册
        ActivityHelper.startActivity(RegisterActivity::class.java)
    }

    /**
     * Opens PrivacyPolicyActivity with a title and the privacy policy URL constant;
     * openUserAgreement does the same with the agreement URL.
     */
    private fun openPrivacyPolicy(v: View) {
        PrivacyPolicyActivity.goPage("个人隐私权政策", URL_PRIVACY_POLICY)
    }

    private fun openUserAgreement(v: View) {
        PrivacyPolicyActivity.goPage("用户协议", URL_USER_SERVICE_AGREEMENT)
    }
}
