/*
 * Drives a phone-number registration screen: the user enters a phone number, requests an SMS code,
 * ticks the agreement box and confirms, and each request goes to LoginViewModel as a string map.
 * The click handlers check the input and post requests, and observe() reacts to the view model's
 * LiveData in a fixed chain. A successful SMS send starts a countdown on the send button. A
 * register result stores the tokens and asks for user info, and the user-info result stores the
 * profile and opens the password setup screen. The send button's text, selected and enabled state
 * are switched between sendSms and resetSmsButton.
 */
package com.jz.jzdj.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.constants.URL_PRIVACY_POLICY
import com.jz.jzdj.constants.URL_USER_SERVICE_AGREEMENT
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.util.RegexUtil
import com.jz.jzdj.viewmode.LoginViewModel
import com.pellenex.ccdj.R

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

class RegisterActivity : BaseVmActivity<LoginViewModel>() {
    /**
     * Starts unchecked and is flipped only by toggleAgreement, which also swaps the checkbox icon
     * so the flag and the image stay in step.
     */
    private var checkAgreement = false
    private var isSetLoginPwd = "1"
    private fun countDownCoroutines(
        onTick: (Int) -> Unit,
        onFinish: () -> Unit
    ): Job {
        // 每秒发出一次剩余秒数
        return flow {
            // Emits 60 down to 0 with a one-second delay after each value, so onTick runs 61 times
            // over about a minute. The counting runs on Dispatchers.Default, and the later
            // flowOn(Main) moves onEach and onCompletion to the main thread so they can touch
            // views. Because the flow is launched in lifecycleScope, it stops when the activity is
            // destroyed, and onCompletion also runs on that cancellation.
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

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Pads the title view for the status bar and switches the status bar to dark text.
        ImmersionBar.with(this, false).apply {
            statusBarView(findViewById<View>(id.title_activity))

            statusBarDarkFont(true)

            showStatusBar()
        }.init()
    }

    fun toggleAgreement(view: View) {
        if (checkAgreement) {
            findViewById<ImageView>(id.protocol_check_img).setImageResource(R.mipmap.check_no)
            checkAgreement = false
        } else {
            findViewById<ImageView>(id.protocol_check_img).setImageResource(R.mipmap.check_have)
            checkAgreement = true
        }

    }

    fun showPrivacyPolicy(view: View) {
        PrivacyPolicyActivity.goPage("个人隐私权政策", URL_PRIVACY_POLICY)

    }

    fun showLoadingState(isLoading: Boolean) {
        if (isLoading) {
            showProgressDialog(R.string.waiting)
        } else {
            dismissProgressDialog()
        }
    }

    fun onConfirmClick(view: View) {
        // The phone format is checked before the agreement, so an invalid number shows its toast
        // even when the box is unticked. The register request is sent only when both checks pass.
        if (!RegexUtil.isMobile(findViewById<EditText>(id.register_login_phone_et).text.toString())) {
            showToast("手机号格式不正确")
            return
        }
        if (!checkAgreement) {
            showToast("请阅读并勾选协议")
            return
        }
        loginRegister()
    }

    fun onSendSmsClick(view: View) {
        if (!RegexUtil.isMobile(findViewById<EditText>(id.register_login_phone_et).text.toString())) {
            showToast("手机号格式不正确")
            return
        }
        sendSms()
    }

    private fun loginRegister() {
        val phone = findViewById<EditText>(id.register_login_phone_et).text.toString()
        // The code is not checked here. The text watcher in initView enables the confirm button
        // only while both fields hold text.
        val code = findViewById<EditText>(id.register_login_verification_code_et).text.toString()
        if (phone.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        val map = ArrayMap<String, String>()
        map["phone"] = phone
        map["code"] = code
        mViewModel.postLoginRegister(map)
    }

    override fun initView() {
        super.initView()
        showTitle("")
        findViewById<Toolbar>(id.tool_bar).apply {
            setBackground(null)
        }

        findViewById<TextView>(id.register_confirm_tv).setOnClickListener {
            onConfirmClick(it)
        }
        findViewById<ImageView>(id.protocol_check_img).setOnClickListener {
            toggleAgreement(it)
        }
        findViewById<TextView>(id.register_login_send_verifi_tv).setOnClickListener {
            onSendSmsClick(it)
        }
        findViewById<TextView>(id.login_agreement_tv).setOnClickListener {

            showUserAgreement(it)
        }
        findViewById<TextView>(id.login_privacy_policy_tv).setOnClickListener {
            showPrivacyPolicy(it)
        }
        //输入框变化监听
        val textWatcher=object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // One watcher is shared by both fields, so editing either field recomputes the confirm
            // button. For example, a filled phone with an empty code leaves the button disabled.
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(id.register_confirm_tv).isEnabled =
                    findViewById<EditText>(id.register_login_phone_et).length() > 0 &&
                            findViewById<EditText>(id.register_login_verification_code_et).length() > 0
            }

        }
        findViewById<EditText>(id.register_login_phone_et).addTextChangedListener(textWatcher)
        findViewById<EditText>(id.register_login_verification_code_et).addTextChangedListener(textWatcher)

    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@RegisterActivity) {
                showLoadingState(it)
            }
            // On true, the countdown rewrites the send button label each tick using
            // R.string.sms_send_ok. The button stays disabled from sendSms until resetSmsButton
            // runs at the end. On false, the button is reset at once so the user can retry.
            sendSmsResult.observe(this@RegisterActivity) { isSend ->
                if (isSend) {
                    showMessageWindow("短信已发送")
                    countDownCoroutines(
                        onTick = { last ->
                            findViewById<TextView>(id.register_login_send_verifi_tv).text =
                                getString(R.string.sms_send_ok, last)
                        },
                        onFinish = { resetSmsButton() }
                    )
                } else {
                    resetSmsButton()
                }
            }
            loginRegisterResult.observe(this@RegisterActivity) { result ->
                putMkvStrValue("ACCESS_TOKEN", result.access_token)
                putMkvStrValue("REFRESH_TOKEN", result.refresh_token)
                // The phone is read from the field now, not from the map that was submitted, so an
                // edit made while the request was pending is what gets stored.
                putMkvStrValue(
                    "USER_PHONE",
                    findViewById<EditText>(id.register_login_phone_et).text.toString()
                )
                postGetUserInfo()
            }

