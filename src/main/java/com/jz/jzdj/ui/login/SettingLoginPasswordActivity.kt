/*
 * Lets the user set either a login password or a pay password, chosen by the int extra that
 * initData reads into uiType. initView uses that mode to show one pair of fields, set up the
 * matching SafeKeyBoardPop, and attach a shared watcher that enables confirm only when both active
 * fields hold text. onConfirmClick checks the input in a fixed order and then hands a parameter
 * map to the view model. observe turns the view model's LiveData into a progress dialog and, on
 * success, into bus events and navigation. dispatchTouchEvent hides keyboards when a tap lands
 * outside the edit fields, and initView relies on initData having set uiType first.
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
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.util.RegexUtil
import com.jz.jzdj.viewmode.SettingLoginPasswordViewModel
import com.pellenex.ccdj.R
import keyboard.KeyboardUtil
import keyboard.SafeKeyBoardPop
import kotlinx.android.synthetic.main.activity_set_login_password.*
import unnamed.ActivityHelper
import unnamed.putMkvStrValue

/**
 *设置登录密码
 */
class SettingLoginPasswordActivity :
    BaseVmActivity<SettingLoginPasswordViewModel>(),
    SafeKeyBoardPop.OnInputListener {
    /**
     * Bus keys posted from observe with a Boolean payload; a receiver has to use the same string
     * and type to get the event.
     */
    companion object {
        private const val UPDATE_USER_INFO_LIVE_EVENT_KEY = "update_user_info"
        private const val CLICK_MY_TO_CHANGE_CLICK_STATE_LIVE_EVENT_KEY =
            "click_my_to_change_click_state"
        private const val SELECT_HOME_TAB_LIVE_EVENT_KEY = "select_home_tab"
    }

    /**
     * False means the login field shows masked text; onLoginPwdLookClick flips it.
     */
    private var isShowPwd: Boolean = false
    private var isShowPwdAgain: Boolean = false
    /**
     * Stays null until initView creates the popup, so dispatchTouchEvent reaches it through a
     * null-safe call.
     */
    var safeKeyBoardPop: SafeKeyBoardPop? = null
    /**
     * 0 selects login-password mode, and every other value selects pay-password mode, because each
     * branch tests only for 0.
     */
    private var uiType = 0
    /**
     * These four strings are filled by onInput, matched by field id, while validation and
     * submission read the EditTexts directly.
     */
    private var pwd: String = ""
    private var pwdAgain: String = ""
    private var pwdPay: String = ""
    private var pwdPayAgain: String = ""

    @Override
    override fun layoutRes(): Int = R.layout.activity_set_login_password

    @Override
    override fun viewModelClass(): Class<SettingLoginPasswordViewModel> =
        SettingLoginPasswordViewModel::class.java

    @Override
    override fun initData() {
        super.initData()
        // If the extra is missing, this falls back to 0, which means login mode.
        uiType = intent.getIntExtra("uiOfSetPwdType", 0)
    }

    @Override
    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(title_activity)
        immersionBar.statusBarDarkFont(true)
        showStatusBar()
        // init() applies the title bar and font settings configured above, so it must come after
        // them.
        immersionBar.init()
    }

    @Override
    override fun initView() {
        super.initView()
        showTitle("")
        // Each branch shows one pair of fields and hides the other pair; the eye toggles appear
        // only in login mode.
        if (uiType == 0) {
            //登录密码
            set_pwd_title_tv.text = "设置登录密码"
            set_pay_password_et.visibility = View.GONE
            set_login_password_et.visibility = View.VISIBLE
            login_look_img.visibility = View.VISIBLE
            login_look_again_img.visibility = View.VISIBLE
            set_pay_password_again_et.visibility = View.GONE
            set_login_password_again_et.visibility = View.VISIBLE
        } else {
            //支付密码
            set_pwd_title_tv.text = "设置支付密码"
            set_pay_password_et.visibility = View.VISIBLE
            set_login_password_et.visibility = View.GONE
            login_look_img.visibility = View.GONE
            login_look_again_img.visibility = View.GONE
            set_pay_password_again_et.visibility = View.VISIBLE
            set_login_password_again_et.visibility = View.GONE
        }
        // Passing this activity as the listener routes the popup's input callbacks to onInput.
        val pop = SafeKeyBoardPop(this@SettingLoginPasswordActivity, this)
        safeKeyBoardPop = pop
        // Both setups receive all four fields and the root layout; login mode goes through
        // initKeyboard with 1, and pay mode goes through initPayKeyboard.
        if (uiType == 0) {
            pop.initKeyboard(
                1,
                set_pwd_root_ll,
                set_login_password_et,
                set_login_password_again_et,
                set_pay_password_et,
                set_pay_password_again_et
            )
        } else {
            pop.initPayKeyboard(
                set_pwd_root_ll,
                set_login_password_et,
                set_login_password_again_et,
                set_pay_password_et,
                set_pay_password_again_et
            )
        }
        // One watcher serves all four fields, and any change re-checks the whole active pair; for
        // example, in login mode typing "a" in the first field leaves confirm disabled until the
        // repeat field has at least one character.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (uiType == 0) {
                    // Confirm is enabled only when the text length is positive for both the field
                    // and its repeat.
                    set_login_confirm_tv.isEnabled = set_login_password_again_et.text.length > 0
                            && set_login_password_et.text.length > 0
                } else {
                    set_login_confirm_tv.isEnabled = set_pay_password_again_et.text.length > 0
                            && set_pay_password_et.text.length > 0
                }
            }

        }
        set_login_password_et.addTextChangedListener(textWatcher)
        set_login_password_again_et.addTextChangedListener(textWatcher)
        set_pay_password_et.addTextChangedListener(textWatcher)
        set_pay_password_again_et.addTextChangedListener(textWatcher)
        set_login_confirm_tv.setOnClickListener {
            onConfirmClick(it)
        }
        login_look_img.setOnClickListener {
            onLoginPwdLookClick(it)
        }
        login_look_again_img.setOnClickListener {
            onLoginPwdAgainLookClick(it)
        }
    }

    @Override
    override fun observe() {
        super.observe()
        // True shows a progress dialog with the waiting text, and false closes it.
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.waiting)
            } else {
                dismissProgressDialog()
            }
        }
        // Only a true result acts: two bus events go out, then MainActivity opens; false leaves
        // the screen unchanged.
        mViewModel.setLoginPwdResult.observe(this) {
            if (it) {
                LiveEventBus.get(CLICK_MY_TO_CHANGE_CLICK_STATE_LIVE_EVENT_KEY, Boolean::class.javaObjectType)
                    .post(true)
                LiveEventBus.get(SELECT_HOME_TAB_LIVE_EVENT_KEY, Boolean::class.javaObjectType).post(true)
                ActivityHelper.startActivity(MainActivity::class.java)
            }
        }
        mViewModel.setPayPwdResult.observe(this) {
            if (it) {
                // Records "1" under this key to mark the pay password as set, notifies listeners
                // to refresh user info, then closes the top activity.
                putMkvStrValue("USER_SHEN_HUO_SET_PAY_PWD", "1")
                LiveEventBus.get(UPDATE_USER_INFO_LIVE_EVENT_KEY, Boolean::class.javaObjectType).post(true)
                ActivityHelper.finishTopStackActivity()
            }
        }
    }

    /**
     * If editTv is null, the id is null and matches no branch, so nothing is stored.
     */
    override fun onInput(editTv: EditText?, editTvReplace: EditText?) {
        when (editTv?.id) {
            set_login_password_et.id -> {
                pwd = editTv?.text.toString()
            }
            set_login_password_again_et.id -> {
                pwdAgain = editTv?.text.toString()
            }
            set_pay_password_et.id -> {
                pwdPay = editTv?.text.toString()
            }
            set_pay_password_again_et.id -> {
                pwdPayAgain = editTv?.text.toString()
            }
        }
    }

    /**
     * Switches between masked text and visible characters, and changes the eye icon to match the
     * new state.
     */
    private fun onLoginPwdLookClick(v: View) {
        if (isShowPwd) {
            isShowPwd = false
            set_login_password_et.transformationMethod =
                PasswordTransformationMethod.getInstance()
            login_look_img.setImageResource(R.mipmap.eye_close)
        } else {
            isShowPwd = true
            set_login_password_et.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            login_look_img.setImageResource(R.mipmap.eye_open)
        }
    }

    /**
     * Does the same for the repeat field, using its own flag so the two fields toggle
     * independently.
     */
    private fun onLoginPwdAgainLookClick(v: View) {
        if (isShowPwdAgain) {
            isShowPwdAgain = false
            set_login_password_again_et.transformationMethod =
                PasswordTransformationMethod.getInstance()
            login_look_again_img.setImageResource(R.mipmap.eye_close)
        } else {
            isShowPwdAgain = true
            set_login_password_again_et.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            login_look_again_img.setImageResource(R.mipmap.eye_open)
        }
    }

    /**
     * Only ACTION_DOWN is examined, and every path ends by calling super, so hiding a keyboard
     * never consumes the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //手指按下
            if (KeyboardUtil.isTouchInViews(filterViewByIds(), ev)) {
                return super.dispatchTouchEvent(ev)
            }
            //焦点在系统键盘的编辑框上且点击在其外部，则隐藏系统键盘
            var view = currentFocus
            // The system-keyboard case is tested first; the custom-keyboard case runs only when
            // this one does not match.
            if (KeyboardUtil.isFocusInViews(view, systemEditViewIds())
                && !KeyboardUtil.isTouchInViews(systemEditViewIds(), ev)
            ) {
                KeyboardUtil.hideKeyboard(this, view)
                view?.clearFocus()
            }
            //焦点在自定义键盘的编辑框上且点击在其外部，则隐藏自定义键盘
            else if (KeyboardUtil.isFocusInViews(view, customEditViewIds())
                && !KeyboardUtil.isTouchInViews(customEditViewIds(), ev)
            ) {
                // Dismisses the custom keyboard popup if it exists, then clears focus so the field
                // is no longer active.
                safeKeyBoardPop?.takeIf { null != it }?.dismiss()
                view?.clearFocus()
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setLoginPwd() {
        // Both entries of the pair are sent so the view model receives the password and its repeat
        // together.
        val params = ArrayMap<String, String>()
        params["password"] = set_login_password_et.text.toString()
        params["re_password"] = set_login_password_again_et.text.toString()
        mViewModel.postSetLoginPwd(params)
    }

    private fun setPayPwd() {
        val params = ArrayMap<String, String>()
        // The pay pair is sent under the keys paypwd and re_paypwd.
        params["paypwd"] = set_pay_password_et.text.toString()
        params["re_paypwd"] = set_pay_password_again_et.text.toString()
        mViewModel.postSetPayPwd(params)
    }

    /**
     * Checks run in order and stop at the first failure, which shows its message in the single
     * tips view; in login mode the format of both fields is checked before equality.
     */
    private fun onConfirmClick(v: View) {
        if (uiType == 0) {
            if (!RegexUtil.isPassword(set_login_password_et.text.toString())
                || !RegexUtil.isPassword(set_login_password_again_et.text.toString())
            ) {
                set_login_password_tips_tv.visibility = View.VISIBLE
                set_login_password_tips_tv.text = "*登录密码为8-20位字符（不能全为数字或字母）"
                return
            }
            if (set_login_password_et.text.toString() != set_login_password_again_et.text.toString()) {
                hideSoftKeyboard()
                set_login_password_tips_tv.visibility = View.VISIBLE
                set_login_password_tips_tv.text = "*两次输入密码不一致"
                return
            }
            setLoginPwd()
        } else {
            // The repeated and consecutive digit rules are applied only to the first pay field,
            // and this runs before the length check.
            if (!RegexUtil.isNumberDiscontinuity(set_pay_password_et.text.toString())
                || !RegexUtil.isNumberNoRepetition(set_pay_password_et.text.toString())
            ) {
                set_login_password_tips_tv.visibility = View.VISIBLE
                set_login_password_tips_tv.text = "*支付密码不能是重复、连续的数字"
                return
            }
            // Both pay fields need at least 6 characters, with no upper limit here; for example,
            // lengths 5 and 6 fail, as long as the digit check passed.
            if (set_pay_password_et.text.length < 6 || set_pay_password_again_et.text.length < 6) {
                set_login_password_tips_tv.visibility = View.VISIBLE
                set_login_password_tips_tv.text = "*密码长度不够"
                return
            }
            // Equality is checked last, so a mismatch is reported only after the format and length
            // checks pass.
            if (set_pay_password_et.text.toString() != set_pay_password_again_et.text.toString()) {
                hideSoftKeyboard()
                set_login_password_tips_tv.visibility = View.VISIBLE
                set_login_password_tips_tv.text = "*两次输入密码不一致"
                return
            }
            setPayPwd()
        }
    }

    //过滤点击事件的View
    fun filterViewByIds(): Array<View?>? = null

    fun systemEditViewIds(): Array<View?>? = null

    /**
     * Lists all four fields whatever the mode, so the custom-keyboard check in dispatchTouchEvent
     * covers the hidden pair as well.
     */
    fun customEditViewIds(): Array<View> =
        arrayOf(
            set_login_password_et,
            set_login_password_again_et,
            set_pay_password_et,
            set_pay_password_again_et
        )


}
