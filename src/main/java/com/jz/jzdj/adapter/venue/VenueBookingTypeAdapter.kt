/*
 * Shows a venue's sport types as an icon with its name, and is built per row by
 * VenueBookingAdapter from that venue's sport_list. The layout can be swapped through the
 * constructor.
 */
package com.jz.jzdj.adapter.venue

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueBookingTypeBean
import com.pellenex.ccdj.R

/**
 * 场馆预定 体育类型
 */
class VenueBookingTypeAdapter (list: MutableList<VenueBookingTypeBean>?,layoutResId: Int = R.layout.layout_venue_booking_type_item) :
    BaseQuickAdapter<VenueBookingTypeBean, BaseViewHolder>(layoutResId,list) {



    override fun convert(holder: BaseViewHolder, item: VenueBookingTypeBean) {

        val ivType = holder.getView<ImageView>(R.id.iv_type)
        holder.getView<TextView>(R.id.tv_type).text=item.name
        ivType.setImageResource(getResId(item.name))
    }

     /**
      * Holds the same name-to-icon table as VenueBookingDetailTypeAdapter.getResId, with tennis as
      * the fallback, but as a separate copy: editing one table does not change the other.
      */
     fun getResId(name:String):Int{
        return   when(name){
            "乒乓球"-> {R.mipmap.icon_tabletennis}
            "网球"-> {R.mipmap.icon_tennis}
            "篮球"-> {R.mipmap.icon_basketball}
            "羽毛球"-> {R.mipmap.icon_shuttlecock}
            else -> {R.mipmap.icon_tennis}
        }
    }
}
