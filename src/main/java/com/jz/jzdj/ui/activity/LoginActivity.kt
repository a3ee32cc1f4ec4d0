/*
 * Runs the SMS-code login screen. initView fills the headline amount from ConfigPresenter's kv
 * store, or falls back to fixed text, and then wires the back button, agreement checkbox, phone
 * field, send-code button and login button. The checkbox keeps its state in View.isSelected, and
 * the login handler reads it before sending any request. A valid login passes phone and code to
 * LoginViewModel.smsLogin and observes the result with MultiTypeObserver, while failures for the
 * login and code endpoints come back through onRequestError as toasts. countdownTimer drives the
 * send-code button's 60-second disabled state and is cancelled in onDestroy.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.LoginTextBean
import com.jz.jzdj.databinding.ActivityLoginBinding
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.pellenex.ccdj.R
import com.lib.common.ext.ToastExt
import app.ui.callbacks.LoginClickListener
import app.ui.callbacks.SettingClickListener
import edit.textString
import app.listeners.MultiTypeObserver
import stat.ShowParams
import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtil
import span.addClickableUrlSpan
import loadstate.LoadStatus
import app.dialogs.AppCallbacks.setDebouncedClickListener

class LoginActivity :
    BaseActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {

    override fun initView() {
        mToolbar.visibility = View.GONE
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
        binding.tvVal.typeface =
            Typeface.createFromAsset(assets, "fonts/Number_Bold.ttf")

        // apply returns the non-null bean, so run sets the default text only when nothing is
        // stored under login_text.
        ConfigPresenter.kv.decodeParcelable("login_text", LoginTextBean::class.java)?.apply {
            binding.tvVal.text = amount
            binding.tvSuffix.text = suffix
            binding.tvPrefix.text = prefix
        } ?: run {
            binding.tvVal.text = "6.66"
            binding.tvSuffix.text = "元"
            binding.tvPrefix.text = "赚"

        }

        binding.ivBack.setDebouncedClickListener {
            finish()
        }
        binding.checkBtn.setDebouncedClickListener {
            // The selected flag is the agreement state, and tvLogin refuses to continue until it
            // is true.
            it.isSelected = !it.isSelected
        }


        // 发送验证码
        binding.loginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any typed character turns the send-code text orange. During a countdown, onTick sets
            // it back to grey on the next second.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty()) {
                        binding.loginCode.setTextColor(Color.parseColor("#FF6F31"))
                    } else {
                        binding.loginCode.setTextColor(Color.parseColor("#999999"))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {


            }

        })

        binding.loginCode.setOnClickListener(
           LoginClickListener(this)
        )

        binding.checkTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.checkTxt.addClickableUrlSpan()

        binding.tvLogin.setDebouncedClickListener {
            // Checks run in the order phone, code, agreement, and the first failure shows its
            // toast and returns, so no click is reported and no request is sent.
            if (binding.loginPhone.text.toString().isEmpty()) {
                ToastUtil.show("手机号不能为空")
                return@setDebouncedClickListener
            }
            if (binding.loginPwd.text.toString().isEmpty()) {
                ToastUtil.show("验证码不能为空")
                return@setDebouncedClickListener
            }
            if (!binding.checkBtn.isSelected) {
                ToastExt.showToast(this, "请阅读并勾选协议")
                return@setDebouncedClickListener
            }

            StatPresent.reportClick("page_phone_login_click_login", "page_one_key_login", null)
            // smsLogin may return null, in which case nothing is observed.
            viewModel.smsLogin(
                binding.loginPhone.textString(),
                binding.loginPwd.textString()
            )?.observe(this, MultiTypeObserver(this, 1))
        }

        binding.miLoginBtn.setOnClickListener(SettingClickListener(this, 3))

    }


    override fun onResumeSafely() {
        super.onResumeSafely()
        StatPresent.reportShow("page_phone_login_view","page_one_key_login"){
            putValue(ShowParams.fromPage, "from_page")

        }
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        // 根据请求类型进行错误处理
        if (loadStatus.url =="account/sms/login"){

            ToastExt.showToast(this, loadStatus.message)

        }else if (loadStatus.url =="sms/code"){
            ToastExt.showToast(this, loadStatus.message)

        }

    }


    override fun onRequestSuccess() {

    }

    override fun initData() {

    }

    override fun getPageName(): String {
        return "page_one_key_login"
    }

    companion object {
        const val initialFlag = 0

    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginOneKeyUtil.cachedHelper = null
        // Cancelling stops onTick and onFinish from writing to binding after the activity is
        // destroyed.
        countdownTimer.cancel()
    }


    @JvmField
    val countdownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.loginCode.setTextColor(Color.parseColor("#999999"))

            binding.loginCode.text = "${millisUntilFinished / 1000}s"
            binding.loginCode.isEnabled = false
        }

        override fun onFinish() {
            binding.loginCode.text = "获取验证码"
            binding.loginCode.setTextColor(Color.parseColor("#FF6F31"))

            binding.loginCode.isEnabled = true

        }
    }
}
