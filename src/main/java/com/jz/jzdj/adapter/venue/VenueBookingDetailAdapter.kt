/*
 * Binds the venue detail list from the list given to the constructor, each row loading a
 * VenueBookingDetailItemBen's venue_image into iv_cover through GlideImageLoader and showing its
 * venue_name in tv_title_name.
 */
package com.jz.jzdj.adapter.venue

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueBookingDetailItemBen
import com.jz.jzdj.util.GlideImageLoader
import com.pellenex.ccdj.R

/**
 * 场馆预定详情
 */
class VenueBookingDetailAdapter (data: MutableList<VenueBookingDetailItemBen>?) :
    BaseQuickAdapter<VenueBookingDetailItemBen, BaseViewHolder>(R.layout.layout_venue_booking_detail_item,data) {



    override fun convert(holder: BaseViewHolder, item: VenueBookingDetailItemBen) {

        val ivVirtual = holder.getView<ImageView>(R.id.iv_cover)

        GlideImageLoader.displayImage(item.venue_image, ivVirtual)
        holder.setText(R.id.tv_title_name, item.venue_name)


    }
}
