/*
 * Keeps the recharge screen's price bar in step with the pager and forwards every page callback to
 * the indicator. On page 1 it blanks the price, shows the plain recharge hint and hides the
 * agreement row. On any other page it shows the loaded goods' shop price along with the agreement
 * row. The goods observer is attached only when needed, at most once per listener.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ui.callbacks.ResultObserver
import net.lucode.hackware.magicindicator.MagicIndicator

class MagicIndicatorPageListener(
    private val indicator: MagicIndicator,
    private val activity: VipRechargeActivity
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Never reset, so switching back and forth between pages still leaves goodsLiveData with just
     * one ResultObserver from this listener.
     */
    private var goodsObserverAdded = false

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.a?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.a?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // INVISIBLE keeps the agreement layout's space. The first selection of another page adds
        // the observer to goodsLiveData.
        if (position == 1) {
            activity.binding.priceText.text = ""
            activity.binding.priceHintText.text = "立即充值"
            activity.binding.agreementLayout.visibility = View.INVISIBLE
        } else {
            if (!goodsObserverAdded) {
                goodsObserverAdded = true
                activity.viewModel.goodsLiveData.observe(
                    activity,
                    ResultObserver(activity, 2)
                )
            }
            // Before the goods load, this shows an empty price.
            activity.binding.priceText.text = activity.viewModel.goodsLiveData.value?.shop_price?.toString() ?: ""
            activity.binding.priceHintText.text = "元立即开通"
            activity.binding.agreementLayout.visibility = View.VISIBLE
        }
        indicator.a?.onPageSelected(position)
    }
}
