/*
 * Drives the account deletion screen: it shows the masked stored phone and account balance,
 * requests an SMS code, and submits that code to delete the account. Clicks call the view model,
 * and its LiveData results come back through observe() as a progress dialog, a resend countdown
 * or, on success, cleared local values and a result page. The send button is disabled in sendSms
 * and re-enabled only by resetSmsButton, after a failed send or when the countdown ends.
 */
package com.jz.jzdj.ui.my

import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.ui.traincode.SuccForResultActivity
import com.jz.jzdj.viewmode.LogOffViewModel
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
import unnamed.clearMkvValue
import unnamed.dpToPx
import unnamed.getMkvStrValue
import unnamed.showToast

class LogOffActivity : BaseVmActivity<LogOffViewModel>() {
    private var logOffType = 0

    override fun layoutRes(): Int {
        return R.layout.activity_log_off
    }

    override fun viewModelClass(): Class<LogOffViewModel> {
        return LogOffViewModel::class.java
    }

    override fun initData() {
        super.initData()
        setUserInfo()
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

    /**
     * Everything shown here is read from local storage through getMkvStrValue; no request is made.
     */
    private fun setUserInfo() {
        val sb: java.lang.StringBuilder =
            java.lang.StringBuilder(getMkvStrValue("USER_PHONE"))
        // Only an 11-character value is masked: characters 3 to 6 become four asterisks, so
        // 12345678901 shows as 123****8901; any other length, including empty, is shown as is.
        if (sb.length == 11) {
            sb.replace(3, sb.length - 4, "****")
        }
        findViewById<TextView>(id.logoff_phone_tv).text = sb
        // Only an account-open flag of exactly "0" hides the balance line and gives the name row
        // new centred layout params; any other value keeps the XML layout.
        if ("0" == getMkvStrValue("USER_SHEN_HUO_ACCOUNT_IS_OPEN")) {
            findViewById<TextView>(id.logoff_account_balance_tv).visibility =
                View.GONE
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER
            // The top margin of 7 is raw pixels, while the bottom 24 is converted from dp first.
            layoutParams.setMargins(0, 7, 0, 24.dpToPx().toInt())
            findViewById<LinearLayout>(id.logoff_account_name_ll).layoutParams =
                layoutParams
        }
        // Set in every case, even when the view was hidden above.
        findViewById<TextView>(id.logoff_account_balance_tv).text =
            StringBuilder("账户余额: ")
                .append(getMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE"))
                .toString()
    }

    override fun initView() {
        super.initView()
        showTitle("注销")
        //发送验证码
        findViewById<TextView>(id.logoff_send_verify_tv).setOnClickListener {
            // Because of the short-circuit, the balance is parsed as a number only when the flag
            // is "1"; a positive balance shows a toast and leaves the button as it was.
            if (getMkvStrValue("USER_SHEN_HUO_ACCOUNT_IS_OPEN") == "1"
                && getMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE").toDouble() > 0.0
            ) {
                showToast("申活账户余额不为0，无法申请注销")
                return@setOnClickListener
            }
            sendSms()
        }
        //申请注销
        findViewById<TextView>(id.log_off_tv).setOnClickListener {
            postLogOff()
        }
        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Reads the field itself rather than the editable argument; the delete button is
                // enabled once any character is entered and disabled again when the field is
                // emptied.
                val verify: Int = findViewById<EditText>(id.logoff_verify_code_et).text.length
                val btnState = verify > 0
                findViewById<TextView>(id.log_off_tv).isEnabled = btnState
            }
        }
        findViewById<EditText>(id.logoff_verify_code_et).addTextChangedListener(inputWatcher)
    }

    /**
     * 申请注销
     */
    private fun postLogOff() {
        val map: ArrayMap<String, String> = ArrayMap()
        // The code is read at click time and sent without further checks.
        map["code"] = findViewById<EditText>(id.logoff_verify_code_et).text.toString()
        mViewModel.postLogOff(map)
    }

    /**
     * 验证码倒计时，每秒回调剩余秒数，结束时回调 onFinish
     */
    private fun countDownCoroutines(onTick: (Int) -> Unit, onFinish: () -> Unit): Job {
        // The flow emits on Dispatchers.Default, while onTick and onFinish run on the main thread,
        // which they need because both touch views; the Job lives in lifecycleScope.
        return flow {
            // Emits 61 values, 60 at once then one per second down to 0, with one more second
            // after 0, so onFinish fires about 61 seconds after the send.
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
        // On success the button text shows the remaining seconds through sms_send_ok and stays
        // disabled until the countdown ends; on failure it is re-enabled at once.
        mViewModel.sendSmsResult.observe(this) {
            if (it) {
                showMessageWindow("短信已发送")
                countDownCoroutines({
                    findViewById<TextView>(id.logoff_send_verify_tv).text =
                        getString(R.string.sms_send_ok, it)
                }, {
                    resetSmsButton()
                })
            } else {
                resetSmsButton()
            }
        }
        mViewModel.logOffResult.observe(this) {
            if (it) {
                //注销成功 清除用户缓存 并显示结果页
                clearMkvValue()
                ActivityHelper.finishTopStackActivity()
                ActivityHelper.startActivity(
                    SuccForResultActivity::class.java,
                    mapOf(
                        "title_str" to "",
                        "success_tip" to "提交成功",
                        "open_type" to 2
                    )
                )
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendSms() {
        // Disabling the button before the request stops repeat sends while one is pending; type
        // "7" is sent with the stored phone.
        findViewById<TextView>(id.logoff_send_verify_tv).text = "请求中.."
        findViewById<TextView>(id.logoff_send_verify_tv).isSelected = false
        findViewById<TextView>(id.logoff_send_verify_tv).isEnabled = false
        val smsSendMap: ArrayMap<String, String> = ArrayMap()
        smsSendMap["phone"] = getMkvStrValue("USER_PHONE")
        smsSendMap["type"] = "7"
        mViewModel.postSendSms(smsSendMap)
    }

    /**
     * Restores the idle state that sendSms changed.
     */
    fun resetSmsButton() {
        findViewById<TextView>(id.logoff_send_verify_tv).text = "发送验证码"
        findViewById<TextView>(id.logoff_send_verify_tv).isSelected = true
        findViewById<TextView>(id.logoff_send_verify_tv).isEnabled = true
    }
}
