/*
 * Binds the slots of an order detail: ground name, date above time, paid amount, and a tv_go
 * action reported as a child click. The action is shown only for slots whose qcode_info carries a
 * non-empty qcode_url.
 */
package com.jz.jzdj.adapter.venue

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueOrderDetailBean
import com.pellenex.ccdj.R

/**
 *
 * 场馆订单详情
 */
class VenueOrderDetailAdapter :
    BaseQuickAdapter<VenueOrderDetailBean.VenueListBean, BaseViewHolder>(R.layout.layotu_venue_order_detail_item) {

    init {
        // Registers tv_go so its taps reach the child click listener with this row's position.
        addChildClickViewIds(R.id.tv_go)
    }

    override fun convert(holder: BaseViewHolder, item: VenueOrderDetailBean.VenueListBean) {


        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvGo = holder.getView<TextView>(R.id.tv_go)
        tvTitle.text = item.ground_name
        tvDate.text = item.date+"\n"+item.time
        tvPrice.text = "¥" + item.pay_amount

        // A null qcode_info, a null qcode_url and an empty URL all hide the button; INVISIBLE
        // still reserves its space in the layout.
        if (item.qcode_info?.qcode_url.isNullOrEmpty()) {

            tvGo.visibility=View.INVISIBLE
        } else {

            tvGo.visibility=View.VISIBLE
        }
    }
}
