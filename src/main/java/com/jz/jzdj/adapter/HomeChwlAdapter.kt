/*
 * Binds a sectioned home list in which every HomeChwlBean carries its payload in `any`. Header
 * rows hold an image URL string that fills the header image. Normal rows hold a Brand whose icon,
 * title and subtitle fill the item view. The header layout goes to the base constructor and the
 * normal layout is registered in init.
 */
package com.jz.jzdj.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.Brand
import com.jz.jzdj.model.bean.HomeChwlBean
import com.jz.jzdj.util.GlideImageLoader
import com.pellenex.ccdj.R

class HomeChwlAdapter(layoutResId: Int, sectionHeadResId: Int, homechdata: ArrayList<HomeChwlBean>) :
        BaseSectionQuickAdapter<HomeChwlBean, BaseViewHolder>(sectionHeadResId, homechdata) {

    init {
        setNormalLayout(layoutResId)
    }

    override fun convert(holder: BaseViewHolder, item: HomeChwlBean) {
        item.apply {
            // Every non-header row must carry a Brand in `any`, or this cast throws
            // ClassCastException.
            val rebate = any as Brand
            GlideImageLoader.displayRoundedTopImage(context, rebate.icon,
                    holder.getView(R.id.item_edph_2_img), false)
            holder.setText(R.id.item_edph_2_title_tv, rebate.title)
            holder.setText(R.id.item_edph_2_store_name_tv, rebate.subtitle)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: HomeChwlBean) {
        item.apply {
            // The cast runs before the isHeader check, so every header row must carry a String
            // URL.
            val imgUrl = any as String
            if (item.isHeader) {
                GlideImageLoader.displayImage(imgUrl,
                        helper.getView(R.id.item_header_img), false)
            }
        }
    }
}
