/*
 * Renders one row per time block, and each row holds a nested, non-scrolling list of cells. Cells
 * picked across all rows are gathered in selectList. A click toggles a cell between status 1
 * (available) and 8 (selected), copies or clears the block's times on it, refreshes that cell and
 * reports selectList to the listener. setList empties the selection before new data arrives.
 */
package com.jz.jzdj.adapter.venue

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.VenueSessionBean
import com.pellenex.ccdj.R

/**
 *
 * 预约场地选择：时间选择
 *
 */
class BookingVenueTimeAdapter : BaseQuickAdapter<VenueSessionBean.VenueBlockBean, BaseViewHolder>(R.layout.layotu_booking_venue_time_item){

    /**
     * 已选中的item
     */
    var selectList = ArrayList<VenueSessionBean.VenueBlockItemBean>()

    override fun convert(
        holder: BaseViewHolder,
        item: VenueSessionBean.VenueBlockBean
    ) {
        // convert runs again each time the row rebinds, so a new inner adapter and click listener
        // replace the old ones. The picked state survives because it is stored in each bean's
        // status.
        val rvTime = holder.getView<RecyclerView>(R.id.rv_time)
        // 嵌套列表，滚动交给外层列表
        rvTime.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        val adapter = BookingVenueTimeItemAdapter(item.list)
        adapter.setType(item.type)
        rvTime.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val itemBean = adapter.getItem(position)
            // Any other status, such as 0 for sold out, matches neither branch, so the click does
            // nothing.
            when(itemBean.status){
                //可售卖
                1-> {
                    itemBean.status = 8
                    // The block's time range is stamped onto the cell, so each entry in selectList
                    // carries its own start and end.
                    itemBean.start_time = item.start_time
                    itemBean.end_time = item.end_time
                    adapter.setData(position, itemBean)
                    selectList.add(itemBean)
                    // The listener gets the live selectList rather than a copy, so later toggles
                    // change what it holds.
                    onItemSelectChangeListener?.onItemSelectChange(selectList)
                }
                //已选
                8-> {
                    itemBean.status = 1
                    // The times are blanked on deselect, which is why the select list's time
                    // formatting must handle an empty string.
                    itemBean.start_time = ""
                    itemBean.end_time = ""
                    adapter.setData(position, itemBean)
                    selectList.remove(itemBean)
                    onItemSelectChangeListener?.onItemSelectChange(selectList)
                }
            }
        }
    }

    /**
     * 设置item数据
     *
     */
    override fun setData(index: Int, data: VenueSessionBean.VenueBlockBean) {
        super.setData(index, data)
    }

    override fun setList(list: Collection<VenueSessionBean.VenueBlockBean>?) {
        // Cleared first so that picks from the previous data set are not reported with the new
        // list.
        selectList.clear()
        super.setList(list)
    }

    /**
     * Stays null until setOnItemSelectChangeListener is called; until then, toggles update
     * selectList silently.
     */
    private var onItemSelectChangeListener:OnItemSelectChangeListener?=null

    interface OnItemSelectChangeListener{
        fun onItemSelectChange(list:List<VenueSessionBean.VenueBlockItemBean>?)
    }

    /**
     * 是否选中了场次状态改变
     */
    fun setOnItemSelectChangeListener(onItemSelectChangeListener: OnItemSelectChangeListener){
        this.onItemSelectChangeListener = onItemSelectChangeListener
    }


}
