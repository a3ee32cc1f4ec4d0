/*
 * Shows a list of image URL strings, loading each into item_img through
 * GlideImageLoader.displayImage with its default options.
 */
package com.jz.jzdj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.util.GlideImageLoader
import com.pellenex.ccdj.R

class MembershipMyImageAdapter(layoutResId: Int = R.layout.item_membership_my_img) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideImageLoader.displayImage(item, holder.getView(R.id.item_img))
    }
}
