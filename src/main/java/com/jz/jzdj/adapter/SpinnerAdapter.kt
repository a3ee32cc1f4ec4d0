/*
 * Shows each string as the text of spinner_item_tv. Because `list` comes after the defaulted
 * layout, callers pass it as a named argument to keep the default layout.
 */
package com.jz.jzdj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellenex.ccdj.R

class SpinnerAdapter(layoutResId: Int = R.layout.layout_spinner_item, list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.spinner_item_tv, item)
    }
}
