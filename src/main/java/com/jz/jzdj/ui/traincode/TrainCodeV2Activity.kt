/*
 * Shows a ride QR code screen by chaining view-model requests, each started by an observer
 * reacting to the previous LiveData result. On every resume it checks NFC, then asks for the bus
 * pay channel; a signed channel leads to account verification, and a separate result decides
 * whether to fetch the code, which is then drawn and refreshed by a countdown. Only two pieces of
 * state steer the flow: goSignOtherType, which records what the single action button does next,
 * and countDownCoroutinesRefresh, the one pending refresh job. Order query and payment results
 * arrive through further observers that open a password dialog and then a success screen.
 */
package com.jz.jzdj.ui.traincode

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.CreateOrderQueryBean
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.ui.account.RechargeActivity
import com.jz.jzdj.ui.login.PrivacyPolicyActivity
import com.jz.jzdj.ui.login.SettingLoginPasswordActivity
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.PayPwdDialog
import com.jz.jzdj.view.dialog.SignWayDialog
import com.jz.jzdj.view.dialog.TipsDialog
import com.jz.jzdj.viewmode.OpenTrainCodeViewModel

import com.pellenex.ccdj.R as CcdjR

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import unnamed.ActivityHelper
import unnamed.color
import unnamed.getMkvStrValue
import unnamed.showToast

class TrainCodeV2Activity : BaseVmActivity<OpenTrainCodeViewModel>() {
    /**
     * Seconds for the refresh countdown. It starts at 180 (60 * 3) and is replaced by qrcDueTime
     * each time a code is shown. countDownCoroutines reads it only when its flow starts, so a
     * later change does not alter a countdown that is already running.
     */
    private var refreshTime: Int? = 60 * 3

    /**
     * Holds the last order query whose status was "0", set just before the password dialog opens.
     */
    private var createOrderQueryBean: CreateOrderQueryBean? = null

    /**
     * Stays "0" until a query with status "0" copies its total_amount here. It is read only to
     * build the success tip after payment.
     */
    private var payAmount = "0" // 扣款金额

    override fun layoutRes(): Int = CcdjR.layout.activity_train_code_v2

