/*
 * Binds watch-history cards from UserTheaterRecordBean, filling the same views as
 * TheaterHistoryAdapter but reading cover_url and currentPlayVideo. Each card shows the cover, the
 * title, the episode reached and a finished or updating label, and is a third of the row wide.
 */
package com.jz.jzdj.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.UserTheaterRecordBean
import com.pellenex.ccdj.R
import app.loadmore.AppHelper
import app.loadmore.ImageLoader2

class TheaterHistoryWhiteAdapter protected constructor() : BaseQuickAdapter<UserTheaterRecordBean, BaseViewHolder>(0, null) {


    fun getType(): Int {
        return 0
    }

    override fun convert(holder: BaseViewHolder, item: UserTheaterRecordBean) {
        // Logs the holder's view type under the TheaterAdapter tag each time a card is bound.
        AppHelper.logSerializable(holder.itemViewType, "TheaterAdapter")

        val ivHeader: ImageView = holder.getView(R.id.iv_theater)
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val tvInfo: TextView = holder.getView(R.id.tv_num)
        val tvStatus: TextView = holder.getView(R.id.tv_over)
        tvTitle.text = item.title
        ImageLoader2.loadImage(item.cover_url, ivHeader, 0, 6)
        tvTitle.text = item.title
        tvInfo.visibility = View.VISIBLE
        // currentPlayVideo is the episode the user reached, e.g. 12 gives "观看到第12集".
        tvInfo.text = "观看到第${item.currentPlayVideo}集"
        // The finished label appears only when is_over equals 2; any other value, including null,
        // shows the updating label.
        tvStatus.text = if (item.is_over == 2) "已完结" else "更新中"

        val params = holder.itemView.layoutParams
        // Three cards per row: a third of the screen width less 24 dp.
        params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
        holder.itemView.layoutParams = params
    }
}
