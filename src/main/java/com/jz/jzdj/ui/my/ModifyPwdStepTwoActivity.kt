/*
 * Runs the second step of changing or resetting a password, with modifyType picking one of four
 * modes: 0 and 2 set a login password typed into a text field, while 1 and 3 set a numeric pay
 * password that is entered twice. initData reads the intent extras, hides the views the mode
 * doesn't use and sets titleText, which initView later shows as the title. initView wires the save
 * button, the pay-password input and the custom SafeKeyBoardPop keyboard. Requests go through
 * ModifyPwdViewModel, and observe reacts to its submitting flag and result LiveData by showing
 * progress, leaving the app's login state or opening SuccessResultActivity.
 */
package com.jz.jzdj.ui.my

import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.ui.traincode.SuccessResultActivity
import com.jz.jzdj.util.RegexUtil
import com.jz.jzdj.viewmode.ModifyPwdViewModel
import com.pellenex.ccdj.R
import keyboard.SafeKeyBoardPop
import kotlinx.android.synthetic.main.activity_modify_pwd_step2.*
import keyboard.KeyboardUtil
import unnamed.ActivityHelper
import unnamed.getMkvStrValue
import unnamed.putMkvStrValue
import unnamed.showToast

class ModifyPwdStepTwoActivity : BaseVmActivity<ModifyPwdViewModel>(),
    SafeKeyBoardPop.OnInputListener {

    /**
     * Any value outside 0 to 3 matches no branch in initData, so every view stays visible and the
     * title stays empty.
     */
    var modifyType: Int = 0//0 登录、1 支付、2忘记登录、3忘记支付
    var titleText: String = ""
    var token: String = ""
    var safeKeyBoardPop: SafeKeyBoardPop? = null
    override fun layoutRes(): Int = R.layout.activity_modify_pwd_step2
    override fun viewModelClass(): Class<ModifyPwdViewModel> = ModifyPwdViewModel::class.java

    private var pwd: String = ""
    private var pwdPay: String = ""
    /**
     * payPwdOne holds the first complete pay-password entry and payPwdTwo the confirming one;
     * loginPayConfirm only sends payPwdOne.
     */
    private var payPwdOne: String = ""
    private var payPwdTwo: String = ""
    override fun initData() {
        super.initData()
        modifyType = intent.getIntExtra("modifyType",0)
        // A missing "token" extra becomes the literal string "null" through toString() and is sent
        // as the token.
        token = intent.getStringExtra("token").toString()

        when (modifyType) {
            0 -> {
                titleText = "修改登录密码"
                pwd_piv_ll.visibility = View.GONE
                modify_pay_pwd_tips_tv.visibility = View.GONE
            }
            1 -> {
                titleText = "修改支付密码"
                modify_pwd_tips_tv.text = "设置6位数字支付密码"
                modify_verify_code_et.visibility = View.GONE
                modify_password_tips_tv.visibility = View.GONE
                modify_save_pwd_tv.visibility = View.GONE
            }
            2 -> {
                titleText = "忘记登录密码"
                pwd_piv_ll.visibility = View.GONE
                modify_pay_pwd_tips_tv.visibility = View.GONE
            }
            3 -> {
                titleText = "忘记支付密码"
                modify_pwd_tips_tv.text = "设置6位数字支付密码"
                modify_verify_code_et.visibility = View.GONE
                modify_password_tips_tv.visibility = View.GONE
                modify_save_pwd_tv.visibility = View.GONE
            }
        }
        // Masks an 11-character stored phone number, so "13812345678" becomes "138****5678" when
        // indices 3 to 6 are replaced; any other length is shown unmasked.
        val stringBuilder = StringBuilder(getMkvStrValue("USER_PHONE"))
        if (stringBuilder.length == 11) {
            //将电话号码位数为3,7的用*替代
            stringBuilder.replace(3, stringBuilder.length - 4, "****")
        }
        modify_pwd_phone_tv.text = stringBuilder.toString()

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(title_activity)
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    override fun initView() {
        showTitle(titleText)
        tool_bar.setNavigationIcon(R.mipmap.back_left)
        // Clicking save only checks the format with RegexUtil.isPassword, shows the rule text on
        // failure and otherwise submits through saveNewPwd.
        modify_save_pwd_tv.setOnClickListener {
            if (!RegexUtil.isPassword(modify_verify_code_et.text.toString())) {
                modify_password_tips_tv.visibility = View.VISIBLE
                modify_password_tips_tv.text = "*密码必须是8-20位的字母、数字组合，不可使用特殊字符"
                return@setOnClickListener
            } else {
                modify_password_tips_tv.visibility = View.GONE
                saveNewPwd()
            }
        }
        // Entries with repeated or consecutive digits are rejected before either stage. The first
        // accepted entry is stored, the screen switches to its "enter again" state and the field
        // is cleared. Later entries are compared to it, and inputPayPwd is never reset, so after a
        // mismatch the next entry is still checked against payPwdOne.
        modify_pay_pwd_piv.setInputListener {
            if (RegexUtil.isNumberDiscontinuity(it) && RegexUtil.isNumberNoRepetition(it)) {
                if (inputPayPwd == 0) {
                    payPwdOne = it
                    modify_pay_pwd_again_tv.visibility = View.VISIBLE
                    modify_phone_ll.visibility = View.GONE
                    modify_pay_pwd_tips_tv.visibility = View.GONE
                    modify_pwd_tips_tv.visibility = View.GONE
                    inputPayPwd += 1
                    modify_pay_pwd_piv.setText("")
                } else {
                    payPwdTwo = it
                    if (payPwdOne != payPwdTwo) {
                        showToast("两次密码不一致")
                        return@setInputListener
                    }

                    //dismiss key board
                    safeKeyBoardPop?.dismiss()
                    loginPayConfirm()

                }
            } else {
                showToast("支付密码不能是重复、连续的数字")
            }
        }
        modify_verify_code_et.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // The save button is enabled only while the login-password field is non-empty.
                modify_save_pwd_tv.isEnabled = (modify_verify_code_et.text.length > 0)
            }
        })
        // Pay modes 1 and 3 bind the keyboard to the pay-password view; every other mode binds it
        // to the text field.
        safeKeyBoardPop = SafeKeyBoardPop(this, this)
        // 绑定需要SafeEditText密码键盘，以及事件监听
        if (modifyType == 1 || modifyType == 3){
            safeKeyBoardPop!!.bindPayPasswordView(modify_pwd_step2_root_ll, modify_pay_pwd_piv)

        }else{
            safeKeyBoardPop!!.bindEditText(0, modify_pwd_step2_root_ll, modify_verify_code_et)

        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // The submitting flag drives the progress dialog while a request is running.
            submitting.observe(
                this@ModifyPwdStepTwoActivity,
                Observer<Boolean> {
                    if (it) {
                        showProgressDialog(R.string.waiting)
                    } else {
                        dismissProgressDialog()
                    }
                })
            updataLoginPwdConfirmResult.observe(
                this@ModifyPwdStepTwoActivity,
                Observer<Boolean> { onLoginPwdConfirmResult(it) })

            // A successful pay-password change opens the success screen with uiType 1; false does
            // nothing here.
            loginPayPwdConfirmResult.observe(
                this@ModifyPwdStepTwoActivity,
                Observer<Boolean> {
                    if (it) {
                        ActivityHelper.startActivity(SuccessResultActivity::class.java, "uiType" to 1)
                    }
                })

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (safeKeyBoardPop != null) {
            safeKeyBoardPop = null
        }
    }

    // A touch outside the focused input closes its keyboard and clears the focus
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is examined. When the focus is in either custom-keyboard input and the
        // touch lands outside both, the pop-up keyboard is dismissed and the focus cleared. The
        // event is then still passed on to super.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtil.isTouchInViews(filterViewByIds(), ev)) {
                return super.dispatchTouchEvent(ev)
            }
            val focusView = currentFocus
            if (KeyboardUtil.isFocusInViews(focusView, systemEditViewIds()) &&
                !KeyboardUtil.isTouchInViews(systemEditViewIds(), ev)
            ) {
                KeyboardUtil.hideKeyboard(this, focusView)
                focusView?.clearFocus()
            } else if (KeyboardUtil.isFocusInViews(focusView, customEditViewIds()) &&
                !KeyboardUtil.isTouchInViews(customEditViewIds(), ev)
            ) {
                safeKeyBoardPop?.dismiss()
                focusView?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns null because no input on this screen uses the system keyboard.
     */
    fun systemEditViewIds(): Array<View>? {
        return null
    }

    fun customEditViewIds(): Array<View> {
        return arrayOf(modify_pay_pwd_piv, modify_verify_code_et)
    }

    fun filterViewByIds(): Array<View>? = null

    /**
     * SafeKeyBoardPop calls this as keys are typed, and the current text is copied into pwdPay or
     * pwd depending on which view's id matches.
     */
    override fun onInput(editView: EditText?, realTextView: EditText?) {
        when (editView?.id) {
            modify_pay_pwd_piv.id -> {
                pwdPay = editView?.text.toString()
            }
            modify_verify_code_et.id -> {
                pwd = editView?.text.toString()
            }
        }
    }

    private var inputPayPwd: Int = 0

    /**
     * On success, mode 0 posts a logged-out event, clears the stored tokens and phone, and opens
     * the success screen while finishing the other activities. Mode 2 shows a toast and closes
     * this screen and ForgetLoginPwdActivity. A false result does nothing.
     */
    private fun onLoginPwdConfirmResult(result: Boolean) {
        if (result) {
            when (modifyType) {
                0 -> {//修改登录密码 成功 => 退出登录
                    LiveEventBus.get("user_login_state_changed", Boolean::class.java).post(false)
                    putMkvStrValue("ACCESS_TOKEN", "")
                    putMkvStrValue("REFRESH_TOKEN", "")
                    putMkvStrValue("USER_PHONE", "")
                    ActivityHelper.startActivityFinishOther(SuccessResultActivity::class.java, mapOf("uiType" to 1))

                }
                2 -> {//忘记登录密码 成功 =>
                    showToast("设置成功")
                    ActivityHelper.finishTopStackActivity()
                    ActivityHelper.finish(ForgetLoginPwdActivity::class.java)
                }
            }

        }
    }

    /**
     * Mode 1 sends type "3" and mode 3 sends type "4". By this point payPwdOne equals the
     * confirming entry.
     */
    private fun loginPayConfirm() {
        val s = ArrayMap<String, String>()
        s["token"] = token
        s["paypwd"] = payPwdOne
        if (modifyType == 1) {//1 支付修改验证
            s["type"] = "3"
        } else if (modifyType == 3) {//3 支付忘记验证
            s["type"] = "4"
        }
        mViewModel.postLoginPayConfirm(s)
    }

    /**
     * Mode 0 sends type "1" and mode 2 sends type "2", together with the password read straight
     * from the text field.
     */
    private fun saveNewPwd() {
        val s = ArrayMap<String, String>()
        s["password"] = modify_verify_code_et.text.toString()
        if (modifyType == 0) {//0 登录修改验证
            s["type"] = "1"
        } else if (modifyType == 2) {//2 登录忘记验证
            s["type"] = "2"
        }
        s["token"] = token
        mViewModel.postLoginPwdConfirm(s)
    }
}
