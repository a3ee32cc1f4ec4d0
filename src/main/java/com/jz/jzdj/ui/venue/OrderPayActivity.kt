/*
 * Runs a payment screen for three kinds of order and submits the payment through
 * VenueBookingViewModel: scene "3" is a venue order, "4" a membership purchase, and "1" or "2" an
 * order handed over from a web page. initData reads the scene and its order data from the Intent,
 * fills the amount and order-number views, and stores the fields that the request builders read
 * later. The submit button branches first on PAY_TYPE, which the PaymentDialog changes, and then
 * on the scene, and calls createPayOrder, membershipPay or sandLifePay with pay_way "1", "5" or,
 * after a balance check and a password dialog, "4". Results from an external payment app come back
 * through onActivityResult. For web orders, the result cached by observe decides whether the web
 * page is notified through JavaScript or redirected.
 */
package com.jz.jzdj.ui.venue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.just.agentweb.AgentWeb
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.H5PayBean
import com.jz.jzdj.model.bean.H5PayResultBean
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.ui.account.RechargeActivity
import com.jz.jzdj.ui.membership.MemberShipActivity
import com.jz.jzdj.ui.my.ForgetLoginPwdActivity
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.PayPwdDialog
import com.jz.jzdj.view.dialog.PaymentDialog
import com.jz.jzdj.viewmode.VenueBookingViewModel
import unnamed.ActivityHelper
import unnamed.getMkvStrValue
import unnamed.showToast

class OrderPayActivity : BaseVmActivity<VenueBookingViewModel>() {
    /**
     * Holds "SAND_BAO", "YUN_UNION" or "SHEN_HUO_PAY". It starts as account payment, only
     * showSelectPayType changes it, and the submit handler branches on it.
     */
    private var PAY_TYPE = "SHEN_HUO_PAY"
    /**
     * Set only for scene "3". It is read by createPayOrder and by the balance check in shenhuopay,
     * which counts it as 0.0 while it is null.
     */
    var payAmount: String? = null
    /**
     * shenhuopay reads the account balance from here. While this is null the balance counts as
     * "0.0".
     */
    var userInfoBean: UserInfoBean?=null
    /**
     * The default "1" is always replaced in initData by the "payScene" extra, which may be null.
     * With a null scene no submit branch sends a request.
     */
    private var paySceneStr: String? = "1"
    var tradeId: String? = null
    private var membership_trade_id: String? = ""
    /**
     * Web view that is told about web-order results. Every use is a safe call, so while this is
     * null those notifications are skipped.
     */
    private var mAgentWeb: AgentWeb? = null
    private var h5PayBean: H5PayBean? = null
    /**
     * The latest value from lifeSandOrderPayResult. When it is non-null, handleSandLifePaySuccess
     * takes its success branch.
     */
    private var h5payResultBean: H5PayResultBean? = null

    override fun layoutRes(): Int {
        return com.pellenex.ccdj.R.layout.activity_order_pay
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The title view is placed below the transparent status bar and the status bar uses dark
        // icons. init() applies all of these settings, so it must come after them.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById<View>(R.id.title_activity))
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        showStatusBar()
        immersionBar.init()
    }

