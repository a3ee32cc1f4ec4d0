/*
 * Binds booking dates to rows that show the date text and the weekday, with one row highlighted by
 * its index. setSelect stores the index and redraws every row, and getSelect reads the chosen item
 * back. convert gives the matching row green text and a visible underline.
 */
package com.jz.jzdj.adapter.venue

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueBookingDateBean
import com.pellenex.ccdj.R

class BookingAppointmentDateAdapter : BaseQuickAdapter<VenueBookingDateBean, BaseViewHolder>(R.layout.layotu_booking_date_item){

    /**
     * Starts at 0, so the first date counts as chosen as soon as data exists.
     */
    var selectPosition : Int = 0

    fun getSelect():  VenueBookingDateBean?{
        // Returns null when the index is negative or past the end, for example index 3 with 3
        // items.
        if (selectPosition>=0 && getDefItemCount()>selectPosition){
            return getItem(selectPosition)
        }
        return null
    }

    fun setSelect(position: Int){
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseViewHolder,
        item: VenueBookingDateBean
    ) {
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        tvDate.text = item.date_format
        val tvWeek = holder.getView<TextView>(R.id.tv_week)
        tvWeek.text = item.week
        val view = holder.getView<View>(R.id.view_line)
        // INVISIBLE keeps the line's space, so rows keep the same height whether or not they are
        // selected.
        if (selectPosition == holder.layoutPosition){

            tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_02AF66))

            tvWeek.setTextColor(ContextCompat.getColor(context, R.color.color_02AF66))

            view.visibility = View.VISIBLE
        }else{

            tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_666666))

            tvWeek.setTextColor(ContextCompat.getColor(context, R.color.color_666666))

            view.visibility = View.INVISIBLE
        }
    }

}
