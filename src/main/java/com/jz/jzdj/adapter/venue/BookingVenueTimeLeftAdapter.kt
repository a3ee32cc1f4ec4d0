/*
 * Binds one string per row into a single text view, with no selection or click logic of its own.
 */
package com.jz.jzdj.adapter.venue

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellenex.ccdj.R

/**
 *
 * 预约场地选择：时间选择左侧
 *
 */
class BookingVenueTimeLeftAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layotu_booking_venue_time_left_item){
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        tvTime.text = item
    }
}
