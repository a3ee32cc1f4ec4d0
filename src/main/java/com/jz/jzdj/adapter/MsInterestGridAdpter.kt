/*
 * Binds a sectioned grid of Interest items that starts with no data. Header rows show their desc
 * as the section title. Normal rows show an icon, name and description.
 */
package com.jz.jzdj.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.Interest
import com.jz.jzdj.util.GlideImageLoader
import com.pellenex.ccdj.R

class MsInterestGridAdpter(layoutResId: Int, sectionHeadResId: Int) :
        BaseSectionQuickAdapter<Interest, BaseViewHolder>(sectionHeadResId) {

    init {
        setNormalLayout(layoutResId)
    }

    override fun convert(holder: BaseViewHolder, item: Interest) {
        GlideImageLoader.displayImage(item.icon, holder.getView(R.id.item_member_img))
        holder.setText(R.id.item_name_tv, item.name)
        holder.setText(R.id.item_des_tv, item.desc)
    }

    override fun convertHeader(helper: BaseViewHolder, item: Interest) {
        if (item.isHeader) {
            // Header rows reuse the desc field as the section title text.
            helper.setText(R.id.item_title_tv, item.desc)
        }

    }
}
