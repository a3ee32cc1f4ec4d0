/*
 * Binds the paged venue order list. Each row shows the venue name, a status label coloured by
 * pay_status, the paid amount, and a nested list of item.detail drawn by VenueOrderSkuAdapter.
 * Taps inside the nested list are routed back to this adapter's own item click, so the whole card
 * acts as one click target.
 */
package com.jz.jzdj.adapter.venue

import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueOrderBean
import com.pellenex.ccdj.R

/**
 * 场馆订单列表
 */
class VenueOrderAdapter(layoutResId: Int = R.layout.layout_venue_order_item) :
    BaseQuickAdapter<VenueOrderBean, BaseViewHolder>(layoutResId), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: VenueOrderBean) {

        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val rvSku = holder.getView<RecyclerView>(R.id.rv_sku)

        tvTitle.text = item.venue_name

        // pay_status "-1" greys the label, "1" turns it red, and any other value falls back to
        // color_666666; because of this default, every bind sets a colour.
        var color = R.color.color_666666
        when (item.pay_status) {

            "-1" -> {
                color = R.color.color_999999
            }

            "1" -> {
                color = R.color.color_DB4444
            }

        }

        tvStatus.setTextColor(ContextCompat.getColor(context, color))
        tvStatus.text = item.status_title
        tvPrice.text = "¥" + item.pay_amount
        val adapter = VenueOrderSkuAdapter(item.detail)
        rvSku.adapter = adapter
        // Vertical scrolling is disabled so the nested list does not take vertical scroll gestures
        // away from the outer list.
        rvSku.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // A tap on a nested row is forwarded as a click on this card, with layoutPosition read at
        // tap time so the position follows later inserts or removals.
        adapter.setOnItemClickListener { mAdapter, view, i ->
            setOnItemClick(holder.itemView, holder.layoutPosition)
        }


        rvSku.setOnTouchListener { v, event ->// 解决 recyclerView 不触发 item click
            // 可能是子项消耗了事件处理，所有需要手动触发点击事件
            if (event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            // Returning false leaves the event unconsumed, so the nested list still gets it after
            // the card's click has been fired.
            false
        }
    }
}
