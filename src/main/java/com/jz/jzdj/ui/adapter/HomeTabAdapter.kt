/*
 * Binds the home tab's grid cards, which come in two view types: type 0 is a drama card with
 * cover, title and status line, and type 1 holds a TTNativeExpressAd's express view. convert first
 * sets each item to a third of the screen width. It then branches on holder.itemViewType, which
 * BaseMultiItemQuickAdapter takes from the bean's item type and matches to the layouts registered
 * in init.
 */
package com.jz.jzdj.ui.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.HomeTabItemBean
import com.pellenex.ccdj.R
import app.loadmore.ImageLoader2
import binding.BindingUtils

class HomeTabAdapter : BaseMultiItemQuickAdapter<HomeTabItemBean, BaseViewHolder>() {

    /**
     * Type 0 maps to the drama card layout and type 1 to the ad container layout; the when
     * branches in convert use the same two numbers.
     */
    init {
        addItemType(0, R.layout.layout_bottom_video_item)
        addItemType(1, R.layout.layout_ad_bottom_video_item)
    }

    override fun convert(holder: BaseViewHolder, item: HomeTabItemBean) {
        val params = holder.itemView.layoutParams
        // Three columns: a third of ScreenUtils.getScreenWidth() less 15 dp, e.g.
        // (1080 - 45) / 3 = 345 px when 15 dp is 45 px.
        val width = (ScreenUtils.getScreenWidth() - BindingUtils.dpToPx(15).toInt()) / 3
        params.width = width
        holder.itemView.layoutParams = params
        when (holder.itemViewType) {
            0 -> {
                val ivHeader: ImageView = holder.getView(R.id.iv_theater)
                val tvTitle: TextView = holder.getView(R.id.tv_title)
                val tvInfo: TextView = holder.getView(R.id.tv_num)
                tvTitle.text = item.title
                tvInfo.text =
                    "${if (item.is_over?.toInt() == 2) "已完结" else "更新中"} · 共${item.total}集"
                ImageLoader2.loadImage(item.cover_url, ivHeader, 0, 6)
                val headerParams = ivHeader.layoutParams
                headerParams.width = width
                // The cover is 1.3 times as tall as the card is wide, e.g. 345 px wide gives 448
                // px (448.5 truncated).
                headerParams.height = (width * 1.3).toInt()
                ivHeader.layoutParams = headerParams
            }

            1 -> {
                val mTTContainer: FrameLayout = holder.getView(R.id.iv_listitem_express)
                val mExpressAdView = item.tTNativeExpressAd?.expressAdView
                mExpressAdView?.let {
                    // The container is cleared first so a recycled holder never keeps an earlier
                    // item's ad. The ad view is added and rendered only when it has no parent,
                    // because Android refuses to add a view that already belongs to another
                    // parent.
                    mTTContainer.removeAllViews()
                    if (it.parent == null) {
                        mTTContainer.addView(it)
                        item.tTNativeExpressAd?.render()
                    }
                }

            }
        }
    }
}
