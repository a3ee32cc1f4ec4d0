/*
 * Draws the cells of one time block, styled by the cell's status and by a type set by the parent
 * row. Status 0 is a grey cell marked sold out, 1 is a blue available cell showing the price, and
 * 8 is a green selected cell. Type 1 turns each cell into a bold ground-name header and overrides
 * the colour and background from the status styling.
 */
package com.jz.jzdj.adapter.venue

import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueSessionBean
import com.pellenex.ccdj.R

/**
 *
 * 预约场地选择：时间中的item
 *
 */
class BookingVenueTimeItemAdapter(data :MutableList<VenueSessionBean.VenueBlockItemBean>) : BaseQuickAdapter<VenueSessionBean.VenueBlockItemBean, BaseViewHolder>(R.layout.layotu_booking_venue_tiem_item, data){

    /**
     * Set through setType before the adapter is attached. A value of 1 means a header row; any
     * other value shows prices.
     */
    var itemType : Int = 0

    override fun convert(
        holder: BaseViewHolder,
        item: VenueSessionBean.VenueBlockItemBean
    ) {
        val tvVenue = holder.getView<TextView>(R.id.tv_venue)
        //是否已经被占用，是否已选中
        when(item.status){
            //被占用
            0-> {
                tvVenue.setBackgroundResource(R.drawable.shape_white_20)
                tvVenue.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                tvVenue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            //可售卖
            1-> {
                tvVenue.setBackgroundResource(R.drawable.shape_9dc4fa_20)
                tvVenue.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvVenue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            //选中
            8-> {
                tvVenue.setBackgroundResource(R.drawable.shape_02af66_20)
                tvVenue.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvVenue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }

        // Runs after the status styling, so for type 1 it replaces the text colour and removes the
        // background. The text size chosen by status still applies.
        if (itemType == 1){
            tvVenue.text = item.ground_name
            tvVenue.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tvVenue.setBackgroundResource(0)
            // Bold is set in both branches because the paint belongs to a view that gets reused.
            tvVenue.paint.isFakeBoldText = true
        }else{
            tvVenue.text = item.price
            // A status-0 cell shows the sold-out label instead of its price.
            if(item.status == 0){
                tvVenue.text = "售罄"
            }
            tvVenue.paint.isFakeBoldText = false
        }

    }

    /**
     * 设置item数据
     *
     */
    override fun setData(index: Int, data: VenueSessionBean.VenueBlockItemBean) {
        super.setData(index, data)
    }

    fun setType(type : Int){
        this.itemType = type
    }

}