    override fun initData() {
        super.initData()
        // The extra keys read below match the maps built by goPage, goPageForMembershipBuy and
        // goPageForJiuZhang.
        paySceneStr = intent.getStringExtra("payScene")

        paySceneStr?.let { payScene ->
            when (payScene) {
                "3" -> {
                    // 场馆订单支付
                    tradeId = intent.getStringExtra("tradeId")
                    // The pay view shows the amount with a "¥" prefix, while the order view shows
                    // the raw string.
                    payAmount = intent.getStringExtra("payAmount")
                    findViewById<TextView>(R.id.tv_money_pay).text = "¥$payAmount"
                    findViewById<TextView>(R.id.tv_order_no).text = tradeId
                    findViewById<TextView>(R.id.tv_money_order).text = payAmount
                    findViewById<TextView>(R.id.tv_order_name).text = "久事体育"
                }
                "4" ->{
                    // 购买会员
                    membership_trade_id = intent.getStringExtra("membership_trade_id")
                    val memberPayAmount = intent.getStringExtra("payAmount")
                    findViewById<TextView>(R.id.tv_money_pay).text = "¥$memberPayAmount"
                    findViewById<TextView>(R.id.tv_order_no).text = membership_trade_id
                    findViewById<TextView>(R.id.tv_money_order).text = memberPayAmount
                    findViewById<TextView>(R.id.tv_order_name).text = "会员权益"
                }
                "1", "2" ->{
                    // 文旅申活 & 生活杉德
                    h5PayBean = intent.getParcelableExtra("h5payBean")
                    findViewById<TextView>(R.id.tv_money_pay).text = "¥${h5PayBean?.payMoney}"
                    findViewById<TextView>(R.id.tv_order_no).text = h5PayBean?.orderId
                    findViewById<TextView>(R.id.tv_money_order).text = h5PayBean?.payMoney
                    if (h5PayBean?.type == "3"){
                        findViewById<TextView>(R.id.tv_order_name).text = "文旅申活"
                    }else{
                        findViewById<TextView>(R.id.tv_order_name).text = "生活杉德"
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        showTitle("申活支付")
        findViewById<Toolbar>(R.id.tool_bar).setNavigationOnClickListener {
            onBackPressed()
        }
        // The balance is read as a string from the key-value store under
        // "USER_SHEN_HUO_ACCOUNT_BALANCE". The same label is rebuilt when the user selects account
        // payment again.
        findViewById<TextView>(R.id.tv_money_account).text =
            "申活账户（¥${getMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE")}）"
        // Requests user info with an empty parameter map.
        mViewModel.postGetUserInfo(ArrayMap())
        findViewById<TextView>(R.id.tv_confirm_submit).setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }
            // For a third-party method, the branch maps the method to its pay_way code (SAND_BAO →
            // "1", YUN_UNION → "5") and the scene to its request builder. An unknown or null scene
            // sends nothing.
            when (PAY_TYPE) {
                "SAND_BAO" -> {
                    paySceneStr?.let { payScene ->
                        when (payScene) {
                            "3" -> {
                                // 场馆订单支付
                                createPayOrder("1", "")
                            }
                            "4" ->{
                                // 购买会员
                                membershipPay("1", "")
                            }
                            "1", "2" ->{
                                // 文旅申活 & 生活杉德
                                sandLifePay("1", "")
                            }
                        }
                    }
                }
                "YUN_UNION" -> {
                    paySceneStr?.let { payScene ->
                        when (payScene) {
                            "3" -> {
                                // 场馆订单支付
                                createPayOrder("5", "")
                            }
                            "4" ->{
                                // 购买会员
                                membershipPay("5", "")
                            }
                            "1", "2" ->{
                                // 文旅申活 & 生活杉德
                                sandLifePay("5", "")
                            }
                        }
                    }
                }
                "SHEN_HUO_PAY" -> {
                    // Account payment first checks the balance and asks for a password before any
                    // request is built.
                    shenhuopay()
                }
            }
        }
        findViewById<RelativeLayout>(R.id.sh_pay_rl).setOnClickListener {
            showSelectPayType()
        }
    }

    override fun observe() {
        super.observe()
        // Only caches the result. Whether payment succeeded is decided later from the external
        // payment app's result.
        mViewModel.lifeSandOrderPayResult.observe(this) { h5payResultBean = it }
    }

