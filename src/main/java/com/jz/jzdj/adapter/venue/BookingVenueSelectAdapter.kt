/*
 * Shows each picked block as a time label plus its ground name. The start and end values are
 * strings of epoch milliseconds, formatted separately and joined. This gives a two-line label
 * shaped like "MM-dd \n HH:mm-HH:mm".
 */
package com.jz.jzdj.adapter.venue

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueSessionBean
import com.pellenex.ccdj.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BookingVenueSelectAdapter :  BaseQuickAdapter<VenueSessionBean.VenueBlockItemBean, BaseViewHolder>(R.layout.layotu_booking_venue_select_item){
    override fun convert(holder: BaseViewHolder, item: VenueSessionBean.VenueBlockItemBean) {
        // The formats use the device's default time zone; Locale.CHINA only affects the date
        // symbols.
        val tvTime = holder.getView<TextView>(R.id.tv_date_time)
        val tvVenue = holder.getView<TextView>(R.id.tv_venue_name)
        val sb = StringBuilder()
        sb.append(getStartTime(item.start_time))
        sb.append(getEndTime(item.end_time))
        tvTime.text = sb.toString()
        tvVenue.text = item.ground_name
    }

    /**
     * Any parse failure, including the blank string a deselected cell is given, falls back to
     * "00-00".
     */
    private fun getStartTime(time : String):String{
        try {
            val sdf = SimpleDateFormat("MM-dd \n HH:mm", Locale.CHINA)
            val data = Date(java.lang.Long.parseLong(time))
            val format = sdf.format(data)
            return format
        } catch (ex: Throwable) {
            return "00-00"
        }
    }

    /**
     * Returns an empty string on failure, so the label shows only the start part.
     */
    private fun getEndTime(time : String):String{
        try {
            val sdf = SimpleDateFormat("-HH:mm", Locale.CHINA)
            val data = Date(java.lang.Long.parseLong(time))
            val format = sdf.format(data)
            return format
        } catch (ex: Throwable) {
            return ""
        }
    }

}
