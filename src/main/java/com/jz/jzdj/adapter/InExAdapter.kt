/*
 * Fills one income or expense row per AccountIndexListBean with the trade type and description,
 * amount, creation time, order number and balance.
 */
package com.jz.jzdj.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.common.loadmore.BaseLoadMoreAdapter
import com.jz.jzdj.model.bean.AccountIndexListBean
import com.pellenex.ccdj.R
import unnamed.StringUtils

/**
 * 收入支出适配器
 */
class InExAdapter(layoutResId: Int = R.layout.item_in_ex) :
    BaseLoadMoreAdapter<AccountIndexListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AccountIndexListBean) {
        holder.setText(R.id.item_type_tv, "${item.trade_type}—${item.trade_desc}")
        holder.setText(R.id.item_deal_amount_tv, item.pay_amount)
        holder.setText(R.id.item_date_tv, item.create_time)
        holder.setText(R.id.item_order_no_tv, "订单号: ${item.order_no}")
        holder.setText(R.id.item_balance_tv, "余额：${item.balance}")
        val payType = item.pay_type
        // For pay_type "1" or "5", the balance view is overwritten with the payment method. For
        // example, a pay_type_title of X shows "支付方式：X", and no balance appears for such rows.
        if (payType == "1"||payType=="5") {
            holder.setText(R.id.item_balance_tv, StringUtils.builder("支付方式：").append(item.pay_type_title).toString())
        }

    }
}
