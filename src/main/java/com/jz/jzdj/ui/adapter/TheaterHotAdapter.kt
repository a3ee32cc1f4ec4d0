/*
 * Binds hot-drama items into layout_theater_hot_item, setting only the title and loading the cover
 * through ImageLoader2 with the same trailing arguments, 0 and 6, that the other card adapters
 * here pass.
 */
package com.jz.jzdj.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.TheaterHotBean
import com.pellenex.ccdj.R
import app.loadmore.ImageLoader2

class TheaterHotAdapter: BaseQuickAdapter<TheaterHotBean, BaseViewHolder>(
    R.layout.layout_theater_hot_item,
    null,
) {
    override fun convert(holder: BaseViewHolder, item: TheaterHotBean) {
        val ivHeader: ImageView = holder.getView(R.id.iv_theater)
        val tvTitle: TextView = holder.getView(R.id.tv_title)

        tvTitle.text = item.title
        ImageLoader2.loadImage(item.cover_url, ivHeader, 0, 6)
    }
}
