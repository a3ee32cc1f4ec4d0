/*
 * Shows the coin recharge screen: the user's balance, a collapsible notice with two agreement
 * links, the choice of payment method, a two-column grid of coin goods and a scrolling marquee of
 * notices. initView reads the fragment arguments, asks the fragment's view model for goods and
 * wires every listener. initData asks it for marquee data. The results come back through LiveData
 * observed in onRequestSuccess. The chosen goods and the payment flag are written into a
 * VipRechargeViewModel scoped to the activity, so other screens of that activity can read them.
 * commonModel is assigned in initView, and onResume reads it afterwards, so initView must run
 * before onResume.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.dialogs.AppCallbacks.setDebouncedClickListener
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TextNoticeBean
import com.jz.jzdj.data.response.member.MemberGoodsBean
import com.jz.jzdj.databinding.FragmentCoinRechargeBinding
import com.jz.jzdj.databinding.LayoutRechargeCoinItemBinding
import com.jz.jzdj.ui.view.MarqueeAdapter
import com.jz.jzdj.ui.view.MarqueeViewHolder
import com.jz.jzdj.ui.view.adapter
import com.jz.jzdj.ui.viewmodel.CoinRechargeFragmentViewModel
import com.jz.jzdj.ui.viewmodel.VipRechargeViewModel
import com.pellenex.ccdj.R
import com.lib.base_module.User
import extensions.getCountText
import utils.formatPrice
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import span.LinkSpan

/**
 * Built by BaseFragment from R.layout.fragment_coin_recharge, with CoinRechargeFragmentViewModel
 * as its own view model and FragmentCoinRechargeBinding as its binding.
 */
