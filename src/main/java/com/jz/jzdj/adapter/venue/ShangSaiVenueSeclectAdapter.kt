/*
 * Works as a single-choice list of Sport entries shown by type_name, with the chosen index kept in
 * selectPosition. setSelect redraws all rows, and getSelect returns the entry or null.
 */
package com.jz.jzdj.adapter.venue

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.Sport
import com.pellenex.ccdj.R

class ShangSaiVenueSeclectAdapter : BaseQuickAdapter<Sport, BaseViewHolder>(R.layout.item_shangsai_venue_select){

    /**
     * -1 means no sport is chosen, so getSelect returns null until setSelect is called.
     */
    var selectPosition : Int = -1

    fun getSelect():  Sport?{
        // Guards against negative indexes and indexes past the data, for example index 5 with 5
        // entries.
        if (selectPosition>=0 && getDefItemCount()>selectPosition){
            return getItem(selectPosition)
        }
        return null
    }

    fun setSelect(position: Int){
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Sport
    ) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.type_name
        // The selected row gets white text and the selected drawable state. All other rows are
        // reset, because views are reused.
        if (selectPosition == holder.layoutPosition){
            tvTitle.isSelected = true
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        }else{
            tvTitle.isSelected = false
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
    }

}
