/*
 * Lists the sessions on the order confirmation screen. Each row shows the ground name, a two-line
 * date and time range, and a price prefixed with the yuan sign. All text comes from the bean's
 * pre-formatted fields, with no date parsing during binding.
 */
package com.jz.jzdj.adapter.venue

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueOrderConfirmBean
import com.pellenex.ccdj.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 场馆确认订单
 */
class VenueCreateOrderAdapter :
    BaseQuickAdapter<VenueOrderConfirmBean.VenueOrderSessionBean, BaseViewHolder>(
        R.layout.layotu_venue_create_order_item
    ) {

    private fun getEndTime(dateStr: String): String {
        //将毫秒时间戳按 -HH 格式输出
        val formatter: DateFormat = SimpleDateFormat("-HH", Locale.CHINA)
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

    override fun convert(holder: BaseViewHolder, item: VenueOrderConfirmBean.VenueOrderSessionBean) {

        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_date)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)

        tvTitle.text = item.ground_name
        // The date goes on the first line and the range on the second: date_format D,
        // start_time_format S and end_time_format E give "D" above "S-E".
        tvTime.text = item.date_format + "\n" + item.start_time_format + "-" + item.end_time_format
        // The yuan sign is prepended to price as given, so a price of "50" shows as ¥50.
        tvPrice.text = "¥" + item.price

    }
}
