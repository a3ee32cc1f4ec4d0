/*
 * Binds one purchase order per row into mine_order_record_item. Each row shows the goods tag, a
 * status label mapped from the payment status code, the account, the goods name, the time and the
 * amount. LoadMoreModule supports paging.
 */
package com.jz.jzdj.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.member.OrderDetailBean
import com.pellenex.ccdj.R
import com.chad.library.adapter.base.module.LoadMoreModule

class MineOrderRecordAdapter() : BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(
    layoutResId = R.layout.mine_order_record_item, data = null
), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: OrderDetailBean) {
        val orderTag = helper.getView<TextView>(R.id.order_tag)
        val orderStatus = helper.getView<TextView>(R.id.order_status)
        val accountText = helper.getView<TextView>(R.id.account_txt)
        val goodsText = helper.getView<TextView>(R.id.goods_txt)
        val timeText = helper.getView<TextView>(R.id.time_txt)
        val priceText = helper.getView<TextView>(R.id.price_txt)
        // When goods is null the tag text is null, so the view shows nothing.
        orderTag.text = item.goods?.goods_tag

        // A null status leaves the view empty. Any code other than the four listed falls back to
        // the same label as PAYING.
        orderStatus.text = item.status?.let {
            when (it) {
                "WAIT_BUYER_PAY" -> "交易创建"
                "PAYING" -> "待支付"
                "TRADE_SUCCESS" -> "成功"
                "TRADE_FINISHED" -> "交易结束"
                else -> "待支付"
            }
        }
        accountText.text = "账号：${item.account_id}"
        // Inside these string templates, a null goods name, time or amount prints as the word
        // null.
        goodsText.text = "购买物品：${item.goods?.name}"
        timeText.text = "时间：${item.created_at}"
        priceText.text = "金额：${item.order_mount}元"
    }


}