    override fun viewModelClass() = VenueBookingViewModel::class.java

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, this screen is also finished through ActivityHelper.
        ActivityHelper.finish(OrderPayActivity::class.java)
    }

    private fun showSelectPayType() {
        // The current PAY_TYPE is passed as "pay_way" so the dialog knows which method is
        // selected. The listener is attached after show().
        val bundle = Bundle().apply {
            putBoolean("dialog_back", true)
            putBoolean("dialog_cancelable_touch_out_side", false)
            putString("pay_way", PAY_TYPE)
        }
        val paymentDialog =
            BaseDialogFragment.newInstance(PaymentDialog::class.java, bundle) as PaymentDialog?
        paymentDialog?.show(supportFragmentManager, RechargeActivity::class.java.simpleName)
        paymentDialog?.setOnClickPayWayListener(object : PaymentDialog.IOnClickInterface {
            override fun onClick(code: Int) {
                // Code 0 selects SAND_BAO, 1 selects YUN_UNION and 3 selects account payment. Any
                // other code leaves PAY_TYPE and the label unchanged.
                when (code) {
                    0 -> {
                        PAY_TYPE = "SAND_BAO"
                        findViewById<TextView>(R.id.tv_money_account).text = "杉德宝"
                    }
                    1 -> {
                        PAY_TYPE = "YUN_UNION"
                        findViewById<TextView>(R.id.tv_money_account).text = "云闪付"
                    }
                    3 -> {
                        PAY_TYPE = "SHEN_HUO_PAY"
                        findViewById<TextView>(R.id.tv_money_account).text =
                            "申活账户（¥${getMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE")}）"
                    }
                }
            }
        })
    }

    fun startUnionPay(context: Context?, tradeNo: String) {
    }

    fun startSandPay(context: Context?, sandTn: String?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The submitting flag is cleared before the null check, so every return from the external
        // activity clears it, even one with no data.
        mViewModel.submitting.value = false
        if (data == null) {
            return
        }
        //需要处理业务逻辑的resultCode值为：-1
        if (resultCode == RESULT_OK && (requestCode == 10 || requestCode == 100)) {
            handleUnionPayResult(data)
        }
    }

    /**
     * Branches on the "pay_result" extra. On "success", scene "3" opens the result page with
     * tradeId (or "") but leaves this screen open, scene "4" also finishes this screen, and scenes
     * "1"/"2" go through handleSandLifePaySuccess. On "fail" or "cancel", web orders first get the
     * failure notification and then every scene shows a confirm dialog. Any other value, including
     * a missing one, does nothing.
     */
    private fun handleUnionPayResult(data: Intent) {
        val bundle = data.extras
        if (bundle == null) {
            showToast("支付异常")
            return
        }
        when (bundle.getString("pay_result")) {
            "success" -> {
                //支付成功
                when (paySceneStr) {
                    "3" -> {
                        // 场馆订单支付
                        OrderPayResultActivity.goPage(tradeId ?: "")
                    }
                    "4" ->{
                        // 购买会员
                        OrderPayResultActivity.goPage("")
                        ActivityHelper.finish(OrderPayActivity::class.java)
                    }
                    "1", "2" ->{
                        // 文旅申活 & 生活杉德
                        handleSandLifePaySuccess()
                    }
                }
            }
            "fail" -> {
                //支付失败
                when (paySceneStr) {
                    "1", "2" ->{
                        // 文旅申活 & 生活杉德
                        handleSandLifePayDefault()
                    }
                }
                showConfirmDialog( "支付失败", "确定")
            }
            "cancel" -> {
                //用户取消了支付
                when (paySceneStr) {
                    "1", "2" ->{
                        // 文旅申活 & 生活杉德
                        handleSandLifePayDefault()
                    }
                }
                showConfirmDialog("用户取消支付", "确定")
            }
        }
    }

    /**
     * With a cached result, type "3" calls invokePayResByNativeToJS with "0000" and other types
     * load redirect_url. Without a cached result, it falls back to the failure notification. In
     * every case it then opens the result page with an empty id and finishes this screen.
     */
    private fun handleSandLifePaySuccess() {
        if (h5payResultBean != null) {
            if (h5PayBean?.type == "3") {
                mAgentWeb?.jsAccessEntrace?.quickCallJs(
                    "invokePayResByNativeToJS",
                    "0000",
                    "成功"
                )
            } else {
                mAgentWeb?.urlLoader?.loadUrl(h5payResultBean?.redirect_url)
            }
        } else {
            handleSandLifePayDefault()
        }
        OrderPayResultActivity.goPage("")
        ActivityHelper.finish(OrderPayActivity::class.java)
    }

    /**
     * Shared by the fail and cancel paths and by a success that has no cached result. Type "3"
     * calls invokePayResByNativeToJS with "1111", and other types load the order-list URL.
     */
    private fun handleSandLifePayDefault() {
        if (h5PayBean?.type == "3") {
            mAgentWeb?.jsAccessEntrace?.quickCallJs(
                "invokePayResByNativeToJS",
                "1111",
                "失败"
            )
        } else {
            mAgentWeb?.urlLoader?.loadUrl(h5PayBean?.orderListUrl)
        }
    }

    /**
     * 创建支付订单
     * @param pay_way String 支付方式
     * @param pay_pwd String 支付方式密码
     */
    private fun createPayOrder(pay_way: String, pay_pwd: String) {
        // Returns without a request when either value is null or empty. Example: a SAND_BAO venue
        // payment sends trade_id, pay_way "1", order_amount and pay_amount both set to payAmount,
        // and an empty remark, with no pay_pwd.
        if (tradeId.isNullOrEmpty() || payAmount.isNullOrEmpty()){
            return
        }
        val map = ArrayMap<String, String?>()
        map["trade_id"] = tradeId
        map["pay_way"] = pay_way
        if (pay_way == "4"){//	支付方式 1.杉德宝 4.账户 5.云闪付
            map["pay_pwd"] = pay_pwd
        }
        map["order_amount"] = payAmount
        map["pay_amount"] = payAmount
        map["remark"] = ""
        mViewModel.venueOrderPay(map)
    }
    companion object {
        /**
         * 进入场馆订单支付页面
         * @param tradeId String 订单号
         * @param payAmount String 支付金额
         */
        fun goPage(payScene: String, tradeId: String?, payAmount: String?) {
            // The screen does not open when either value is null or empty, so scene "3" always
            // starts with both extras present.
            if (tradeId.isNullOrEmpty() || payAmount.isNullOrEmpty()){
                return
            }
            ActivityHelper.startActivity(
                OrderPayActivity::class.java,
                mapOf(
                    "payScene" to payScene,
                    "tradeId" to tradeId,
                    "payAmount" to payAmount
                )
            )
        }

        /**
         * 进入文旅申活 生活杉德 订单支付页面
         * @param mAgentWeb AgentWeb
         * @param h5PayBean H5PayBean
         * @param payScene String 文旅申活 生活杉德 订单支付应用场景
         */
        fun goPageForJiuZhang(mAgentWeb : AgentWeb, h5PayBean : H5PayBean?, payScene : String) {
            // h5PayBean!! throws NullPointerException before any start when the bean is null. Keys
            // "payScene" and "h5payBean" feed the "1"/"2" branch of initData.
            ActivityHelper.startActivity(
                OrderPayActivity::class.java,
                mapOf(
                    "agent_web" to mAgentWeb,
                    "payScene" to payScene,
                    "h5payBean" to h5PayBean!!
                )
            )
        }

        /**
         * 进入会员权益支付页面
         * @param tradeId String 订单号
         * @param payAmount String 支付金额
         */
        fun goPageForMembershipBuy(tradeId: String, payAmount: String){
            // The scene is fixed to "4". Unlike goPage, there is no empty check on the id or the
            // amount.
            ActivityHelper.startActivity(
                OrderPayActivity::class.java,
                mapOf(
                    "membership_trade_id" to tradeId,
                    "payScene" to "4",
                    "payAmount" to payAmount,
                )
            )
        }
    }

    private fun shenhuopay(){
        val balance = userInfoBean?.sh_account?.balance ?: "0.0"
        if (balance.toDouble() < (payAmount?:"0.0").toDouble()){
            showToast("申活账户余额不足")
            return
        }
        //申活账户
        val bundle1 = Bundle().apply {
            putBoolean("dialog_back", true)
            putBoolean("dialog_cancelable_touch_out_side", false)
        }
        // The dialog is shown before its listener is attached.
        var payPwdDialog = BaseDialogFragment.newInstance(
            PayPwdDialog::class.java,
            bundle1
        ) as PayPwdDialog?
        payPwdDialog?.show(
            supportFragmentManager,
            MemberShipActivity::class.java.simpleName
        )
        payPwdDialog?.setOnClickListener(object : PayPwdDialog.IPayPwdClickReturn{
            override fun onClick(typeCode: Int, strResult: String) {
                // typeCode 1 passes the entered password as strResult with pay_way "4". typeCode 0
                // opens password recovery with forgetType 1. Other codes do nothing.
                when (typeCode) {
                    1 -> {
                        when (paySceneStr) {
                            "3" -> {
                                // 场馆订单支付
                                createPayOrder("4", strResult)
                            }
                            "4" ->{
                                // 购买会员
                                membershipPay("4", strResult)
                            }
                            "1", "2" ->{
                                // 文旅申活 & 生活杉德
                                sandLifePay("4", strResult)
                            }
                        }
                    }
                    0 -> {
                        ActivityHelper.startActivity(
                            ForgetLoginPwdActivity::class.java,
                            mapOf(
                                "forgetType" to 1
                            )
                        )
                    }
                }
            }

        })
    }

    /**
     * Sends no amount or remark, and does not check for an empty trade id, so a null
     * membership_trade_id goes into the map as null.
     */
    private fun membershipPay(pay_way: String, pay_pwd: String){
        val map = ArrayMap<String, String?>()
        map["trade_id"] = membership_trade_id
        map["pay_way"] = pay_way
        if (pay_way == "4"){//	支付方式 1.杉德宝 4.账户 5.云闪付
            map["pay_pwd"] = pay_pwd
        }
        mViewModel.postPayMemberOrder(map)
    }

    /**
     * order_amount comes from orderMoney and pay_amount from payMoney, so the two may differ. The
     * bean's type is sent as well. All of these are null when h5PayBean is null.
     */
    private fun sandLifePay(pay_way: String, pay_pwd: String){
        val map = ArrayMap<String, String?>()
        map["trade_id"] = h5PayBean?.orderId
        map["pay_way"] = pay_way
        if (pay_way == "4"){//	支付方式 1.杉德宝 4.账户 5.云闪付
            map["pay_pwd"] = pay_pwd
        }
        map["order_amount"] = h5PayBean?.orderMoney
        map["pay_amount"] = h5PayBean?.payMoney
        map["remark"] = ""
        map["type"] = h5PayBean?.type
        mViewModel.lifeSandOrderPay(map)
    }
}
