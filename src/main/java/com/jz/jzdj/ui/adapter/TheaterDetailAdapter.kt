/*
 * Binds the episode-number grid on a drama's detail page. Each cell's lock icon, checkpoint tag
 * and playing indicator come from theaterDetail (unlocked count, front checkpoint, current
 * episode) and from user's VIP flag. Both are mutable fields that convert reads on every bind, so
 * a change to either one shows only on cells bound after it.
 */
package com.jz.jzdj.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.pellenex.ccdj.R
import com.lib.base_module.user.UserBean
import app.loadmore.ImageLoader2

class TheaterDetailAdapter(
    var user: UserBean?
) : BaseQuickAdapter<TheaterDetailItemBean, BaseViewHolder>(
    R.layout.item_theater_detail, null
) {
    /**
     * This is null until it is set. While it is null, unlock and front_checkpoint default to 0 and
     * no cell is marked as playing.
     */
    var theaterDetail: TheaterDetailBean? = null
    override fun convert(holder: BaseViewHolder, item: TheaterDetailItemBean) {
        holder.apply {
            val ivLock = getView<ImageView>(R.id.iv_lock)
            val ivLook = getView<ImageView>(R.id.iv_look)
            val text = getView<TextView>(R.id.tv_num)
            val tvTag = getView<TextView>(R.id.tv_tag)
            val lock = theaterDetail?.unlock ?: 0
            text.text = item.num.toString()
            val frontCheckpoint = theaterDetail?.front_checkpoint ?: 0
            // Episodes past the unlocked count show either the checkpoint tag or the lock icon, unless the user is VIP
            if (item.num > lock) {
                // Only is_vip equal to 1 counts as VIP; a null user is treated as non-VIP.
                if (user?.is_vip == 1) {
                    ivLock.visibility = View.GONE
                    tvTag.visibility = View.GONE
                } else {
                    // When a checkpoint is set, each locked episode from it onward shows the tag
                    // instead of the lock. For example, with unlock 5 and front_checkpoint 8,
                    // episodes 6 and 7 show the lock and 8 onward show the tag. With a checkpoint
                    // of 0, every episode past the unlocked count shows the lock.
                    if (frontCheckpoint > 0 && item.num >= frontCheckpoint) {
                        tvTag.visibility = View.VISIBLE
                        ivLock.visibility = View.GONE
                    } else {
                        tvTag.visibility = View.GONE
                        ivLock.visibility = View.VISIBLE
                    }
                }
            } else {
                ivLock.visibility = View.GONE
                tvTag.visibility = View.GONE
            }
            val select: Boolean =
                if (theaterDetail == null) false else theaterDetail!!.currentPlayVideo == item.num
            if (select) {
                ivLook.visibility = View.VISIBLE
                ImageLoader2.loadImageRes(ivLook, R.drawable.icon_lok)
                text.setTextColor(ColorUtils.getColor(R.color.c_ff592c))
            } else {
                ivLook.visibility = View.GONE
                text.setTextColor(ColorUtils.getColor(R.color.c_333333))
            }
            val layoutParams = itemView.layoutParams
            // Only the height is set, to a sixth of ScreenUtils.getScreenWidth() less
            // SizeUtils.dp2px(26f); the width is left to the layout.
            val w = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(26f)) / 6)
            layoutParams.height = w
            itemView.layoutParams = layoutParams
        }
    }
}
