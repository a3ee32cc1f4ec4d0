/*
 * Shows an order's venue slots as selectable rows for a refund request, keeping each row's choice
 * in the bean's isSelect flag. setSelect toggles one row and setAllSelect sets every row, both
 * redrawing the whole list. getSelect then gathers the chosen beans in list order.
 */
package com.jz.jzdj.adapter.venue

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueOrderDetailBean
import com.pellenex.ccdj.R

/**
 * 申请退款
 */
class VenueApplyRefundAdapter : BaseQuickAdapter<VenueOrderDetailBean.VenueListBean, BaseViewHolder>(
    R.layout.layout_venue_apply_refund
) {



    /**
     * 获取选中时间
     */
    fun getSelect():List<VenueOrderDetailBean.VenueListBean>{
        val list= mutableListOf<VenueOrderDetailBean.VenueListBean>()
        data.forEach {
            if (it.isSelect){
                list.add(it)
            }
        }
        return list
    }

    /**
     * 全选
     */
    fun setAllSelect(isSelect:Boolean){
        data.forEach {
            it.isSelect=isSelect
        }
        notifyDataSetChanged()
    }
    
    /**
     * Flips the flag at position, so calling it twice restores the row; a position outside data
     * throws IndexOutOfBoundsException.
     */
    fun setSelect(position:Int){
        data[position].isSelect= !data[position].isSelect
        notifyDataSetChanged()
        
    }
    override fun convert(holder: BaseViewHolder, item: VenueOrderDetailBean.VenueListBean) {

        val mView = holder.getView<TextView>(R.id.tv_select)
        mView.text = item.date + " " + item.time
        // Copies isSelect into the view's selected state on every bind, so a recycled view shows
        // the current item's choice.
        mView.isSelected=item.isSelect
        
    }
}
