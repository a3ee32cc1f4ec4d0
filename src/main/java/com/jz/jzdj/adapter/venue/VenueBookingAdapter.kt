/*
 * Binds venue list rows that page in through LoadMoreModule: cover image, name, address, a
 * horizontal strip of sport types and an action button. Each bind builds a fresh
 * VenueBookingTypeAdapter over the row's sport_list. Taps on tv_go_pay are reported as child
 * clicks to the listener the screen registers.
 */
package com.jz.jzdj.adapter.venue

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueBookingBean
import com.jz.jzdj.model.bean.venue.VenueBookingTypeBean
import com.jz.jzdj.util.GlideImageLoader
import com.pellenex.ccdj.R

/**
 * 场馆预定
 */
class VenueBookingAdapter(layoutResId: Int = R.layout.layout_venue_booking_item) :
    BaseQuickAdapter<VenueBookingBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    init {
        // Registers tv_go_pay so its taps reach the child click listener with the row position
        // rather than triggering the row click.
        addChildClickViewIds(R.id.tv_go_pay)
    }

    override fun convert(holder: BaseViewHolder, item: VenueBookingBean) {

        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        holder.getView<TextView>(R.id.tv_title).text = item.store_name
        GlideImageLoader.displayImage(item.store_image, ivCover)
        holder.setText(R.id.tv_address, item.address)
        val rvType = holder.getView<RecyclerView>(R.id.rv_type)
        rvType.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The nested list gets a new layout manager and adapter on every bind, so a recycled row
        // shows this venue's sports and not the previous one's.
        rvType.adapter = VenueBookingTypeAdapter(item.sport_list as MutableList<VenueBookingTypeBean>?)

        // channel_id "1" labels the button for booking and "2" for viewing the venue; other values
        // set no label here.
        if (item.channel_id == "1") {
            holder.setText(R.id.tv_go_pay, "我要订场")
        } else if (item.channel_id == "2") {
            holder.setText(R.id.tv_go_pay, "查看场馆")
        }

    }
}
