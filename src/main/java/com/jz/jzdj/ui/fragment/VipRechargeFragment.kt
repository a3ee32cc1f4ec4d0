package com.jz.jzdj.ui.fragment

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.member.MemberGoodsBean
import com.jz.jzdj.databinding.FragmentVipRechargeBinding
import com.jz.jzdj.databinding.LayoutVipPayItemBinding
import com.jz.jzdj.ui.view.ExpandStaggeredManager
import com.jz.jzdj.ui.viewmodel.VipRechargeFragmentViewModel
import com.jz.jzdj.ui.viewmodel.VipRechargeViewModel
import com.pellenex.ccdj.R
import app.dialogs.AppCallbacks.setDebouncedClickListener
import app.listeners2.AdStatusObserver
import utils.formatPrice

class VipRechargeFragment :
    BaseFragment<VipRechargeFragmentViewModel, FragmentVipRechargeBinding>(R.layout.fragment_vip_recharge) {

    /**
     * Taken from the activity's ViewModelProvider, so the chosen goods and the isRecharging flag
     * written here are shared with anything that gets VipRechargeViewModel from the same activity.
     */
    lateinit var commonModel: VipRechargeViewModel
    /**
     * Both payment flags default to true, so a missing argument bundle or a missing key leaves
     * that method enabled.
     */
    private var aliEnabled = true
    private var wechatEnabled = true

    override fun getPageName(): String {
        return "not set"
    }

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        commonModel =
            ViewModelProvider(requireActivity()).get(VipRechargeViewModel::class.java)
        // Stays -1 when no arguments are passed or the "id" key is absent, and that value is
        // handed to goodsList unchanged.
        var defaultId = -1
        arguments?.let {
            defaultId = it.getInt("id", -1)
            aliEnabled = it.getBoolean("ali", true)
            wechatEnabled = it.getBoolean("wechat", true)
        }
        viewModel.goodsList(defaultId)
        binding.rvMemberVip.layoutManager = ExpandStaggeredManager(3)
        // WeChat is preselected whenever it is enabled; its container, tick and label always
        // change selected state together.
        if (wechatEnabled) {
            binding.clWeixinSelect.setSelected(true)
            binding.tvSelectedWx.setSelected(true)
            binding.tvWechat.setSelected(true)
            // Picking WeChat clears all three Alipay views and sets isRecharging to false, so the
            // two methods stay mutually exclusive.
            binding.clWeixinSelect.setDebouncedClickListener {
                binding.clWeixinSelect.setSelected(true)
                binding.tvSelectedWx.setSelected(true)
                binding.tvWechat.setSelected(true)
                commonModel.isRecharging = false
                binding.clZfbSelect.setSelected(false)
                binding.tvSelectedAlipay.setSelected(false)
                binding.tvAliPay.setSelected(false)
            }
        } else {
            // GONE removes the WeChat row from layout, and clearing its selected state keeps it
            // from looking chosen.
            binding.clWeixinSelect.visibility = View.GONE
            binding.clWeixinSelect.setSelected(false)
            binding.tvSelectedWx.setSelected(false)
            binding.tvWechat.setSelected(false)
        }
        if (aliEnabled) {
            // Alipay is preselected only when WeChat is off. With both enabled WeChat wins; with
            // only Alipay enabled isRecharging starts as true.
            if (!wechatEnabled) {
                commonModel.isRecharging = true
                binding.clZfbSelect.setSelected(true)
                binding.tvSelectedAlipay.setSelected(true)
                binding.tvAliPay.setSelected(true)
            }
            binding.clZfbSelect.setDebouncedClickListener {
                binding.clWeixinSelect.setSelected(false)
                binding.tvSelectedWx.setSelected(false)
                binding.tvWechat.setSelected(false)
                commonModel.isRecharging = true
                binding.clZfbSelect.setSelected(true)
                binding.tvSelectedAlipay.setSelected(true)
                binding.tvAliPay.setSelected(true)
            }
        } else {
            // Only the visibility is changed here, because the Alipay views are never preselected
            // on this path.
            binding.clZfbSelect.visibility = View.GONE
        }
        binding.rvMemberVip.setup {
            addType<MemberGoodsBean>(R.layout.layout_vip_pay_item)
            onBind {
                var binding = getBinding<LayoutVipPayItemBinding>()
                var model = getModel<MemberGoodsBean>()
                // All three typefaces are created from assets each time an item is bound.
                binding.tvVipPricceMoney.setTypeface(
                    Typeface.createFromAsset(
                        context.getAssets(),
                        "fonts/Number_Bold.ttf"
                    )
                )
                binding.tvVipPricce.setTypeface(
                    Typeface.createFromAsset(
                        context.getAssets(),
                        "fonts/Number_Bold.ttf"
                    )
                )
                binding.tvVipOldPrice.setTypeface(
                    Typeface.createFromAsset(
                        context.getAssets(),
                        "fonts/Number_Italic.ttf"
                    )
                )
                var getMSG = model.shop_price
                binding.tvVipPricceMoney.text = getMSG?.formatPrice()
                binding.tvVipName.text = model.name
                // The old price is the market price formatted and prefixed with the fullwidth yen
                // sign U+FFE5.
                binding.tvVipOldPrice.text = buildString {
                    append('\uFFE5')
                    append(model.market_price?.formatPrice())
                }
                binding.tvDesc.text = model.description
                // INVISIBLE rather than GONE keeps the tag's space, so items with and without a
                // tag keep the same layout.
                if (TextUtils.isEmpty(model.goods_tag)) {
                    binding.tvGoodsTag.visibility = View.INVISIBLE
                } else {
                    binding.tvGoodsTag.visibility = View.VISIBLE
                    binding.tvGoodsTag.text = model.goods_tag
                }
                // These four selected states follow model.checked, so a rebind redraws the
                // highlight from the model alone.
                binding.vipLayout.setSelected(model.checked)
                binding.tvVipPricce.setSelected(model.checked)
                binding.tvVipPricceMoney.setSelected(model.checked)
                binding.tvVipName.setSelected(model.checked)
            }
            n()
            // A checked item is published to commonModel.goodsLiveData. The flag is stored on the
            // model, and the full notifyDataSetChanged rebinds every item so each highlight
            // matches its model.
            onChecked { position, checked, _ ->
                var model = getModel<MemberGoodsBean>(position)
                if (checked) commonModel.goodsLiveData.value = model
                model.checked = checked
                notifyDataSetChanged()
            }
            // Clicking an item that is already checked does nothing; otherwise setChecked routes
            // through the onChecked handler above.
            onClick(R.id.vip_layout) {
                if (!getModel<MemberGoodsBean>().checked) {
                    setChecked(layoutPosition, true)
                }
            }
        }
    }

    /**
     * Both observers are registered only after the request succeeds, with this fragment as
     * lifecycle owner.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        viewModel.goodsLiveData.observe(this, AdStatusObserver(this, 3))
        viewModel.marqueeLiveData.observe(this, SwitchObserver(this, 4))
    }

    /**
     * The marquee flips only between onStart and onStop, so it is idle while the fragment is not
     * visible.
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
     * On every resume the shared flag is set again from this fragment's Alipay row, so returning
     * to the page restores a value that matches what it shows.
     */
    override fun onResume() {
        super.onResume()
        // true while Alipay is the selected payment method
        commonModel.isRecharging = binding.clZfbSelect.isSelected
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
