/*
 * Works as the same single-choice chip list as the booking types, but over venue detail items, and
 * shows venue_name in the shared item layout. setSelect and getSelect work on the stored index in
 * the same way.
 */
package com.jz.jzdj.adapter.venue

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueBookingDetailItemBen
import com.pellenex.ccdj.R

class BookingAppointmentVenueAdapter : BaseQuickAdapter<VenueBookingDetailItemBen, BaseViewHolder>(R.layout.layotu_booking_type_item){

    /**
     * -1 means no venue is chosen yet, so getSelect returns null until setSelect is called.
     */
    var selectPosition : Int = -1

    fun getSelect():  VenueBookingDetailItemBen?{
        if (selectPosition>=0 && getDefItemCount()>selectPosition){
            return getItem(selectPosition)
        }
        return null
    }

    fun setSelect(position: Int){
        selectPosition = position
        // Redrawing every row clears the old highlight without having to remember which index it
        // was on.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseViewHolder,
        item: VenueBookingDetailItemBen
    ) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.venue_name
        // The selected state picks the chip's selected drawable state, and the text turns white.
        // Every other row is reset to the default look.
        if (selectPosition == holder.layoutPosition){
            tvTitle.isSelected = true
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        }else{
            tvTitle.isSelected = false
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
    }
}
