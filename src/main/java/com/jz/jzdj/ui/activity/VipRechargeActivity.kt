/*
 * Shows the half-screen recharge panel with a VIP page and a coin page, and turns a tap on the pay
 * area into an order through the view model. On open it loads the category list, starts a Xiaomi
 * SDK login for the current user, and wires up the tab indicator, the pager listener and the
 * agreement text. Paying first reports a click stat, then requires the agreement checkbox on the
 * VIP page, then creates an order for that page's goods. Payment results arrive as EventBus events
 * and confirm the order held in pendingOrderId, and the SDK listeners are removed on destroy.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import app.ui.callbacks.MineActionClickListener
import app.ui.callbacks.MineMenuClickListener
import app.ui.callbacks.VipTabAdapter
import app.ui.callbacks.ViewModelResultObserver
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivityVipRechargeBinding
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.ui.viewmodel.VipRechargeViewModel
import com.pellenex.ccdj.R
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.xiaomi.gamecenter.appjoint.MiCommplatform
import event.EventMessage
import app.dialogs.AppCallbacks.setDebouncedClickListener
import app.listeners.LiveDataObserver
import app.listeners.MultiTypeObserver
import milogin.MiLoginHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import spans.AgreementClickableSpan

@Route(path = "/app/vipRecharge")
class VipRechargeActivity :
    BaseActivity<VipRechargeViewModel, ActivityVipRechargeBinding>(R.layout.activity_vip_recharge) {

    @JvmField
    @Autowired(name = "tab")
    var tab: Int = 0

    /**
     * ARouter injects these extras by name, and Launcher.startActivity writes the same keys, so
     * both launch paths fill them. Each is 0 when there is no drama context.
     */
    @JvmField
    @Autowired(name = "drama_id")
    var dramaId: Int = 0

    @JvmField  // 加上 @JvmField 注解
    @Autowired(name = "episode_id")
    var episodeId: Int = 0

    @JvmField  // 加上 @JvmField 注解
    @Autowired(name = "checkpoint")
    var checkpoint: Int = 0

    //待支付的订单ID
    var pendingOrderId: String = ""

    /**
     * Logs in through MiLoginHelper only when there is a current user with a user_id. Otherwise
     * nothing happens and no view model login follows.
     */
    val miInitCallback: () -> Unit = {
        User.get()?.let {
            it.user_id?.let { userID ->
                MiLoginHelper.login(
                    userID,
                    this@VipRechargeActivity,
                    VipRechargeLoginListener(this@VipRechargeActivity)
                )
            }
        }
    }

    override fun initView() {
        // Loading starts before the observer is attached. LiveData still delivers its latest value
        // once observation begins, so a fast response is not lost.
        viewModel.loadCategoryList(User.get()?.link_id)
        viewModel.categoryListLiveData.observe(this, LiveDataObserver(this, 4))

        binding.priceText.typeface = Typeface.createFromAsset(assets, "fonts/Number_Bold.ttf")
        // Without LinkMovementMethod, the AgreementClickableSpan set below would not react to
        // taps.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        // The prompt has 14 characters. 开通前请阅读 covers indices 0 to 6 and gets the dim colour,
        // while 《会员服务协议》 covers 6 to 14 and gets white plus the click span. Changing the text
        // means changing these offsets.
        binding.agreementText.text = "开通前请阅读《会员服务协议》".run {
            val spannable = SpannableStringBuilder(this)
            //"开通前请阅读"
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#99ffffff")), 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            //"《会员服务协议》"
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#ffffff")
                ), 6, spannable.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(AgreementClickableSpan(), 6, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable
        }

        binding.agreementCheck.setOnClickListener(
            MineActionClickListener(
                2
            )
        )

        binding.payLayout.setDebouncedClickListener {
            // The click is reported before the agreement check, so rejected taps are still
            // counted. form_type is 1 only when the screen was opened with a non-zero drama id.
            StatPresent.reportClick("page_recharge_click_recharge", "page_recharge") {
                if (binding.viewPager.currentItem == 0) {
                    putValue("VIP", "recharge_type")
                } else {
                    putValue("KB", "recharge_type")
                }
                if (dramaId == 0) {
                    putValue(0, "form_type")
                } else {
                    putValue(1, "form_type")
                }
                putValue(1, "is_login")
                putValue(dramaId, "drama_id")
                putValue(episodeId, "episode_id")
                putValue(checkpoint, "checkpoint")
                putValue(0, "from_login_tab")
            }

            // Only the VIP page needs the agreement box ticked, read from its selected state; the
            // coin page skips this check.
            if (binding.viewPager.currentItem == 0 && !binding.agreementCheck.isSelected) {
                showToast("请先同意勾选协议")
                return@setDebouncedClickListener
            }
            // The VIP page pays for the single goods in goodsLiveData, and the coin page for
            // whatever is in selectedGoodsLiveData. Either id is null if nothing has loaded or
            // been picked yet.
            val id = if (binding.viewPager.currentItem == 0) {
                viewModel.goodsLiveData.value?.id
            } else {
                viewModel.selectedGoodsLiveData.value?.id
            }
            // isRecharging picks the channel: true sends an alipay order, false a wechat one.
            if (viewModel.isRecharging) {
                viewModel.createOrder("alipay", id, User.get()?.mobile)
            } else {
                viewModel.createOrder("wechat", id, User.get()?.mobile)
            }
        }

        mToolbar.visibility = View.GONE
        val screenHeight = ScreenUtils.getScreenHeight()
        // The panel height is half of ScreenUtils.getScreenHeight(); for example, 2400 gives 1200.
        val newPanelHeight = screenHeight / 2
        val layoutParams = binding.scrollLayout.layoutParams
        layoutParams.height = newPanelHeight
        binding.scrollLayout.layoutParams = layoutParams
        binding.closeButton.setDebouncedClickListener {
            finish()
        }
        binding.scrollLayout.rotation = 15.0f
        binding.scrollLayout.scaleX = 1.26f
        binding.scrollLayout.scaleY = 1.26f
        // These two titles line up with TabPagerAdapter positions 0 (VIP fragment) and 1 (coin
        // fragment). Position 1 is also the page that MagicIndicatorPageListener treats as the
        // coin page.
        val source = mutableListOf("超级会员", "看币充值")
        val commonNavigator = CommonNavigator(this)
        var vipTabAdapter = VipTabAdapter(source, this)
        commonNavigator.adapter = vipTabAdapter
        commonNavigator.setOnClickListener(MineMenuClickListener(2))
        binding.magicIndicator.navigator = commonNavigator
        // This listener both drives the indicator and updates the price bar, so the indicator gets
        // pager events only through it.
        binding.viewPager.registerOnPageChangeCallback(
            MagicIndicatorPageListener(
                binding.magicIndicator,
                this
            )
        )

        //调用小米SDK登录
        miInitCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        //移除小米SDK的全部监听
        MiCommplatform.getInstance().removeAllListener()
    }

    override fun initData() {
    }

    /**
     * The order observers are attached only here, after a successful request, not in initView.
     */
    override fun onRequestSuccess() {
        viewModel.preOrderLiveData.observe(this, ViewModelResultObserver(this, 2))
        viewModel.confirmOrderLiveData.observe(this, MultiTypeObserver(this, 7))
    }

    override fun onResumeSafely() {
        super.onResumeSafely()

        StatPresent.reportShow("page_recharge_view", "page_recharge", null)
    }

    override fun getPageName(): String = "page_recharge"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any?>) {
        if (!onEventLife()) return
        when (event.code) {
            // Event 1107 drops any pending order id, so a later 1112 result will not confirm that
            // order.
            1107 -> {
                if (!TextUtils.isEmpty(pendingOrderId)) {
                    pendingOrderId = ""
                }
            }

            // 该事件携带支付结果 PaymentBean
            1112 -> {
                val paymentBean = event.data as PaymentBean
                // Confirms only when an order is pending and clears the id right after, so a
                // repeated 1112 event cannot confirm the same order twice.
                if (!TextUtils.isEmpty(pendingOrderId)) {
                    viewModel.confirmOrder(pendingOrderId, paymentBean.jsonStrCallback)
                    pendingOrderId = ""
                }
            }

        }
    }

    override fun registerEventBus() = true

    override fun showToolBar() = false

    companion object Launcher {
        /**
         * Opens the screen with no drama context: dramaId, episodeId and checkpoint are all 0, so
         * the pay click reports form_type 0.
         */
        fun start(
            activity: Activity,
            tab: Int = 0,
        ) {
            startActivity(activity, tab, 0, 0, 0)
        }

        fun startActivity(
            activity: Activity,
            tab: Int,
            dramaId: Int,
            episodeId: Int,
            checkpoint: Int,
        ) {
            val intent = Intent(activity, VipRechargeActivity::class.java)
            intent.putExtra("tab", tab)
            intent.putExtra("drama_id", dramaId)
            intent.putExtra("episode_id", episodeId)
            intent.putExtra("checkpoint", checkpoint)
            activity.startActivity(intent)
        }
    }


}
