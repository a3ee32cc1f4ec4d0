/*
 * Binds one coin-gain record per row into mine_coin_add_record_item, and mixes in LoadMoreModule
 * so the list can page in further records.
 */
package com.jz.jzdj.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.member.CoinAddDetailBean
import com.pellenex.ccdj.R
import com.chad.library.adapter.base.module.LoadMoreModule

class MineCoinAddRecordAdapter() : BaseQuickAdapter<CoinAddDetailBean, BaseViewHolder>(
    layoutResId = R.layout.mine_coin_add_record_item, data = null
), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: CoinAddDetailBean) {
        val coinTag = helper.getView<TextView>(R.id.coin_tag)
        val accountText = helper.getView<TextView>(R.id.account_txt)
        val titleText = helper.getView<TextView>(R.id.title)
        val timeText = helper.getView<TextView>(R.id.time_txt)
        val priceText = helper.getView<TextView>(R.id.price_txt)
        // The tag is a plus sign, the ticket count and the coin unit, e.g. tickets 50 gives
        // "+50看币".
        coinTag.text = buildString {
            append('+')
            append(item.tickets)
            append("看币")
        }
        // Account, source title and amount get fixed label prefixes, while created_at is shown as
        // received without any formatting.
        accountText.text = "账号：${item.account_id}"
        titleText.text = "获得途径：${item.title}"
        timeText.text = item.created_at
        priceText.text = "获得：${item.tickets}"
    }


}
