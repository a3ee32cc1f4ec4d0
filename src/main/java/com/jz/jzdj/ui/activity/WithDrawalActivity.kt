/*
 * Runs a withdrawal page where the user picks an amount from one of two grids, WX or ZFB, then
 * confirms a name and account in a dialog before the request goes out. Amounts come from the view
 * model's withDrawalMoneyInfo, and clicks keep a single checked item across both lists in the
 * shared fields selectedType and selectedAmount. Pressing the withdraw button only loads bind
 * info. The dialog opens when withDrawalBindInfo emits. On the ZFB path, confirming submits right
 * away. On the WX path, confirming sends a WeChat auth request. A later EventBus event with code
 * 1113 passes an access token to loadWxOpenId.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import app.dialogs.AppCallbacks.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.app.util.SelectedType
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.databinding.ActivityWithDrawalBinding
import com.jz.jzdj.databinding.LayoutWithDrawalItemBinding
import com.jz.jzdj.ui.dialog.RealNameDialog
import com.jz.jzdj.ui.dialog.ZfbSureDialog
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import com.pellenex.ccdj.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.EventMessage
import app.ui.callbacks.WithDrawalObserver
import listutil.BindingUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stat.ShowParams
import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtil

/**
 * Reached through ARouter at this path. The optional int extra "from_type" changes what the right
 * toolbar button does.
 */
