/*
 * Binds hot dramas as two-column cards, reusing the home tab's drama card layout, with
 * LoadMoreModule for paging. convert sets the item to half the row width and fills the title and
 * status line. It then gives the cover the card's width and 1.3 times that height.
 */
package com.jz.jzdj.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.TheaterHotBean
import com.pellenex.ccdj.R
import app.loadmore.ImageLoader2
import com.chad.library.adapter.base.module.LoadMoreModule
import binding.BindingUtils

class TheaterHotBingAdapter : BaseQuickAdapter<TheaterHotBean, BaseViewHolder>(
    R.layout.layout_bottom_video_item,
    null,
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TheaterHotBean) {
        val params = holder.itemView.layoutParams
        // Half of ScreenUtils.getScreenWidth() less 12 dp, e.g. (1080 - 36) / 2 = 522 px when
        // 12 dp is 36 px.
        val width = (ScreenUtils.getScreenWidth() - BindingUtils.dpToPx(12).toInt()) / 2
        params.width = width
        holder.itemView.layoutParams = params

        val ivHeader: ImageView = holder.getView(R.id.iv_theater)
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val tvInfo: TextView = holder.getView(R.id.tv_num)
        tvTitle.text = item.title
        // When is_over equals 2 the finished label is shown, otherwise the updating one, followed
        // by the total. For example, is_over 2 and total 80 give "已完结 · 共80集".
        tvInfo.text = "${if (item.is_over == 2) "已完结" else "更新中"} · 共${item.total}集"

        ImageLoader2.loadImage(item.cover_url, ivHeader, 0, 6)
        val headerParams = ivHeader.layoutParams
        headerParams.width = width
        // For example, a card 522 px wide gets a cover 678 px tall (678.6 truncated).
        headerParams.height = (width * 1.3).toInt()
        ivHeader.layoutParams = headerParams

    }
}
