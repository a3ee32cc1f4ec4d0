/*
 * Lists transaction records (Resp) with a description, an amount and a time. The time is
 * reformatted from the compact yyyyMMddHHmmss form of txnTime into yyyy-MM-dd HH:mm:ss.
 */
package com.jz.jzdj.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.common.loadmore.BaseLoadMoreAdapter
import com.jz.jzdj.model.bean.Resp
import com.pellenex.ccdj.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TravelRecordAdapter(layoutResId: Int = R.layout.item_travel_record) :
        BaseLoadMoreAdapter<Resp, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Resp) {
        val orderTime: String = item.txnTime
        val dateOrder: Date
        // A new parser is built on every bind. It expects fourteen digits running from year down
        // to seconds.
        val sdf: DateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        val time = orderTime
        var date: Date?

        date = try {
            sdf.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        // An unparseable txnTime shows the current time at the moment of binding rather than a
        // blank.
        dateOrder = date ?: Calendar.getInstance().time

        // Unlike the parser, this formatter uses the device's default locale.
        val strBuild = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val s_slash = strBuild.format(dateOrder)

        holder.setText(R.id.item_bus_name_tv, item.txnDesc)
        holder.setText(R.id.item_deal_date_tv, s_slash)
        holder.setText(R.id.item_deal_amount_tv, item.txnAmount)
    }
}
