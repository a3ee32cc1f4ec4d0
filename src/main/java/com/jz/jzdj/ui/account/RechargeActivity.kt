/*
 * Takes a top-up amount and a payment channel, submits the recharge through the view model, and
 * handles the payment result that comes back through onActivityResult. initView installs a text
 * watcher that rewrites the amount field as the user types, and a dialog sets RECHARGE_TYPE. On
 * submit, the click gate, account checks and amount limit run first; then sandRecharge stores the
 * amount and posts it with a pay_way code. A success result opens RechargeResultActivity with the
 * stored amount and type. onResume refreshes user info each time, and the view-model observers
 * persist it and drive the progress dialog.
 */
package com.jz.jzdj.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.AccountRechargeBean
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.ui.cardbind.BindCardRechargeActivity
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.PayWayDialog
import com.jz.jzdj.viewmode.AccountShenLifeViewModel
import com.pellenex.ccdj.R

import java.text.DecimalFormat

import unnamed.ActivityHelper
import unnamed.getMkvStrValue
import unnamed.showToast

class RechargeActivity : BaseVmActivity<AccountShenLifeViewModel>() {

    /**
     * Selected channel key. It starts as SAND_BAO and only the pay-way dialog changes it; it is
     * read when submitting (mapped to pay_way) and when forwarding to the result page.
     */
    private var RECHARGE_TYPE = "SAND_BAO"//充值类型

    /**
     * Set at submit time by sandRecharge, so the success handler forwards the amount that was
     * actually sent, not whatever the field holds later.
     */
    private var amountRecharge = ""

    /**
     * Used only as a parse check in the watcher; the formatted string is discarded.
     */
    private val df = DecimalFormat("#0.00")

    override fun layoutRes(): Int = R.layout.activity_recharge

    override fun viewModelClass(): Class<AccountShenLifeViewModel> {
        return AccountShenLifeViewModel::class.java

    }

    fun startUnionPay(context: Context?, tradeNo: String) {
    }

    /**
     * submitting toggles the progress dialog, the recharge response may show a message, and
     * fetched user info is persisted.
     */
    override fun observe() {
        super.observe()
        mViewModel.run {
        submitting.observe(this@RechargeActivity) { onSubmittingChanged(it) }
        accountRechargeResult.observe(this@RechargeActivity) { onAccountRechargeResult(it) }
        userInfoResult.observe(this@RechargeActivity) { onUserInfoUpdated(it) }}
    }

