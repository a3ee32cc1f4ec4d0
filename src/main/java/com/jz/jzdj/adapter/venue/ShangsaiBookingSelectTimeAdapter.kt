/*
 * Lists the booked time slots, one ShangsaiBlockItemBean per row, with the date and slot range in
 * tv_date_time and the field name in tv_venue_name. The adapter takes no data in its constructor,
 * so its rows come from whatever list the screen later hands to the base adapter.
 */
package com.jz.jzdj.adapter.venue

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.ShangsaiBlockItemBean
import com.pellenex.ccdj.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 已预定时间
 * */
class ShangsaiBookingSelectTimeAdapter :
    BaseQuickAdapter<ShangsaiBlockItemBean, BaseViewHolder>(
        R.layout.layotu_booking_venue_select_item
    ) {

    private fun getEndTime(dateStr: String): String {
        //将毫秒时间戳按 -HH:mm 格式输出
        val formatter: DateFormat = SimpleDateFormat("-HH:mm", Locale.CHINA)
        val dateLong = dateStr.toLong()
        val dateUser = Date(dateLong)
        return formatter.format(dateUser)
    }

    private fun getStartTime(dateStr: String): String {
        return try {
            //将毫秒时间戳按 MM-dd HH:mm- 格式输出，失败时返回 00-00
            val formatter: DateFormat = SimpleDateFormat("MM-dd \n HH:mm-", Locale.CHINA)
            val dateLong = dateStr.toLong()
            val dateUser = Date(dateLong)
            formatter.format(dateUser)
        } catch (e: Throwable) {
            "00-00"
        }
    }

    override fun convert(holder: BaseViewHolder, item: ShangsaiBlockItemBean) {

        val mView: TextView = holder.getView(R.id.tv_date_time)
        val mView2: TextView = holder.getView(R.id.tv_venue_name)

        // The date sits on its own line above the range: selectDate D, start_time S and end_time E
        // render as "D " on the first line and " S-E" on the second, with start_time and end_time
        // shown exactly as the bean holds them.
        mView.text = item.selectDate + " \n " + item.start_time + "-" + item.end_time
        mView2.text=item.field_name

    }
}
