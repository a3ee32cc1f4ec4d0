/*
 * Binds the slot rows of one venue order: ground name, date with time, and price with a yuan sign.
 * Slots with refund_status "1" are drawn struck through on all three text views.
 */
package com.jz.jzdj.adapter.venue

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueOrderBean
import com.pellenex.ccdj.R

/**
 * 场馆订单block列表
 */
class VenueOrderBlockAdapter(
    data: MutableList<VenueOrderBean.VenueOrderBlockBean>?,
    layoutResId: Int = R.layout.layout_venue_order_block_item
) :
    BaseQuickAdapter<VenueOrderBean.VenueOrderBlockBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: VenueOrderBean.VenueOrderBlockBean) {

        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_date_time)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)



        tvTitle.text = item.ground_name
        // Date and time share one line, joined by a single space.
        tvTime.text = item.date + " " + item.time
        tvPrice.text = "¥" + item.price

        // Every bind resets the paint flags to anti-aliasing (plus strike-through when refunded),
        // so no flag from a recycled view carries over to this item.
        if (item.refund_status == "1") {
          // setFlags replaces the whole flag set rather than adding to it, so ANTI_ALIAS_FLAG has
          // to be passed again alongside the strike-through.
          tvTitle.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
              tvTime.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
            tvPrice.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        } else {

            tvTitle.paint.setFlags(Paint.ANTI_ALIAS_FLAG)
            tvTime.paint.setFlags(Paint.ANTI_ALIAS_FLAG)
            tvPrice.paint.setFlags(Paint.ANTI_ALIAS_FLAG)
        }

    }
}