@Route(path = "/app/withDrawal")
class WithDrawalActivity :
    BaseActivity<WithDrawalViewModel, ActivityWithDrawalBinding>(R.layout.activity_with_drawal) {

    /**
     * Built on the first showRealNameDialog call and reused afterwards, so its listener and fields
     * are set again on every show.
     */
    var realNameDialog: RealNameDialog? = null
    @JvmField
    var zfbSureDialog: ZfbSureDialog? = null
    /**
     * Set by item clicks and by the initial data. It is computed again from the checked item just
     * before each withdraw call.
     */
    var selectedAmount = 0
    @JvmField
    var isLoading = false
    @JvmField
    var isRegistered = false
    /**
     * Holds the resume time in epoch seconds, not milliseconds, for comparison in onPauseSafely.
     */
    var pageStartTime2 = 0L
    /**
     * Assigned in initData; the WX branch of the dialog listener reads it, so initData must run
     * before any confirmation.
     */
    lateinit var api: IWXAPI
    /**
     * When it is 1, the right toolbar button returns RESULT_OK to the caller instead of opening
     * the income page.
     */
    var fromType = 0

    companion object {
        // 清除微信和支付宝两个列表的选中状态并刷新
        @JvmStatic
        fun resetChecks(activity: WithDrawalActivity) {
            // Clears the checks on both lists, so after a click at most the newly checked amount
            // stays selected across WX and ZFB.
            for (i in activity.wxMoneyInfos) {
                i.checked = false
            }
            for (i in activity.zfbMoneyInfos) {
                i.checked = false
            }
            BindingUtils.setModels(activity.binding.rvWx, activity.wxMoneyInfos)
            BindingUtils.setModels(activity.binding.rvZfb, activity.zfbMoneyInfos)
        }

        @JvmStatic
        fun submitZfbWithdraw(activity: WithDrawalActivity) {
            // If several items are checked, the last one wins; if none is, selectedAmount keeps
            // its earlier value.
            for (i in activity.zfbMoneyInfos) {
                if (i.checked) {
                    activity.selectedAmount = i.cash_amount.toInt()
                }
            }
            // The first argument is 2 on this path and 1 in submitWxWithdraw.
            activity.viewModel.withdraw(
                2,
                activity.selectedAmount,
                activity.zfbAccount,
                activity.zfbPhone
            )
        }
    }

    /**
     * Both lists are replaced, not filled, by the withDrawalMoneyInfo observer, so a reference
     * taken earlier goes stale.
     */
    var wxMoneyInfos = ArrayList<WithDrawalMoneyInfo>()
    var zfbMoneyInfos = ArrayList<WithDrawalMoneyInfo>()
    @JvmField
    var selectedType = SelectedType.NONE

    @JvmField
    var wxAccount = ""
    @JvmField
    var zfbAccount = ""
    var wxPhone = ""
    @JvmField
    var zfbPhone = ""

    /**
     * Starts the user info load and registers the WeChat API under the given app id.
     */
    override fun initData() {
        viewModel.loadUserInfo()
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        api.registerApp("YOUR_WX_APP_ID")
    }

    override fun initView() {
        fromType = intent.getIntExtra("from_type", 0)
        mToolbar.visibility = View.GONE
        ImmersionBar.with(this).run {
            titleBar(binding.titleBar)
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
            reset()
        }
        binding.rvWx.run {
            BindingUtils.setGridLayout(this, 2)
            BindingUtils.setup(this) {
                addType<WithDrawalMoneyInfo>(R.layout.layout_with_drawal_item)
                onBind {
                    // The item binding is built from itemView only when none is stored yet, then
                    // stored so later binds of the same holder reuse it.
                    val itemBinding = this.d as LayoutWithDrawalItemBinding?
                        ?: LayoutWithDrawalItemBinding.bind(itemView).also { this.d = it }

                    val item = getModel<WithDrawalMoneyInfo>()
                    // Binding has side effects. Rendering a checked row sets selectedType to WX
                    // and restyles the withdraw button, even without a click.
                    if (item.checked) {
                        selectedType = SelectedType.WX
                        binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ff634e_ff8f27_100)
                    }

                    itemBinding.moneyText.text = BindingUtils.formatMoney(item.cash_amount)

                    itemBinding.moneyText.isSelected = item.checked
                    itemBinding.hintText.isSelected = item.checked
                    itemBinding.llItem.isSelected = item.checked
                }

                onClick(
                    R.id.ll_item
                ) {
                    val item = getModel<WithDrawalMoneyInfo>()
                    // Items with can_select false never become checked; the click only shows a
                    // toast.
                    if (item.can_select) {
                        resetChecks(this@WithDrawalActivity)
                        // Every WX item with an equal cash_amount is checked. For example, with
                        // two rows of 10, both show as selected.
                        for (i in wxMoneyInfos) {
                            if (i.cash_amount == item.cash_amount) {
                                i.checked = true
                            }
                        }
                        item.checked = true
                        selectedType = SelectedType.WX
                        selectedAmount = item.cash_amount.toInt()  // 记录选中金额
                        // Only this grid is notified here; the ZFB grid was already refreshed by
                        // resetChecks.
                        this@setup.notifyDataSetChanged()
                    } else {
                        ToastUtil.show("提现余额不足 快去福利页赚钱")
                    }
                }
            }
        }

        binding.rvZfb.run {
            BindingUtils.setGridLayout(this, 2)
            BindingUtils.setup(this) {
                addType<WithDrawalMoneyInfo>(R.layout.layout_with_drawal_item)
                onBind {
                    val itemBinding = this.d as LayoutWithDrawalItemBinding?
                        ?: LayoutWithDrawalItemBinding.bind(itemView).also { this.d = it }

                    val item = getModel<WithDrawalMoneyInfo>()

                    if (item.checked) {
                        selectedType = SelectedType.ZFB
                        // Unlike the WX grid, this branch also sets the button text colour to
                        // white.
                        binding.tvWithDrawal.setTextColor(Color.parseColor("#ffffff"))
                        binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ff634e_ff8f27_100)
                    }
                    itemBinding.moneyText.text = BindingUtils.formatMoney(item.cash_amount)
                    itemBinding.moneyText.isSelected = item.checked
                    itemBinding.hintText.isSelected = item.checked
                    itemBinding.llItem.isSelected = item.checked
                }

                onClick(
                    R.id.ll_item
                ) {
                    val item = getModel<WithDrawalMoneyInfo>()
                    if (item.can_select) {
                        resetChecks(this@WithDrawalActivity)
                        // Uses the same equal-amount matching as the WX grid, by index instead of
                        // by element.
                        for (i in 0 until zfbMoneyInfos.size) {
                            if (zfbMoneyInfos[i].cash_amount == item.cash_amount) {
                                zfbMoneyInfos[i].checked = true
                            }
                        }
                        item.checked = true
                        selectedType = SelectedType.ZFB
                        selectedAmount = item.cash_amount.toInt()
                        this@setup.notifyDataSetChanged()
                    } else {
                        ToastUtil.show("提现余额不足 快去福利页赚钱")
                    }
                }
            }
        }


        binding.toolbarBack.setDebouncedClickListener {
            finish()
        }

        // With fromType 1 it closes with RESULT_OK; otherwise it opens the income page and stays
        // open.
        binding.toolbarRight.setDebouncedClickListener {
            if (fromType == 1) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ARouter.getInstance().build(
                    "/app/mineIncome"
                ).navigation()
            }
        }

        // No withdrawal is sent here. This only fetches bind info, and its result opens the
        // real-name dialog.
        binding.tvWithDrawal.setDebouncedClickListener {
            StatPresent.reportClick(
                "page_exchange_click_exchange",
                "page_exchange",
                null
            )


            viewModel.loadBindInfo()
        }

        binding.tvGetMore.setDebouncedClickListener {
            StatPresent.reportClick(
                "page_exchange_click_earn_more",
                "page_exchange",
                null
            )

            ARouter.getInstance().build("/app/welfare").navigation()
        }
    }

    /**
     * Configures and shows the shared dialog for the current selectedType; the actual submit
     * follows the user's confirmation.
     */
    fun showRealNameDialog() {
        if (realNameDialog == null) {
            realNameDialog = RealNameDialog(this)
        }
        realNameDialog?.run {
            // 创建确定回调
            listener = object : RealNameDialog.OnConfirmListener {
                override fun onConfirm(text: String, phone: String) {
                    when (selectedType) {
                        // Stores the entered name as wxAccount and asks WeChat for authorization.
                        // submitWxWithdraw is not called in this branch.
                        SelectedType.WX -> {
                            wxAccount = text
                            ToastUtil.show(text)
                            if (api.isWXAppInstalled) {
                                val wxReq = SendAuth.Req()
                                wxReq.scope = "snsapi_userinfo"
                                wxReq.state = "wx_getAuthorization"
                                api.sendReq(wxReq)
                            } else {
                                ToastUtil.show("请先安装微信")
                            }
                        }

                        // Closes the dialog's sureDialog if it is open, then submits the ZFB
                        // withdrawal at once with the entered name and phone.
                        SelectedType.ZFB -> {
                            zfbAccount = text
                            zfbPhone = phone
                            realNameDialog?.sureDialog?.run {
                                if (isShowing) dismiss()
                            }
                            submitZfbWithdraw(this@WithDrawalActivity)
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        realNameDialog?.run {
            // Copies the activity's type into the dialog before the fields are prepared, so its
            // layout matches the current selection.
            selectedType = this@WithDrawalActivity.selectedType
            binding.etName.setFocusable(true) // 允许焦点
            binding.etName.setFocusableInTouchMode(true)
            binding.etName.requestFocus() // 请求焦点
            binding.etName.setText("") // 弹窗打开前先清空名字
            binding.etAccount.setText("") // 弹窗打开前先清空电话

            // With WX selected, the phone field and its label are hidden, leaving only the name
            // input.
            val isWx = selectedType == SelectedType.WX
            binding.etAccount.isVisible = !isWx  // 微信时隐藏手机号
            binding.tvPhoneHint.isVisible = !isWx  // 微信时隐藏手机号标签
            StatPresent.reportShow(
                "pop_verify_name_view",
                ShowParams.paramsOf(ShowParams.current),
                null
            )

            show()
        }
    }

    /**
     * Resolves the amount the same way as submitZfbWithdraw, then sends type 1 with wxAccount and
     * wxPhone.
     */
    fun submitWxWithdraw() {

        for (i in wxMoneyInfos) {
            if (i.checked) {
                selectedAmount = i.cash_amount.toInt()
            }
        }
        viewModel.withdraw(1, selectedAmount, wxAccount, wxPhone)
    }

    /**
     * Registers every view-model observer for this page; userInfo and wxOpenId go to
     * WithDrawalObserver with modes 0 and 1.
     */
    override fun onRequestSuccess() {
        viewModel.run {
            userInfo.observe(this@WithDrawalActivity, WithDrawalObserver(this@WithDrawalActivity, 0))
            // Any emission, whatever its value, opens the real-name dialog.
            withDrawalBindInfo.observe(this@WithDrawalActivity) {
                showRealNameDialog()
            }
            withDrawalMoneyInfo.observe(this@WithDrawalActivity) { data ->
                if (!data.isNullOrEmpty()) {
                    data[0].checked = true
                    wxMoneyInfos = data
                    // Alipay's list holds copies, unchecked: binding a checked item sets selectedType,
                    // so an item shared with WeChat's list would turn a WeChat withdrawal into Alipay's.
                    zfbMoneyInfos = ArrayList(data.map { it.copy(checked = false) })
                    selectedAmount = data[0].cash_amount.toInt()
                    BindingUtils.setModels(binding.rvWx, wxMoneyInfos)
                    BindingUtils.setModels(binding.rvZfb, zfbMoneyInfos)
                }
            }
            // Any withdrawal result closes the page.
            withdrawResult.observe(this@WithDrawalActivity) {
                finish()
            }
            wxOpenId.observe(this@WithDrawalActivity, WithDrawalObserver(this@WithDrawalActivity, 1))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        // Only code 1113 is handled, and only while onEventLife allows it. The payload is cast to
        // String, and any other type throws ClassCastException.
        if (onEventLife() && event.code == 1113) {
            if (realNameDialog?.sureDialog?.isShowing == true) {
                realNameDialog?.sureDialog?.dismiss()
            }
            val accessToken = event.data as String
            // The access token from the event is what starts the open-id load, whose result
            // reaches WithDrawalObserver mode 1.
            viewModel.loadWxOpenId(accessToken)
        }

    }

    override fun getPageName(): String {
        return "page_exchange"
    }

    override fun onPauseSafely() {
        super.onPauseSafely()

        val endTime = System.currentTimeMillis() / 1000
        val lifecycle = (endTime - pageStartTime2).toInt()
        if (lifecycle > 0 && lifecycle < 86400) {

        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Recorded in seconds so onPauseSafely can subtract it from its own seconds-based end
        // time.
        pageStartTime2 = System.currentTimeMillis() / 1000


        // Reports the page view with ShowParams.current stored under the from_page key.
        StatPresent.reportShow(
            "page_exchange_view",
            "page_exchange"
        ) {
            putValue(ShowParams.current, "from_page")
        }
    }

    /**
     * Returning true subscribes the activity, which lets receiveEvent receive the token event.
     */
    override fun registerEventBus(): Boolean {
        return true
    }
}
