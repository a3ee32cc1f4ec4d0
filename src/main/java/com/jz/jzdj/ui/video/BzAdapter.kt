/*
 * Binds each string item, treated as an image URL, to the iv_cover view of a bz_item row by
 * loading it through GlideImageLoader.
 */
package com.jz.jzdj.ui.video

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.util.GlideImageLoader
import com.pellenex.ccdj.R

class BzAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.bz_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivCover = holder.getView<AppCompatImageView>(R.id.iv_cover)
        GlideImageLoader.displayImage(item, ivCover)
    }
}
