/*
 * Binds each VideoIndexBean to a video_index_item row by loading two images through
 * GlideImageLoader and filling six text views. The texts come from the title, description,
 * director, performer and episode count, each set into fixed text.
 */
package com.jz.jzdj.ui.video

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.video.VideoIndexBean
import com.jz.jzdj.util.GlideImageLoader
import com.pellenex.ccdj.R

class VideoIndexAdapter : BaseQuickAdapter<VideoIndexBean, BaseViewHolder>(R.layout.video_index_item) {

    override fun convert(holder: BaseViewHolder, item: VideoIndexBean) {
        val ivCover = holder.getView<AppCompatImageView>(R.id.iv_cover)
        // Each displayImage call here uses the defaults, so these covers skip the memory cache.
        GlideImageLoader.displayImage(item.bg_cover, ivCover)
        val ivBg = holder.getView<AppCompatImageView>(R.id.iv_bg)
        GlideImageLoader.displayImage(item.cover_url, ivBg)
        holder.setText(R.id.tv_01, "${item.title}的剧集简介")
        holder.setText(R.id.tv_02, item.desc)
        holder.setText(R.id.tv_03, "导演：${item.director}")
        holder.setText(R.id.tv_04, "主演：${item.performer}")
        holder.setText(R.id.tv_title01, item.title)
        // num is inserted as is, so 12 shows as the latest episode being 12.
        holder.setText(R.id.tv_title02, "更新至${item.num}集")
    }
}
