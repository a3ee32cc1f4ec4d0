/*
 * Lists booking types as title chips, and at most one of them is selected at a time, tracked by
 * index. setSelect stores the index and redraws all rows. getSelect returns the chosen item, or
 * null.
 */
package com.jz.jzdj.adapter.venue

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueBookingTypeBean
import com.pellenex.ccdj.R

class BookingAppointmentTypeAdapter : BaseQuickAdapter<VenueBookingTypeBean, BaseViewHolder>(R.layout.layotu_booking_type_item){

    /**
     * -1 means nothing is chosen, so getSelect returns null until setSelect is called with a valid
     * index.
     */
    var selectPosition : Int = -1

    fun getSelect():  VenueBookingTypeBean?{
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
        item: VenueBookingTypeBean
    ) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.name
        // Both branches set the selected state and the colour, because a recycled view may still
        // carry the previous row's look.
        if (selectPosition == holder.layoutPosition){
            tvTitle.isSelected = true
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        }else{
            tvTitle.isSelected = false
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
    }

}