    // 处理银联支付返回结果
    private fun handleUnionPayResult(data: Intent) {
        // A missing extras bundle counts as an error; a bundle without pay_result, or with a value
        // other than the three handled, is ignored without feedback.
        val extras = data.extras
        if (extras == null) {//返回结果为空
            showToast("充值异常")
            return
        }
        val str = extras.getString("pay_result")
        if (str != null) {
            when (str) {
                "success" -> {
                    //支付成功
                    ActivityHelper.startActivity(
                        RechargeResultActivity::class.java, mapOf(
                            "recharge_amount" to amountRecharge,
                            "recharge_type" to RECHARGE_TYPE
                        )
                    )
                    // Closes this screen and posts true on update_user_info so subscribers can
                    // refresh after a successful payment.
                    ActivityHelper.finish(RechargeActivity::class.java)
                    LiveEventBus.get("update_user_info", Boolean::class.javaObjectType).post(true)
                }
                "fail" -> {
                    //支付失败
                    showConfirmDialog("支付失败", "确定")
                }
                "cancel" -> {
                    //取消支付
                    showConfirmDialog("用户取消支付", "确定")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent are dropped; only RESULT_OK with request code 10 or 100
        // reaches the payment handler.
        if (data == null) {
            return
        }

        if (resultCode == RESULT_OK || resultCode == RESULT_OK) {//返回值回来的result是RESULT_OK
            when (requestCode) {
                10 -> handleUnionPayResult(data)//银联支付
                100 -> handleUnionPayResult(data)//银联支付
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches user info whenever the screen returns to the front; the progress dialog shown
        // in postGetUserInfo is dismissed by onUserInfoUpdated.
        postGetUserInfo()
    }

    private fun postGetUserInfo() {
        showProgressDialog(R.string.waiting)
        val params = ArrayMap<String, String>()
        mViewModel.postGetUserInfo(params)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
        }.init()
    }

    override fun initView() {
        super.initView()
        showTitle("充值")
        findViewById<RelativeLayout>(R.id.recharge_sandbao_rl).setOnClickListener(View.OnClickListener { view: View -> onRechargeTypeClick(view) })//设置类型
        findViewById<TextView>(R.id.recharge_tv).setOnClickListener(View.OnClickListener { view: View -> onRechargeButtonClick(view) })//点击充值
        findViewById<TextView>(R.id.bind_card_recharge_tv).setOnClickListener(View.OnClickListener { view: View -> onBindCardRechargeClick(view) })//通过绑卡进行充值
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each setText below re-enters this callback with the new text, so every rule is
            // applied again to its own output. Within one pass each rule reads s, the text before
            // any correction.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val temp = s.toString()
                try {
                    if (!TextUtils.isEmpty(temp)) {
                        // The result is discarded; the call only throws for text that is not a
                        // number. Example: '1.2.' fails, the last character is removed, giving
                        // '1.2'.
                        df.format(temp.toDouble())
                    }
                } catch (e: NumberFormatException) {
                    findViewById<EditText>(R.id.recharge_money_et).setText(temp.substring(0, temp.length - 1))
                    findViewById<EditText>(R.id.recharge_money_et).setSelection(findViewById<EditText>(R.id.recharge_money_et).length())
                }

                //最多4位整数
                if (s.toString().contains(".")) {
                    val aa = s.toString().indexOf(".")
                    // Caps the integer part at four digits. In '12345.6' the dot is at index 5, so
                    // it becomes '1234' + '.6' = '1234.6'. Without a dot, '12345' becomes '1234'.
                    if (aa > 4) {
                        val s1 = s.toString().subSequence(0, 4).toString()
                        val s2 = s.toString().substring(s.toString().indexOf("."))
                        findViewById<EditText>(R.id.recharge_money_et).setText(s1 + s2)
                        findViewById<EditText>(R.id.recharge_money_et).setSelection(4)
                    }
                } else if (s.toString().length > 4) {
                    s.toString().subSequence(0, 4).let {
                        findViewById<EditText>(R.id.recharge_money_et).setText(it)
                        findViewById<EditText>(R.id.recharge_money_et).setSelection(4)
                    }
                }

                //第一位不能是0
                if (s.toString().startsWith("0")) {
                    // Skips characters at or below space at both ends, as String.trim does, to
                    // measure the trimmed length.
                    val sString = s.toString()
                    var len = sString.length - 1
                    var st = 0
                    while (st <= len) {
                        val sr = if (sString[st].code > (' ').code) false else true
                        //找到左边第一个不为空的字符位置
                        if (sr) {
                            st++
                        } else {
                            break
                        }
                    }
                    while (st <= len) {
                        val sr = if (sString[len].code > (' ').code) false else true
                        //找到右边第一个不为空的字符位置
                        if (sr) {
                            len--
                        } else {
                            break
                        }
                    }
                    // A leading zero followed by anything but a dot is collapsed to the single
                    // zero: '05' becomes '0', while '0.5' is left alone.
                    if (sString.subSequence(st, len + 1).toString().length > 1) {
                        val s1 = s.toString().substring(1, 2)
                        if (s1 != ".") {
                            findViewById<EditText>(R.id.recharge_money_et).setText(s!!.subSequence(0, 1))
                            findViewById<EditText>(R.id.recharge_money_et).setSelection(1)
                        }
                    }
                }
                //第一位不能是.
                if (s.toString().startsWith(".")) {
                    // A leading dot is replaced by '0.', so typing '.' first gives '0.'.
                    findViewById<EditText>(R.id.recharge_money_et).setText("0.")
                    findViewById<EditText>(R.id.recharge_money_et).setSelection(2)
                }
                //最多2位小数
                if (s.toString().contains(".")) {
                    // Limits the digits after the dot to two. In '1.234' the dot is at 1, and 5 -
                    // 1 - 1 = 3 > 2, so it is cut to substring(0, 4) = '1.23'.
                    if (s!!.length - 1 - s.toString().indexOf(".") > 2) {
                        s.toString().subSequence(0, s.toString().indexOf(".") + 3).let {
                            findViewById<EditText>(R.id.recharge_money_et).setText(it)
                            findViewById<EditText>(R.id.recharge_money_et).setSelection(it.length)
                        }
                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {
                // The recharge button is enabled only while the field is non-empty, which keeps
                // onRechargeButtonClick from parsing an empty string.
                findViewById<TextView>(R.id.recharge_tv).isEnabled = findViewById<EditText>(R.id.recharge_money_et).text.toString().length > 0
            }
        }
        findViewById<EditText>(R.id.recharge_money_et).addTextChangedListener(watcher)
    }

    private fun onBindCardRechargeClick(view: View?) {//绑卡充值
        ActivityHelper.startActivityThree(
            BindCardRechargeActivity::class.java,
            supportFragmentManager
        )
    }

    //选择支付方式
    private fun onRechargeTypeClick(view: View?) {
        showSelectRechargeType()
    }

    private fun showSelectRechargeType() {


        val bundle = Bundle()
        bundle.putBoolean("dialog_back", true)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        // Built through the base factory with back enabled and outside-touch dismissal off. The
        // choice listener is attached after show.
        val payWayDialog = BaseDialogFragment.newInstance(
            PayWayDialog::class.java,
            bundle
        ) as PayWayDialog?
        if (payWayDialog != null) {
            payWayDialog.show(
                supportFragmentManager,
                RechargeActivity::class.simpleName
            )
        }
        if (payWayDialog != null) {
            payWayDialog.setOnClickPayWayListener(object : PayWayDialog.IOnClickInterface {
                override fun onClick(position: Int) {
                    // Positions 0, 1 and 2 map to SAND_BAO, YUN_UNION and WE_CHAT_PAY and update
                    // the label and icon; any other position changes nothing.
                    when (position) {
                        0 -> {
                            //杉德宝
                            RECHARGE_TYPE = "SAND_BAO"
                            findViewById<TextView>(R.id.rechare_type_tv).setText("杉德宝")
                            findViewById<ImageView>(R.id.recharge_type_img).setImageResource(R.mipmap.sand_small)
                        }
                        1 -> {
                            //云闪付 YUN_UNION
                            RECHARGE_TYPE = "YUN_UNION"
                            findViewById<TextView>(R.id.rechare_type_tv).setText("云闪付")
                            findViewById<ImageView>(R.id.recharge_type_img).setImageResource(R.mipmap.dialog_pay_way_ysf)
                        }
                        2 -> {
                            //微信
                            RECHARGE_TYPE = "WE_CHAT_PAY"
                            findViewById<TextView>(R.id.rechare_type_tv).setText("微信支付")
                            findViewById<ImageView>(R.id.recharge_type_img).setImageResource(R.mipmap.dialog_pay_way_wechat)
                        }
                    }
                }
            })
        }
    }

    //点击充值
    private fun onRechargeButtonClick(view: View) {
        // Checks run in order: click gate, account prerequisites, then the amount limit.
        // checkForRecharge returns true when it has blocked the recharge.
        if (!canClickable()) {
            return
        }
        if (checkForRecharge()) {
            return
        }
        //检查金额
        val amount: String = findViewById<EditText>(R.id.recharge_money_et).text.toString()
        // 1000 itself is allowed; only amounts strictly above it are refused.
        if (amount.toDouble() > 1000) {
            showToast("单笔不超过1000元")
            return
        }

        // Channel keys map to pay_way codes 1, 5 and 2; any other value sends nothing.
        when (RECHARGE_TYPE) {
            "SAND_BAO" -> sandRecharge("1")
            "YUN_UNION" -> sandRecharge("5")
            "WE_CHAT_PAY" -> sandRecharge("2")
        }
    }

    private fun sandRecharge(pay_way: String/*充值方式：1杉德，2微信，5云闪付*/) {
        amountRecharge = findViewById<EditText>(R.id.recharge_money_et).text.toString()

        val params: MutableMap<String, String> =
            ArrayMap()
        // The access token is read from key-value storage on each call.
        params["token"] = getMkvStrValue("ACCESS_TOKEN")
        params["pay_way"] = pay_way
        params["amount"] = amountRecharge
        params["remark"] = ""
        mViewModel.postAccountRecharge(params)
    }

    private fun onAccountRechargeResult(result: AccountRechargeBean) {
        // Only a response with no pay_config is handled here, by showing its message_info in a
        // dialog when present; a response carrying pay_config is not acted on in this method.
        if (result.pay_config == null) {
            val message_info = result.message_info
            if (message_info != null) {
                showConfirmDialog("提示", message_info, "", "确定", {}, {})
            }

        }
    }

    private fun onSubmittingChanged(submitting: Boolean) {
        if (submitting) {
            showProgressDialog(R.string.waiting)
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * Persists the fetched user info and closes the progress dialog opened by postGetUserInfo.
     */
    private fun onUserInfoUpdated(bean: UserInfoBean) {
        UserInfoStore.saveUserInfoMkv(bean)
        dismissProgressDialog()
    }

    //检测充值
    private fun checkForRecharge(): Boolean {


        // The checks are exclusive and ordered: pay-password flag '0', then an empty card number,
        // then compliance flag '2'. The first match shows its prompt and returns true; the dialog
        // button actions are empty lambdas.
        if (getMkvStrValue("USER_SHEN_HUO_SET_PAY_PWD") == "0") {
            showConfirmDialog(
                "提示",
                "请先设置支付密码",
                "取消",
                "去设置",
                {},
                {}
            )
            return true
        } else if (getMkvStrValue("USER_CARD_NO").isEmpty()) {
            showConfirmDialog(
                "提示",
                "请先完成实名认证",
                "取消",
                "确定"
            ) {}
            return true
        } else if (getMkvStrValue("USER_IDENTITY_COMPLIANCE") == "2") {
            showConfirmDialog(
                "提示",
                "请先完成个\u2f08\u2f9d份合规校验",
                "取消",
                "确定"
            ) {}
            return true
        } else {
            return false
        }
    }
}