    override fun viewModelClass() = OpenTrainCodeViewModel::class.java

    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBar keeps the title view below the status bar. init applies the settings, so it has
        // to come after titleBar and showStatusBar.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById<View>(R.id.title_activity))
        showStatusBar()
        immersionBar.init()
    }

    override fun initView() {
        showTitle("乘车")
        // Gives the toolbar a white back icon and no background, so the page background shows
        // behind the white title.
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(CcdjR.mipmap.back_left_white)
        findViewById<Toolbar>(R.id.tool_bar).background = null
        findViewById<TextView>(R.id.tv_title).setTextColor(color(CcdjR.color.color_FFFFFF))

        // 点击处理
        findViewById<TextView>(R.id.train_code_bind_tv).setOnClickListener {
            // goSignOtherType is set by the result observers. Its initial 0 means a tap before any
            // result starts the signing path.
            when (goSignOtherType) {
                0 -> {
                    // The stored payment password flag is a string, so only the exact text "1"
                    // counts as set. Any other value sends the user to set a password first.
                    val isSetPayPassword = getMkvStrValue("USER_SHEN_HUO_SET_PAY_PWD")
                    if (isSetPayPassword == "1") {                 //1为已设置支付密码
                        showSelectPayWay() //签约
                    } else {
                        showCertificationDialog(
                            "为了从您的申活账户扣款，请先设置支付密码",
                            "前往【设置支付密码】", 1
                        )
                    }
                }

                1 -> {//充值
                    ActivityHelper.startActivity(RechargeActivity::class.java)
                }

                2 -> { //刷新二维码
                    // A retry restarts from the pay-channel query, not just the QR request, so the
                    // whole chain is checked again.
                    getBusPayWay()
                }
            }
        }
        findViewById<LinearLayout>(R.id.train_code_refresh_ll).setOnClickListener {
            // Cancelling first stops the pending timer from firing a second request soon after
            // this manual one. The new code's response then starts a fresh countdown.
            countDownCoroutinesRefresh?.cancel()
            requestBusQrCode()
        }
        findViewById<RelativeLayout>(R.id.train_code_ride_record_rl).setOnClickListener {
            ActivityHelper.startActivity(TravelRecordActivity::class.java)
        }
        findViewById<TextView>(R.id.unable_exit_enter_tv).setOnClickListener {
            // Sends empty params; the result arrives in exitEnterUnableBean and opens its url.
            val createEnterOrderParams = ArrayMap<String, String>()
            mViewModel.postExitEnterUrl(createEnterOrderParams)
        }

        // 申活账户数据展示
        findViewById<TextView>(R.id.train_code_account_tv).text =
            "申活账户(¥" + getMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE") + ")"
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Drives the progress dialog. Observers set it false at each branch that ends the
            // chain, so the dialog stays up while a step hands off to the next.
            submitting.observe(this@TrainCodeV2Activity) {
                if (it) {
                    showProgressDialog(CcdjR.string.waiting)
                } else {
                    dismissProgressDialog()
                }
            }
            //bus签约结果回调
            busSignResult.observe(this@TrainCodeV2Activity) { signBean ->
                if (signBean.return_code != "success") {
                    // Only a failed signing is reported here; a successful one triggers nothing
                    // further in this activity.
                    showToast(signBean.return_msg)
                }
            }
            //申活支付方式回调
            busPayWayResult.observe(this@TrainCodeV2Activity) { payWayBean ->
                findViewById<View>(R.id.view_nothing).visibility = View.GONE
                // 返回数据错误时
                if (payWayBean == null) {
                    // 接口请求错误
                    findViewById<TextView>(R.id.my_pay_wait_tv).text = "乘车码加载失败"
                    findViewById<TextView>(R.id.sign_show_tips_tv).text = "乘车码未加载成功，请重新加载"
                    findViewById<TextView>(R.id.train_code_bind_tv).text = "去刷新"
                    // A null result means the request failed. The button switches to refresh (2),
                    // which reruns getBusPayWay.
                    goSignOtherType = 2
                    submitting.value = false
                    return@observe
                }

                // Only the exact code "success" continues. Any other code takes the error branch
                // below and shows return_msg.
                if (payWayBean.return_code == "success") {
                    // 请求成功
                    val model = payWayBean.nowPayChannel
                    // A null or empty nowPayChannel means no channel is signed. The button is set
                    // to sign (0) and the exit/enter help link is hidden.
                    if (model.isNullOrEmpty()) {
                        // 未签约
                        submitting.value = false
                        findViewById<TextView>(R.id.my_pay_wait_tv).text = "未签约支付方式"
                        findViewById<TextView>(R.id.sign_show_tips_tv).text =
                            "为了开通申活码，请先签约1个支付方式，您的消费将会从申活账户中扣款"
                        findViewById<TextView>(R.id.train_code_bind_tv).text = "去签约"
                        goSignOtherType = 0
                        findViewById<TextView>(R.id.unable_exit_enter_tv).visibility = View.GONE
                        return@observe
                    }
                    // A signed channel leads to account verification with empty params. submitting
                    // is left true here, so the progress dialog stays up for the next step.
                    val params = ArrayMap<String, String>()
                    // 请求认证接口
                    mViewModel.postVerifyUserAccount(params)
                } else {
                    // 接口请求错误
                    findViewById<TextView>(R.id.my_pay_wait_tv).text = "乘车码加载失败"
                    findViewById<TextView>(R.id.sign_show_tips_tv).text = "乘车码未加载成功，请重新加载"
                    findViewById<TextView>(R.id.train_code_bind_tv).text = "去刷新"
                    goSignOtherType = 2
                    showToast(payWayBean.return_msg)
                    submitting.value = false
                    findViewById<TextView>(R.id.unable_exit_enter_tv).visibility = View.GONE
                }
            }
            //获取是否展示二维码 1：展示 2：去刷新 3：去充值
            isShowQrCodeResult.observe(this@TrainCodeV2Activity) { isShowQrCodeBean ->
                when (isShowQrCodeBean.type) {
                    // Type 1 fetches the code. Types 2 and 3 show the server msg with a refresh or
                    // recharge button. Any other type leaves the screen as it is.
                    1 -> {
                        requestBusQrCode()
                    }
                    2 -> {
                        submitting.value = false
                        findViewById<TextView>(R.id.my_pay_wait_tv).text = "乘车码加载失败"
                        findViewById<TextView>(R.id.sign_show_tips_tv).text =
                            isShowQrCodeBean.msg
                        goSignOtherType = 2
                        findViewById<TextView>(R.id.train_code_bind_tv).text = "去刷新"
                        findViewById<TextView>(R.id.unable_exit_enter_tv).visibility = View.GONE
                    }
                    3 -> {
                        submitting.value = false
                        findViewById<TextView>(R.id.my_pay_wait_tv).text = "乘车码加载失败"
                        findViewById<TextView>(R.id.sign_show_tips_tv).text =
                            isShowQrCodeBean.msg
                        findViewById<TextView>(R.id.train_code_bind_tv).visibility =
                            View.VISIBLE
                        // Only the recharge case forces the button visible before relabelling it.
                        // Tapping it then opens RechargeActivity through goSignOtherType 1.
                        findViewById<TextView>(R.id.train_code_bind_tv).text = "去充值"
                        goSignOtherType = 1
                        findViewById<TextView>(R.id.unable_exit_enter_tv).visibility = View.GONE
                    }
                }
            }
            //获取二维码数据
            qrcodeResponse.observe(this@TrainCodeV2Activity) { qrCodeData ->
                qrCodeData.bitmap?.let {
                    // UI显示二维码
                    findViewById<LinearLayout>(R.id.no_bind_pay_way_ll).visibility = View.GONE
                    // A bitmap swaps the unsigned panel for the code panel and reveals the ride
                    // record and exit/enter links.
                    findViewById<LinearLayout>(R.id.bind_train_code_ll).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.unable_exit_enter_tv).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.train_code_ride_record_rl).visibility =
                        View.VISIBLE
                    findViewById<ImageView>(R.id.train_code_show_img).setImageBitmap(it)

                    // Both ripple loops restart on every new code; calling startAnimation again on
                    // a view replaces its running animation.
                    startAnimal1()
                    startAnimal2()
                    // -------倒计时刷新二维码-------
                    refreshTime = qrCodeData.qrcDueTime
                    // Cancelling the old job keeps a single timer, so two refreshes do not
                    // overlap.
                    countDownCoroutinesRefresh?.cancel()
                    countDownCoroutinesRefresh = countDownCoroutines({ }, {
                        // 倒计时结束后重新获取二维码
                        requestBusQrCode()
                    })
                } ?: run {
                    // 二维码生成失败
                    qrCodeData.message?.let { showToast(it) }
                }
            }
            //领取车票
            createOrderResult.observe(this@TrainCodeV2Activity) { createPrepareOrderBean ->
                if (createPrepareOrderBean.bank_order_no.isNotEmpty()) {
                    // A non-empty bank_order_no restarts the countdown with the current
                    // refreshTime. The code is then fetched again when it runs out.
                    countDownCoroutinesRefresh?.cancel()
                    countDownCoroutinesRefresh = countDownCoroutines({ }, {
                        requestBusQrCode()
                    })
                }
            }
            //订单查询结果
            preOrderQueryResult.observe(this@TrainCodeV2Activity) { createOrderQueryBean ->
                if (createOrderQueryBean.status == "0") {
                    // The lambda parameter shadows the field of the same name, hence the explicit
                    // this@ qualifier. Statuses other than "0" are ignored.
                    this@TrainCodeV2Activity.createOrderQueryBean = createOrderQueryBean
                    payAmount = createOrderQueryBean.total_amount
                    showPayPwdDialog(createOrderQueryBean)
                }
            }
            //支付结果结果
            payOderResult.observe(this@TrainCodeV2Activity) {
                // Uses payAmount from the most recent status "0" query, so the tip shows that
                // order's total_amount.
                val tip1 = "成功支付" + payAmount + "元"
                ActivityHelper.startActivity(
                    SuccForResultActivity::class.java, mapOf(
                        "title_str" to "支付成功",
                        "success_tip" to "支付成功",
                        "open_type" to 1,
                        "tip_two" to tip1
                    )
                )
            }

            //无法进出站说明页
            exitEnterUnableBean.observe(this@TrainCodeV2Activity) { bean ->
                PrivacyPolicyActivity.goPage("", bean.url)
            }

            //查询用户数据
            userInfoResult.observe(this@TrainCodeV2Activity) { userInfoBean ->
                UserInfoStore.saveUserInfoMkv(userInfoBean)
                // The balance is read back from the store after saving, so the label shows what
                // UserInfoStore wrote rather than a field of the bean.
                findViewById<TextView>(R.id.train_code_account_tv).text =
                    "申活账户(¥" + getMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE") + ")"
            }
        }
        // Any post on "update_user_info" reloads user info. The Boolean payload is ignored.
        LiveEventBus.get("update_user_info", Boolean::class.javaObjectType).observe(this) {
            postGetUserInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the window, and so the QR code, out of screenshots and screen
        // recordings. It is added before super.onCreate, so it is already set when the layout is
        // created.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // NFC开启时提示关闭，否则查询支付方式
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // Cancel closes the screen and confirm opens the system NFC settings. Because onResume
        // runs again on return, the check repeats; if NFC is still on, the dialog shows again.
        if (mNfcAdapter != null && mNfcAdapter!!.isEnabled) {
            showConfirmDialog(
                "提示", "请先关闭NFC，才能正常使用乘车码", "取消", "确定",
                { finish() },
                {
                    val intent = Intent()
                    intent.action = "android.settings.NFC_SETTINGS"
                    startActivity(intent)
                })
        } else {
            // Runs on every resume, so coming back from recharge or password setup reloads the
            // whole chain.
            getBusPayWay()
        }
    }

    private var countDownCoroutinesRefresh: Job? = null
    /**
     * Initial 0 matches the sign case, so the button works before any result arrives.
     */
    private var goSignOtherType = 0 // 前往绑定类型 0-签约 1-去充值 2-刷新
    private var mNfcAdapter: NfcAdapter? = null //获取默认的NFC控制器

    private fun getBusPayWay() {
        val busPayWayParams = ArrayMap<String, String>()
        // The token is read from the store on each call, so a token stored later is picked up by
        // the next query.
        busPayWayParams["accessToken"] = getMkvStrValue("BUS_ACCESS_TOKEN")
        mViewModel.postBusPayWay(busPayWayParams)
    }

    // 倒计时，从refreshTime逐秒递减
    private fun countDownCoroutines(
        onTick: (Int) -> Unit,
        onFinish: () -> Unit
    ): Job =
        flow {
            // Example: refreshTime 3 emits 3, 2 and 1, waiting 1 s after each, and finishes after
            // about 3 s. Cancelling the job gives onCompletion a non-null cause, so onFinish is
            // skipped. This is why cancel() stops a refresh and why leaving lifecycleScope ends
            // the loop. The first flowOn runs the emitter on Default; the second runs onEach and
            // onCompletion on Main.
            for (i in refreshTime?.downTo(1)!!) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onEach { onTick.invoke(it) }
            .onCompletion { cause -> if (cause == null) onFinish.invoke() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

    /**
     * 去认证
     */
    private fun showCertificationDialog(content: String, confirmTip: String, type: Int) {
        // Back and outside taps are both disabled, so the dialog closes only through its own
        // buttons.
        val bundle = Bundle()
        //设置返回键是否可用
        bundle.putBoolean("dialog_back", false)
        //设置触摸屏幕是否可用
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val newInstance =
            BaseDialogFragment.newInstance(TipsDialog::class.java, bundle) as TipsDialog?
        newInstance?.setText("$content", confirmTip)
        newInstance?.show(
            supportFragmentManager,
            TipsDialog::class.java.name
        )
        newInstance?.setOnGoAuthenLister(
            object : TipsDialog.IGoAuthenListener {
                override fun onClickAuthen() {
                    when (type) {
                        // Type 1 opens password setup with uiOfSetPwdType 1. Any other type makes
                        // the button do nothing.
                        1 -> ActivityHelper.startActivity(SettingLoginPasswordActivity::class.java, "uiOfSetPwdType" to 1) //前往设置支付密码
                    }
                }
            }
        )
    }

    /**
     * 输入支付密码
     */
    private fun showPayPwdDialog(createOrderQueryBean: CreateOrderQueryBean) {
        val bundle = Bundle()
        //设置返回键是否可用
        bundle.putBoolean("dialog_back", true)
        //设置触摸屏幕是否可用
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        // The order bean travels to the dialog as a Parcelable under "payInfo", together with the
        // isShowPayMoney flag set to 1.
        bundle.putInt("isShowPayMoney", 1)
        bundle.putParcelable("payInfo", createOrderQueryBean)
        val newInstance =
            BaseDialogFragment.newInstance(PayPwdDialog::class.java, bundle) as PayPwdDialog?

        newInstance?.show(
            supportFragmentManager,
            TrainCodeV2Activity::class.simpleName
        )
        newInstance?.setOnClickListener(
            object : PayPwdDialog.IPayPwdClickReturn {
                override fun onClick(type: Int, payPwd: String) {
                    // Only type 1 submits the payment. The dialog has closed itself before this,
                    // so the password cannot be submitted twice from it.
                    when (type) {
                        // Pays with the bean captured when the dialog opened, not the field, so a
                        // later query does not change which order is paid.
                        1 -> {
                            // 支付密码
                            mViewModel.payOrder(createOrderQueryBean, payPwd)
                        }
                    }
                }
            }
        )
    }

    private fun showSelectPayWay() {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", true)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val newInstance = BaseDialogFragment.newInstance(SignWayDialog::class.java, bundle) as SignWayDialog?
        newInstance?.show(
            supportFragmentManager,
            TrainCodeV2Activity::class.simpleName
        )
        newInstance?.setOnClickPayWayListener(object : SignWayDialog.IOnClickInterface {
            override fun onClick(code: Int) {
                // Codes 0, 1 and 2 map to CUP, WX and ALI. Any other code sends the request
                // without a payChannel entry.
                val busSignParams = ArrayMap<String, String>()
                busSignParams["accessToken"] = getMkvStrValue("BUS_ACCESS_TOKEN")
                when (code) {
                    0 -> {
                        busSignParams["payChannel"] = "CUP"   //银联
                    }
                    1 -> {
                        busSignParams["payChannel"] = "WX"  // 微信
                    }
                    2 -> {
                        busSignParams["payChannel"] = "ALI"  // 支付宝
                    }
                }
                // The activity is passed along with the params.
                mViewModel.postBusSignRequest(this@TrainCodeV2Activity,busSignParams)
            }

        })
    }

    private fun startAnimal1() {
        // The true argument makes the set's children share one interpolator. Setting the duration
        // on the set also applies 800 ms to both children, so the alpha part needs no duration of
        // its own.
        val set = AnimationSet(true)
        //缩放
        val animation: Animation = ScaleAnimation(
            1.0f, 1.08f,
            1.0f, 1.08f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Inner ring: scale 1.0 to 1.08 around the view centre while alpha falls from 1.0 to 0.5.
        // Each child repeats forever (-1) with linear timing.
        val animation1: Animation = AlphaAnimation(1.0f, 0.5f)
        animation.duration = 800
        animation.repeatCount = -1 //循环、-1表示无限循环
        animation.interpolator = LinearInterpolator()
        //透明动画
        animation1.repeatCount = -1
        animation1.interpolator = LinearInterpolator()

        set.duration = 800
        //加载动画到集合当中
        set.addAnimation(animation)
        set.addAnimation(animation1)
        //启动动画
        findViewById<ImageView>(R.id.ripple_view).startAnimation(set)
    }

    /**
     * Outer ring picks up where the inner one ends: scale 1.08 to 1.12 and alpha 0.5 to 0.1, also
     * over 800 ms, so the two rings read as one spreading ripple.
     */
    private fun startAnimal2() {
        val set = AnimationSet(true)
        //波纹的变化
        val animation2: Animation = ScaleAnimation(
            1.08f, 1.12f,
            1.08f, 1.12f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        //波纹的变化
        val animation3: Animation = AlphaAnimation(0.5f, 0.1f)
        animation2.duration = 800
        animation2.repeatCount = -1
        animation2.interpolator = LinearInterpolator()

        //波纹的变化
        animation3.repeatCount = -1
        animation3.interpolator = LinearInterpolator()
        //加载动画到集合当中
        set.duration = 800
        set.addAnimation(animation2)
        set.addAnimation(animation3)
        //启动动画
        findViewById<ImageView>(R.id.ripple3_view).startAnimation(set)
    }

    /**
     * clearAnimation stops the endless loops that both start methods begin.
     */
    private fun stopAnimal() {
        findViewById<ImageView>(R.id.ripple_view).clearAnimation()
        findViewById<ImageView>(R.id.ripple3_view).clearAnimation()
    }

    private fun postGetUserInfo() {
        val params = ArrayMap<String, String>()
        // Sends empty params; the result lands in userInfoResult, which saves it and redraws the
        // balance.
        mViewModel.postGetUserInfo(params)
    }

    /**
     * 获取bus二维码
     */
    fun requestBusQrCode() {
        // Also sends nfcCheck "T" and the stored bus user id. The response arrives in
        // qrcodeResponse, which draws the code and schedules the next refresh.
        val busQrCodeParams = ArrayMap<String, String>()
        busQrCodeParams["accessToken"] = getMkvStrValue("BUS_ACCESS_TOKEN")
        busQrCodeParams["nfcCheck"] = "T"
        busQrCodeParams["userId"] = getMkvStrValue("BUS_USER_ID")
        mViewModel.postBusRequestQrCode(busQrCodeParams)
    }
}
