/*
 * Binds SimpleTheaterBean items into fixed-width cells that show a cover image, the title, a
 * "liked episode N" line and a finished or ongoing label. Each bind also resizes the cell so that
 * three fit across the screen. Load-more support comes through the LoadMoreFactory create method.
 */
package com.jz.jzdj.ui.adapter

import android.support.v4.media.f
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.pellenex.ccdj.R
import app.loadmore.AppHelper
import app.loadmore.ImageLoader2
import app.loadmore.LoadMoreFactory
import app.loadmore.LoadMoreHelper

class TheaterLikeListAdapter protected constructor() :
    BaseQuickAdapter<SimpleTheaterBean, BaseViewHolder>(0, null), LoadMoreFactory {
    override fun convert(holder: BaseViewHolder, item: SimpleTheaterBean) {
        AppHelper.logSerializable(holder.itemViewType, "TheaterAdapter")
        val img = holder.getView<ImageView>(R.id.iv_theater)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvOver = holder.getView<TextView>(R.id.tv_over)
        tvTitle.text = item.title
        ImageLoader2.loadImage(item.image, img, 0, 6)
        tvTitle.text = item.title
        tvNum.visibility = View.VISIBLE
        tvNum.text = "点赞第${item.num}集"
        // Only is_over equal to 2 shows the finished label; every other value, including 0, shows
        // the ongoing label.
        tvOver.text = if (item.is_over == 2) "已完结" else "更新中"

        // three items per row, minus the horizontal spacing
        val layoutParams = holder.itemView.layoutParams
        // Integer division drops any remainder. For example, a 1080 px screen at density 3 gives
        // 24 dp = 72 px, so (1080 - 72) / 3 = 336 px per cell.
        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
        // The params object is changed in place and then assigned back so that the view picks up
        // the new width.
        holder.itemView.layoutParams = layoutParams
    }

    /**
     * Always returns 0.
     */
    val type: Int
        get() = 0

    override fun create(adapter: BaseQuickAdapter<*, *>?): LoadMoreHelper {
        return f.a(adapter)
    }
}
