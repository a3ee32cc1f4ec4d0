/*
 * Runs the first step of changing either the login password or the payment password: the user
 * enters the current password and an SMS code, which are sent to the view model. The intent extra
 * modifyType picks the mode, which sets the title, the SMS type used when requesting a code, and
 * which view model call Next makes. Results return through the view model's LiveData: either
 * password result opens ModifyPwdStepTwoActivity with the same modifyType and the returned token,
 * and the SMS result drives a resend countdown.
 */
package com.jz.jzdj.ui.my

import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.viewmode.ModifyPwdViewModel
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
import unnamed.getMkvStrValue
import unnamed.showToast

class ModifyPwdActivity : BaseVmActivity<ModifyPwdViewModel>() {
    /**
     * 0 selects the login password and 1 the payment password; read once in initData and used by
     * Next and the step-two launch.
     */
    private var modifyType: Int = 0
    private var titleText = ""
    private var phoneString = ""
    private var sendMsgType = ""


    override fun layoutRes(): Int {
        return R.layout.activity_modify_pwd
    }

    override fun viewModelClass(): Class<ModifyPwdViewModel> {
        return ModifyPwdViewModel::class.java
    }

    override fun initData() {
        super.initData()
        modifyType = intent.getIntExtra("modifyType", 0)
        // Any value other than 0 or 1 leaves titleText and sendMsgType empty, so the title is
        // blank, the SMS request carries an empty type and Next does nothing.
        when (modifyType) {
            0 -> {
                titleText = "修改登录密码"
                sendMsgType = "3"
            }
            1 -> {
                titleText = "修改支付密码"
                sendMsgType = "5"
            }
        }
        val sb: java.lang.StringBuilder =
            java.lang.StringBuilder(getMkvStrValue("USER_PHONE"))
        // Only an 11-character value is masked, e.g. 12345678901 becomes 123****8901; other
        // lengths, including empty, are shown unchanged.
        if (sb.length == 11) {
            sb.replace(3, sb.length - 4, "****")
        }
        findViewById<TextView>(id.modify_phone_code_tv).setText(sb.toString())
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar: ImmersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById(id.title_activity))
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        showStatusBar()
        immersionBar.init()
    }

    override fun initView() {
        // titleText is filled only in initData, so the mode's title appears here only if initData
        // has already run.
        showTitle(titleText)
        findViewById<Toolbar>(id.tool_bar).setNavigationIcon(R.mipmap.back_left)
        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // One watcher is attached to both fields and reads both on every change, so Next is
            // enabled only while the password and the code are both non-empty.
            override fun afterTextChanged(editable: Editable?) {
                val verify: Int = findViewById<EditText>(id.modify_verify_code_et).text.length
                val pwd: Int = findViewById<EditText>(id.modify_origin_password_et).text.length
                val btnState = verify > 0 && pwd > 0
                findViewById<TextView>(id.modify_next_tv).isEnabled = btnState
            }
        }
        findViewById<EditText>(id.modify_origin_password_et).addTextChangedListener(inputWatcher)
        findViewById<EditText>(id.modify_verify_code_et).addTextChangedListener(inputWatcher)

        //下一步
        findViewById<TextView>(id.modify_next_tv).setOnClickListener {
            if (modifyType == 0) {
                updateLoginPwd()
            } else if (modifyType == 1) {
                // Together the two checks require exactly six characters: 123456 passes, while
                // 12345 or 1234567 shows a toast and sends nothing. The login password has no
                // length check here.
                if (findViewById<EditText>(id.modify_origin_password_et).text.length >= 6
                    && findViewById<EditText>(id.modify_origin_password_et).text.length <= 6
                ) {
                    modifyPyaPwd()
                } else showToast("原密码长度错误")
            }
        }
        //发送验证码
        findViewById<TextView>(id.modify_send_verify_tv).setOnClickListener { sendSms() }

        //忘记密码
        findViewById<TextView>(id.modify_forget_tv).setOnClickListener { }
    }

    /**
     * 验证码倒计时，每秒回调剩余秒数，结束时回调 onFinish
     */
    private fun countDownCoroutines(onTick: (Int) -> Unit, onFinish: () -> Unit): Job {
        // Emits 60 down to 0 on Dispatchers.Default, one value per second, 61 ticks in all; the
        // callbacks run on the main thread because they update the button, and onFinish fires
        // about a second after the 0 tick.
        return flow {
            for (i in 60 downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onEach { onTick.invoke(it) }
            .onCompletion { onFinish.invoke() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.waiting)
            } else {
                dismissProgressDialog()
            }
        }
        // On success the send button counts down and stays disabled until the countdown ends; on
        // failure it is re-enabled at once.
        mViewModel.sendSmsResult.observe(this) {
            if (it) {
                showMessageWindow("短信已发送")
                countDownCoroutines({
                    findViewById<TextView>(id.modify_send_verify_tv).text =
                        getString(R.string.sms_send_ok, it)
                }, {
                    resetSmsButton()
                })
            } else {
                resetSmsButton()
            }
        }
        // Both results open the same step-two screen with the token from the result; this activity
        // is not finished and stays beneath it.
        mViewModel.updataPayPwdResult.observe(this) {
            ActivityHelper.startActivity(
                ModifyPwdStepTwoActivity::class.java,
                mapOf(
                    "modifyType" to modifyType,
                    "token" to it.token,
                )
            )
        }
        mViewModel.updataLoginPwdResult.observe(this) {
            ActivityHelper.startActivity(
                ModifyPwdStepTwoActivity::class.java,
                mapOf(
                    "modifyType" to modifyType,
                    "token" to it.token,
                )
            )
        }
    }

    //修改支付密码
    private fun modifyPyaPwd() {
        // Unlike the login request below, the payment request also carries the stored phone.
        val map: ArrayMap<String, String> = ArrayMap()
        map["paypwd"] = findViewById<EditText>(id.modify_origin_password_et).text.toString()
        map["phone"] = getMkvStrValue("USER_PHONE")
        map["code"] = findViewById<EditText>(id.modify_verify_code_et).text.toString()
        mViewModel.postUpdatePayPwd(map)
    }

    /**
     * 修改登录密码
     */
    private fun updateLoginPwd() {
        val map: ArrayMap<String, String> = ArrayMap()
        // Only the current password and the code are sent for the login change.
        map["password"] = findViewById<EditText>(id.modify_origin_password_et).text.toString()
        map["code"] = findViewById<EditText>(id.modify_verify_code_et).text.toString()
        mViewModel.postUpdateLoginPwd(map)
    }

    /**
     * 发送验证码
     */
    private fun sendSms() {
        // The button is disabled before the request so it cannot be tapped again until
        // resetSmsButton runs; the type is sendMsgType, "3" or "5" by mode.
        findViewById<TextView>(id.modify_send_verify_tv).text = "请求中.."
        findViewById<TextView>(id.modify_send_verify_tv).isSelected = false
        findViewById<TextView>(id.modify_send_verify_tv).isEnabled = false
        val smsSendMap: ArrayMap<String, String> = ArrayMap()
        smsSendMap["phone"] = getMkvStrValue("USER_PHONE")
        smsSendMap["type"] = sendMsgType
        mViewModel.postSendSms(smsSendMap)
    }

    /**
     * Called after a failed send and when the countdown completes.
     */
    fun resetSmsButton() {
        findViewById<TextView>(id.modify_send_verify_tv).text = "发送验证码"
        findViewById<TextView>(id.modify_send_verify_tv).isSelected = true
        findViewById<TextView>(id.modify_send_verify_tv).isEnabled = true
    }
}
