/*
 * Uses the same nested pick-and-collect pattern as the time-block adapter, but over Block rows
 * whose cells use the string statuses "1" and "8". Each row builds a non-scrolling inner state
 * adapter over its own list. A cell click toggles the status, stamps or clears the row's times and
 * date, updates selectList and notifies the listener. setList empties selectList before new data
 * is bound.
 */
package com.jz.jzdj.adapter.venue

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.venue.Block
import com.jz.jzdj.model.bean.venue.ShangsaiBlockItemBean
import com.pellenex.ccdj.R

/**
 *
 * job:商赛sport
 *
 */
class ShangsaiBookingFieldAdapter : BaseQuickAdapter<Block, BaseViewHolder>(R.layout.item_shangsai_right_price){

    /**
     * 已选中的item
     */
    var selectList = ArrayList<ShangsaiBlockItemBean>()

    override fun convert(
        holder: BaseViewHolder,
        item: Block
    ) {
        // convert runs on each rebind, so the inner adapter and its click listener are rebuilt
        // every time.
        val rvTime = holder.getView<RecyclerView>(R.id.price_item_rv)
        // 嵌套列表，滚动交给外层列表
        rvTime.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        val adapter = ShangsaiBookingFieldStateAdapter(item.list)
        adapter.setType(item.type)
        rvTime.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val itemBean = adapter.getItem(position)
            // Matches exact strings only, so any other status value, such as a sold-out one,
            // leaves the click without effect.
            when(itemBean.status){
                //可售卖
                "1"-> {
                    itemBean.status = "8"
                    // The row's times and selectDate are copied onto the cell, so each picked cell
                    // carries its own slot details into selectList.
                    itemBean.start_time = item.start_time
                    itemBean.end_time = item.end_time
                    itemBean.selectDate = item.selectDate
                    adapter.setData(position, itemBean)
                    selectList.add(itemBean)
                    onItemSelectChangeListener?.onItemSelectChange(selectList)
                }
                //已选
                "8"-> {
                    itemBean.status = "1"
                    itemBean.start_time = ""
                    itemBean.end_time = ""
                    // selectDate is kept on deselect while the times go blank.
                    itemBean.selectDate = item.selectDate
                    adapter.setData(position, itemBean)
                    // Removes the bean that was added when it was picked; the listener then
                    // receives the live list without it.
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
    override fun setData(index: Int, data: Block) {
        super.setData(index, data)
    }

    override fun setList(list: Collection<Block>?) {
        // Cleared first so that picks from the old data are not reported against the new list.
        selectList.clear()
        super.setList(list)
    }

    /**
     * Stays null until set, and toggles then only update selectList.
     */
    private var onItemSelectChangeListener:OnItemSelectChangeListener?=null

    interface OnItemSelectChangeListener{
        fun onItemSelectChange(list:List<ShangsaiBlockItemBean>?)
    }

    /**
     * 是否选中了场次状态改变
     */
    fun setOnItemSelectChangeListener(onItemSelectChangeListener: OnItemSelectChangeListener){
        this.onItemSelectChangeListener = onItemSelectChangeListener
    }


}
