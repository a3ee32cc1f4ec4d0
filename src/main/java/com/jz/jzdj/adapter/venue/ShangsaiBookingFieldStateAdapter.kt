/*
 * Binds one booking grid cell per ShangsaiBlockItemBean into the tv_venue TextView. convert first
 * styles the cell from the item's status code. The itemType mode then decides the text. Mode 1
 * shows the field name as a plain bold label on top of that styling. Any other mode shows the
 * price, or a sold-out label. The mode is shared by every row of one adapter and is read again on
 * each bind.
 */
package com.jz.jzdj.adapter.venue

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.ShangsaiBlockItemBean
import com.pellenex.ccdj.R

/**
 * 场馆详情 场地状态
 */
class ShangsaiBookingFieldStateAdapter(data:MutableList<ShangsaiBlockItemBean>?) :
    BaseQuickAdapter<ShangsaiBlockItemBean, BaseViewHolder>(
        R.layout.layotu_booking_venue_tiem_item,
        data
    ) {

    var itemType = 0

    override fun convert(holder: BaseViewHolder, item: ShangsaiBlockItemBean) {

        val mView: TextView = holder.getView<TextView>(R.id.tv_venue)
        // Status "0" gets the white shape with grey 14sp text, while "1" and "8" get their
        // coloured shapes with white 16sp text; any other status skips styling in this block.
        when (item.status) {
            "0" -> {
                mView.setBackgroundResource(R.drawable.shape_white_20)
                mView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_999999
                    )
                )
                mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            "1" -> {
                mView.setBackgroundResource(R.drawable.shape_9dc4fa_20)
                mView.setTextColor(ContextCompat.getColor(context, R.color.white))
                mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            "8" -> {
                mView.setBackgroundResource(R.drawable.shape_02af66_20)
                mView.setTextColor(ContextCompat.getColor(context, R.color.white))
                mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            else -> {}
        }

        // Mode 1 replaces the colour and background set above but keeps the text size chosen by
        // status, e.g. a status "1" item in mode 1 shows its field_name at 16sp in color_333333
        // with no background.
        if (itemType == 1) {
            mView.text = item.field_name
            mView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            mView.setBackgroundResource(0)
            mView.getPaint().setFakeBoldText(true)

        } else {
            mView.text = item.price
            // Only a status "0" cell swaps its price for 售罄; statuses "1" and "8" keep the price
            // text.
            if (item.status == "0") {
                mView.text = "售罄"
            }
            mView.getPaint().setFakeBoldText(false)
        }
    }

    /**
     * Only changes the mode read by later convert calls; rows already bound keep their text until
     * the adapter rebinds them.
     */
    fun setType(type: Int) {
        this.itemType = type
    }

    override fun setData(index: Int, data: ShangsaiBlockItemBean) {
        super.setData(index, data)

    }

}