            // Final step of the chain. It saves the profile, posts false on the
            // click_my_to_change_click_state event, closes the top activity and LoginActivity, and
            // then opens SettingLoginPasswordActivity with uiOfSetPwdType 0.
            userInfoResult.observe(this@RegisterActivity) {
                UserInfoStore.saveUserInfoMkv(it)
                LiveEventBus.get("click_my_to_change_click_state", Boolean::class.javaObjectType).post(false)
                ActivityHelper.finishTopStackActivity()
                ActivityHelper.finish(LoginActivity::class.java)//结束登录页
                ActivityHelper.startActivity(
                    SettingLoginPasswordActivity::class.java,
                    mapOf("uiOfSetPwdType" to 0)
                )
            }

        }
    }

    private fun postGetUserInfo() {
        // The map stays empty, so this screen adds no parameters to the user-info request.
        val map = ArrayMap<String, String>()
        mViewModel.postGetUserInfo(map)
    }

    /**
     * Undoes what sendSms does to the send button by restoring its label, selected and enabled
     * state. It runs when the countdown completes or when a send fails.
     */
    internal fun resetSmsButton() {

        findViewById<TextView>(id.register_login_send_verifi_tv).text = "发送验证码"
        findViewById<TextView>(id.register_login_send_verifi_tv).isSelected = true
        findViewById<TextView>(id.register_login_send_verifi_tv).isEnabled = true
    }

    private fun sendSms() {
        val phone = findViewById<EditText>(id.register_login_phone_et).text.toString()

        if (phone.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        // Disabling the button before posting blocks repeat taps while the request is pending. On
        // success it stays disabled through the countdown.
        findViewById<TextView>(id.register_login_send_verifi_tv).text = "请求中.."
        findViewById<TextView>(id.register_login_send_verifi_tv).isSelected = false
        findViewById<TextView>(id.register_login_send_verifi_tv).isEnabled = false
        val map = ArrayMap<String, String>()
        map["phone"] = phone
        map["type"] = "1"
        mViewModel.postSendSms(map)
    }

    override fun layoutRes(): Int {
        return R.layout.activity_register
    }

    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    /**
     * 显示用户协议
     */
    fun showUserAgreement(view: View) {
        PrivacyPolicyActivity.goPage("用户协议", URL_USER_SERVICE_AGREEMENT)

    }


}
