/*
 * Binds one row per ordered SKU: the row shows the sport and SKU name and holds a nested,
 * non-scrolling list of that SKU's blocks, filled by VenueOrderBlockAdapter. Taps inside the
 * nested list are passed back to the outer row, both through the inner item-click listener and
 * through a touch listener.
 */
package com.jz.jzdj.adapter.venue

import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueOrderBean.VenueOrderListDetailBean
import com.pellenex.ccdj.R

class VenueOrderSkuAdapter(
    data: MutableList<VenueOrderListDetailBean>?,
    layoutResId: Int = R.layout.layout_venue_order_sku_item
) : BaseQuickAdapter<VenueOrderListDetailBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VenueOrderListDetailBean) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val rv_block = holder.getView<RecyclerView>(R.id.rv_block)
        // For example, sports "tennis" and sku_name "Court 2" shows "tennis-Court 2".
        tv_name.text = "${item.sports}-${item.sku_name}"
        // A new inner adapter is built on every bind, so a recycled row never keeps the previous
        // item's blocks.
        val adapter = VenueOrderBlockAdapter(item.block_list)
        rv_block.adapter = adapter
        // The position handed to the outer listener is the block's index within block_list, not
        // this row's adapter position.
        adapter.setOnItemClickListener { _, _, position ->
            setOnItemClick(holder.itemView, position)
        }
        // Block list is laid out inside the item and does not scroll on its own
        rv_block.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        // Forward taps on the block list to the item itself
        rv_block.setOnTouchListener { v, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_UP -> {
                    // Performs a click on the row view on finger lift, which fires whatever click
                    // listener the row has.
                    holder.itemView.performClick()
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still handles it
            // and taps keep reaching the inner block adapter.
            false
        }
    }

}
