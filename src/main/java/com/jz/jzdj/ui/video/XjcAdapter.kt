/*
 * Binds each XjcBean to an xjc_item row, loading the cover with GlideImageLoader defaults and
 * writing the title, author and read count into three text views.
 */
package com.jz.jzdj.ui.video

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.model.bean.video.XjcBean
import com.jz.jzdj.util.GlideImageLoader
import com.pellenex.ccdj.R

class XjcAdapter : BaseQuickAdapter<XjcBean, BaseViewHolder>(R.layout.xjc_item) {

    override fun convert(holder: BaseViewHolder, item: XjcBean) {
        val ivBg = holder.getView<AppCompatImageView>(R.id.iv_bg)
        GlideImageLoader.displayImage(item.coverImg, ivBg)
        holder.setText(R.id.tv_01, item.title)
        holder.setText(R.id.tv_02, item.author)
        // The count becomes a String first, because the Int overload of setText reads its argument
        // as a string resource id.
        holder.setText(R.id.tv_03, item.readNum.toString())
    }
}
