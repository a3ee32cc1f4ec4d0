/*
 * Shows the sport types on a venue detail as icons only, mapping each VenueBookingTypeBean name to
 * a mipmap through getResId.
 */
package com.jz.jzdj.adapter.venue

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueBookingTypeBean
import com.pellenex.ccdj.R

/**
 *场馆预定详情 体育类型
 */
class VenueBookingDetailTypeAdapter  :
    BaseQuickAdapter<VenueBookingTypeBean, BaseViewHolder>(R.layout.layout_venue_booking_detail_type_item) {

    override fun convert(holder: BaseViewHolder, item: VenueBookingTypeBean) {

        // Only the image is set; unlike VenueBookingTypeAdapter, no name text is bound.
        holder.getView<ImageView>(R.id.iv_type).setImageResource(getResId(item.name))
    }

    /**
     * Matches the exact Chinese names for table tennis, tennis, basketball and badminton; any
     * other name falls back to the tennis icon, so an unknown sport is drawn as tennis.
     */
    fun getResId(name: String): Int {
        return when (name) {
            "乒乓球" -> {
                R.mipmap.icon_tabletennis
            }

            "网球" -> {
                R.mipmap.icon_tennis
            }

            "篮球" -> {
                R.mipmap.icon_basketball
            }

            "羽毛球" -> {
                R.mipmap.icon_shuttlecock
            }

            else -> {
                R.mipmap.icon_tennis
            }
        }
    }
}
