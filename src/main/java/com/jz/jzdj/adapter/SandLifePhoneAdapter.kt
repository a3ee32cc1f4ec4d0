/*
 * Shows phone numbers with a single selection. checkPosition marks the chosen row, setCheckItem
 * moves the selection and redraws, and getCheckItem returns the chosen number.
 */
package com.jz.jzdj.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.SandLifePhoneBean
import com.pellenex.ccdj.R

class SandLifePhoneAdapter : BaseQuickAdapter<SandLifePhoneBean, BaseViewHolder>(R.layout.sand_life_phone_item) {

    /**
     * Starts at 0, so the first row is selected until setCheckItem is called.
     */
    var checkPosition: Int = 0

    fun getCheckItem(): String {
        // Returns an empty string when the index is past the end, for example when checkPosition
        // is 0 and the list is empty.
        return if (data.size <= checkPosition)
            ""
        else
            data[checkPosition].phone
    }

    fun setCheckItem(position: Int) {
        this.checkPosition = position
        // A full refresh rebinds both the previously checked row and the newly checked row.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SandLifePhoneBean) {
        holder.setText(R.id.tv_title, item.phone)
        val checkView = holder.getView<ImageView>(R.id.iv_check)
        if (holder.layoutPosition == checkPosition) {
            checkView.visibility = View.VISIBLE
        } else {
            checkView.visibility = View.GONE
        }
    }
}