class CoinRechargeFragment :
    BaseFragment<CoinRechargeFragmentViewModel, FragmentCoinRechargeBinding>(
        R.layout.fragment_coin_recharge
    ) {

    /**
     * Tracks whether the tips panel is open. It starts false, so the first tap on clShowTips
     * expands the panel.
     */
    private var agreementExpanded = false

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity gets the
     * same instance.
     */
    lateinit var commonModel: VipRechargeViewModel

    /**
     * Both flags default to true and are overwritten from the arguments in initView. A missing key
     * also yields true.
     */
    private var aliEnabled: Boolean = true
    private var wechatEnabled: Boolean = true

    /**
     * Only starts the marquee request. The data arrives later through marqueeData, which is
     * observed in onRequestSuccess.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        //获取滚动跑马灯数据
        viewModel.loadCoinMarquee()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        commonModel = ViewModelProvider(requireActivity()).get(VipRechargeViewModel::class.java)
        // Falls back to -1 when there are no arguments or no "id" key, and that value is passed to
        // loadGoods unchanged.
        val id = arguments?.getInt("id", -1) ?: -1
        aliEnabled = arguments?.getBoolean("ali", true) ?: aliEnabled
        wechatEnabled = arguments?.getBoolean("wechat", true) ?: wechatEnabled
        viewModel.loadGoods(id)
        binding.tvBalanceNum.typeface =
            Typeface.createFromAsset(requireContext().assets, "fonts/Number_Bold.ttf")
        // Shows 0 when no user is available.
        binding.tvBalanceNum.text = (User.get()?.totalMoney ?: 0).toString()
        // Without LinkMovementMethod, taps on the link spans set below would not reach them.
        binding.coinTips.movementMethod = LinkMovementMethod.getInstance()
        requireActivity()

        // 协议内容
        val link1 = "用户协议"
        val link2 = "隐私协议"

        val url1 = "https://agreement.example/user-agreement.html"
        val url2 = "https://agreement.example/privacy-policy.html"

        val coinContent =
            "1、充值看币仅限本剧场使用。\n2、1元兑换100看币。\n3、充值赠送看币的有效期为5天，您可至【我的】-【账户余额查看详情】-【看币变更记录】查看赠送看币的到期时间。\n4、若充值后账户余额长时间无变化，请记录您的用户ID:" +
                    "${User.get()?.user_id}" +
                    "，然后致电客服 13000000000。\n5、充值获得的看币为虚拟货币，一般不可退换，除非法律或协议另有规定的除外。\n6、未满18周岁的未成年人应在法定监护人同意后进行充值。\n7、点击充值即表示您已阅读并同意"

        // 构造整段内容
        val completeText = "$coinContent《$link1》、《$link2》"

        // 创建 SpannableStringBuilder 包含整段文字
        val spannableText = SpannableStringBuilder(completeText)

        // 设置颜色
        // 正文使用减淡的颜色
        spannableText.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0,
            coinContent.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // 设置协议链接使用原本的颜色
        spannableText.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            coinContent.length,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // 设置链接
        spannableText.setSpan(
            LinkSpan(link1, url1),
            coinContent.length,
            coinContent.length + "《$link1》、".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // With L as coinContent.length, the first link span covers [L, L+7), which is 《用户协议》 plus
        // the separator 、. This span covers [L+7, L+13), which ends at spannableText.length.
        spannableText.setSpan(
            LinkSpan(link2, url2),
            coinContent.length + "《$link1》、".length,
            coinContent.length + "《$link1》、《$link2》".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // 将 SpannableStringBuilder 设置到 TextView
        binding.coinTips.text = spannableText
        // 设置文本和图标颜色的动态变化
        binding.clShowTips.setDebouncedClickListener {
            // The branch reads the old state, and the flag is flipped only after it.
            if (agreementExpanded) {
                // 收起箭头，并将 coinTips 隐藏
                binding.tvTipsTitle.setTextColor(Color.parseColor("#66FFFFFF")) // 透明度 40%
                // The arrow rotates back to 0 over 500 ms, but the tips are hidden at once, so the
                // text is gone before the animation ends.
                binding.ivTipsIcon.animate().rotation(0f).setDuration(500)
                    .setListener(CollapseAnimatorListener(this))
                binding.coinTips.visibility = View.GONE
            } else {
                // 旋转箭头，并展开 coinTips
                binding.tvTipsTitle.setTextColor(Color.parseColor("#CCCCCC"))
                binding.ivTipsIcon.animate().rotation(-180f).setDuration(500)
                    .setListener(ExpandAnimatorListener(this))
                binding.coinTips.visibility = View.VISIBLE
            }
            // Flipping the flag last keeps every tap alternating between collapse and expand.
            agreementExpanded = !agreementExpanded // 切换展开状态
        }

        //微信选择
        if (wechatEnabled) {
            // When WeChat is offered it is preselected. The container, icon and label are always
            // selected together so that their selected states match.
            binding.clWeixinSelect.isSelected = true
            binding.ivWx.isSelected = true
            binding.tvWx.isSelected = true
            binding.clWeixinSelect.setDebouncedClickListener {
                binding.clWeixinSelect.isSelected = true
                binding.ivWx.isSelected = true
                binding.tvWx.isSelected = true
                // isRecharging is false when WeChat is chosen and true when Alipay is chosen.
                commonModel.isRecharging = false
                binding.clZfbSelect.isSelected = false
                binding.ivZfb.isSelected = false
                binding.tvZfb.isSelected = false
            }
        } else {
            // Hides the WeChat option and clears its selected state.
            binding.clWeixinSelect.visibility = View.GONE
            binding.clWeixinSelect.isSelected = false
            binding.ivWx.isSelected = false
            binding.tvWx.isSelected = false
        }

        //支付宝选择
        if (aliEnabled) {
            // Alipay is preselected only when WeChat is hidden. When both are enabled, WeChat
            // keeps the default.
            if (!wechatEnabled) {
                commonModel.isRecharging = true
                binding.clZfbSelect.isSelected = true
                binding.ivZfb.isSelected = true
                binding.tvZfb.isSelected = true
            }
            binding.clZfbSelect.setDebouncedClickListener {
                binding.clWeixinSelect.isSelected = false
                binding.ivWx.isSelected = false
                binding.tvWx.isSelected = false
                commonModel.isRecharging = true
                binding.clZfbSelect.isSelected = true
                binding.ivZfb.isSelected = true
                binding.tvZfb.isSelected = true
            }
        } else {
            // If both options are disabled, neither is selected, and onResume then sets
            // isRecharging to false.
            binding.clZfbSelect.visibility = View.GONE
        }

        //金币充值列表
        val rvKb = binding.rvKb
        // Lays out the goods in two columns.
        rvKb.grid(2)
        rvKb.setup {
            addType<MemberGoodsBean>(R.layout.layout_recharge_coin_item)
            onBind {
                val itemBinding = getBinding<LayoutRechargeCoinItemBinding>()
                val bean: MemberGoodsBean = getModel<MemberGoodsBean>()
                // Both typefaces are loaded from assets again on every bind.
                itemBinding.price.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
                itemBinding.priceLine.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/Number_Italic.ttf")
                itemBinding.price.text =
                    bean.shop_price?.formatPrice()

                // Type 1 shows base coins plus bonus coins with an orange tag. Type 3 shows only
                // the coin count; ivType is INVISIBLE so it keeps its space. Type 2 shows "原价"
                // with the market price and a red tag. Any other value leaves the item views as
                // they were.
                when (bean.goods_type) {
                    1 -> {
                        itemBinding.priceLineHint.text =
                            "${bean.tickets?.getCountText()}看币+${bean.send_tickets?.getCountText()}看币"
                        itemBinding.priceLine.text = ""
                        itemBinding.tvDesc.setTextColor(Color.parseColor("#F4670D"))
                        itemBinding.tvDesc.text = bean.goods_tag

                        itemBinding.tvDesc.visibility = View.VISIBLE
                        itemBinding.ivType.visibility = View.VISIBLE
                        itemBinding.ivCoinTag.visibility = View.VISIBLE

                        itemBinding.ivType.setImageResource(R.mipmap.icon_recharge_coin_give)

                    }

                    3 -> {
                        itemBinding.priceLineHint.text = "${bean.tickets?.getCountText()}看币"
                        itemBinding.priceLine.text = ""
                        itemBinding.tvDesc.visibility = View.GONE
                        itemBinding.ivType.visibility = View.INVISIBLE
                        itemBinding.ivCoinTag.visibility = View.GONE
                    }

                    2 -> {
                        itemBinding.ivType.visibility = View.VISIBLE
                        itemBinding.ivType.setImageResource(R.mipmap.icon_recharge_coin_hui)
                        itemBinding.priceLineHint.text = "原价"
                        itemBinding.priceLine.text =
                            "￥${bean.market_price?.formatPrice()}"
                        itemBinding.tvDesc.setTextColor(Color.parseColor("#EE2525"))
                        itemBinding.tvDesc.text = bean.goods_tag

                        itemBinding.tvDesc.visibility = View.VISIBLE
                        itemBinding.ivCoinTag.visibility = View.VISIBLE
                    }
                }
                // The selected look comes from the checked flag, so the rebind triggered in
                // onChecked refreshes it.
                itemBinding.kLayout.isSelected = getModel<MemberGoodsBean>().checked
                itemBinding.priceTxt.isSelected = getModel<MemberGoodsBean>().checked
                itemBinding.price.isSelected = getModel<MemberGoodsBean>().checked
            }
            n()

            // 设置选择监听器
            onChecked { position, isChecked, _ ->
                val mm: MemberGoodsBean = getModel<MemberGoodsBean>(position)
                // 通知 ViewModel 当前选中的商品
                commonModel.selectedGoodsLiveData.value = mm
                // The goods are published to commonModel on every checked change, before the flag
                // is updated.
                mm.checked = isChecked
                // Rebinds all rows so that every item's selected look follows its checked flag.
                notifyDataSetChanged()
            }

            // Taps on an item that is already checked do nothing, so they do not fire onChecked
            // again.
            R.id.k_layout.onClick {
                if (!getModel<MemberGoodsBean>().checked)
                    setChecked(layoutPosition, true)
            }
        }

    }

    /**
     * Both observers are registered only after a request succeeds.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        viewModel.coinGoodsData.observe(this) {
            val adapter = binding.rvKb.adapter as BindingAdapter
            // Replaces the whole list, then checks index 0. That fires onChecked, which pushes the
            // first goods into commonModel as the default choice.
            adapter.models = it.data
            //默认选择第一个
            adapter.setChecked(FIRST_INDEX, true)
        }
        // Every emission copies the notices into a new list and installs a new marquee adapter.
        viewModel.marqueeData.observe(this) { list ->
            list?.let {
                val data: MutableList<TextNoticeBean.TextNotice> = mutableListOf()
                list.notice.forEach {
                    data.add(it)
                }
                binding.marqueeView.adapter = object : MarqueeAdapter<TextNoticeBean.TextNotice>(
                    R.layout.layout_recharge_marquee_item,
                    data
                ) {
                    // The views are filled from data[position] rather than from item.
                    override fun bindHandler(
                        holder: MarqueeViewHolder,
                        item: TextNoticeBean.TextNotice,
                        position: Int
                    ) {
                        // 手动绑定数据
                        holder.itemView.findViewById<TextView>(R.id.name).text =
                            data[position].user_name
                        holder.itemView.findViewById<TextView>(R.id.desc).text =
                            data[position].desc
                    }
                }
            }
        }
    }


    /**
     * Recomputes isRecharging from the Alipay container's selected state, so the flag matches what
     * is shown each time the page resumes.
     */
    override fun onResume() {
        super.onResume()
        commonModel.isRecharging = binding.clZfbSelect.isSelected
    }

    /**
     * The marquee scrolls only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        binding.marqueeView.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.marqueeView.stopFlipping()
    }

    /**
     * Returns the fixed string "not set".
     */
    override fun getPageName() = "not set"

    companion object {

        /**
         * The grid position checked by default after the goods load.
         */
        const val FIRST_INDEX = 0
    }
}
