/*
 * Binds one coin-spending record per row into mine_coin_reduce_record_item, using the same view
 * ids as the coin-gain list. LoadMoreModule lets the list page in further records.
 */
package com.jz.jzdj.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.member.CoinDetailBean
import com.pellenex.ccdj.R
import com.chad.library.adapter.base.module.LoadMoreModule

class MineCoinReduceRecordAdapter() : BaseQuickAdapter<CoinDetailBean, BaseViewHolder>(
    layoutResId = R.layout.mine_coin_reduce_record_item, data = null
), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: CoinDetailBean) {
        val coinTag = helper.getView<TextView>(R.id.coin_tag)
        val accountText = helper.getView<TextView>(R.id.account_txt)
        val titleText = helper.getView<TextView>(R.id.title)
        val timeText = helper.getView<TextView>(R.id.time_txt)
        val priceText = helper.getView<TextView>(R.id.price_txt)
        // The tag is built as a plus sign, the ticket count and the coin unit, e.g. tickets 20
        // gives "+20看币".
        coinTag.text = buildString {
            append('+')
            append(item.tickets)
            append("看币")
        }
        accountText.text = "账号：${item.account_id}"
        // The title is labelled as the purchased item and the ticket count as the amount spent;
        // created_at is shown unformatted.
        titleText.text = "购买物品：${item.title}"
        timeText.text = item.created_at
        priceText.text = "消费：${item.tickets}"
    }


}
