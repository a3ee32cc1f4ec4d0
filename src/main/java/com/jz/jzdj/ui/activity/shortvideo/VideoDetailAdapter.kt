/*
 * Binds each RecommendItem row into the holder_play_video_detail layout. The follow icon and cover
 * come from the shared theaterDetail, and the like and share counts come from each row's
 * theaterItem. Click callbacks are nullable lambda fields that the host sets, and they receive the
 * row's item and current position. Rows whose type is 1 are treated as ads, and their views are
 * reset so recycled holders don't keep old data. AutoAdCountdown wraps one holder's binding and
 * shows an auto-ad hint only during the last seconds of a countdown.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.pellenex.ccdj.R
import app.dialogs.AppCallbacks.setDebouncedClickListener
import app.loadmore.ImageLoader2
import app.player.DetailItemClickListener
import app.player.RecommendItem

class VideoDetailAdapter : BindingAdapter() {
    // Countdown manager to handle show/hide logic while not bothering list updates.
    // Set by the host, cleared by dismissAutoAd().
    var autoAdCountdown: AutoAdCountdown? = null

    inner class AutoAdCountdown(val binding: HolderPlayVideoDetailBinding) {
        val autoAdLayout: ConstraintLayout = binding.clAutoAd
        val hintStartView: TextView = binding.tvAutoHintStart
        val hintTimeView: TextView = binding.tvAutoHintTime

        /**
         * Starts at -1, so the first call to updateCountdown with any other value takes effect;
         * until then the text reads "-1S" and the layout stays hidden.
         */
        var countdown: Int = -1

        init {
            hintTimeView.setText("${countdown}S")
            autoAdLayout.visibility = View.GONE
        }

        /**
         * The text is updated on every change, but the layout is visible only for values 0 through
         * 5. For example, 7 hides it showing "7S", 5 shows it with "5S", and a repeated 5 returns
         * early with no view work.
         */
        fun updateCountdown(newCountdown: Int) {
            if (newCountdown == countdown) return
            countdown = newCountdown

            if (countdown <= 5 && countdown >= 0) {
                hintTimeView.setText("${countdown}S")
                autoAdLayout.visibility = View.VISIBLE
            } else {
                hintTimeView.setText("${countdown}S")
                autoAdLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing when no countdown is set; otherwise hides that holder's layout, and the host
     * must set a new instance before hints can show again.
     */
    fun dismissAutoAd() {
        autoAdCountdown?.let {
            it.autoAdLayout.visibility = View.GONE
            autoAdCountdown = null
        }
    }

    var onLikeClick: ((TheaterDetailItemBean?, Int) -> Unit)? = null

    var onShareClick: ((TheaterDetailItemBean?, Int) -> Unit)? = null
    @JvmField var onItemClick: ((TheaterDetailItemBean?, Int) -> Unit)? = null

    @JvmField var theaterDetail: TheaterDetailBean? = null

    init {
        addType<RecommendItem> {
            R.layout.holder_play_video_detail
        }
        onBind {
            val item = getModel<RecommendItem>()
            // Use ViewBinding for the holder
            val binding = getBinding<HolderPlayVideoDetailBinding>()
            // A null type counts as 0, so rows without a type bind as normal content.
            var isAD = (item.type ?: 0) == 1
            val recommend = item.theaterItem

            // The clickView tags carry the model and bind-time position for code that reads them
            // from the view.
            binding.clickView.setTag(R.id.item_info, item)
            binding.clickView.setTag(R.id.position, bindingAdapterPosition)
            binding.clickView.setTag(R.id.position, bindingAdapterPosition)

            // Ad rows skip the follow, like and share binding, clear the row's cover, counts and
            // listeners, and set the clickView tags.
            if (isAD == false) {
                //追剧
                if (theaterDetail?.isFollow() == true) {
                    // Follow state comes from theaterDetail, not the row, so every non-ad row
                    // shows the same icon.
                    binding.ivFollow.setImageResource(R.mipmap.icon_fav_added)
                } else {
                    binding.ivFollow.setImageResource(R.mipmap.icon_fav_add)
                }

                // 初始化封面图
                ImageLoader2.loadImage(theaterDetail?.cover_url,
                    binding.ivCover, R.color.white, 4)

                // 点赞状态
                binding.ivLike.isSelected = recommend?.is_like ?: false

                // Missing counts are shown as 0 rather than blank.
                binding.tvLikeCount.text = "${recommend?.like_num?:0}"
                binding.tvShareCount.text = "${recommend?.share_num?:0}"

                // 设置点击监听器
                binding.ivLike.setDebouncedClickListener({ onLikeClick?.invoke(recommend, bindingAdapterPosition) })
                // Each lambda reads bindingAdapterPosition when tapped, so callbacks get the
                // holder's position at click time, not at bind time.
                binding.tvLikeCount.setDebouncedClickListener({ onLikeClick?.invoke(recommend, bindingAdapterPosition) })
                binding.ivShare.setDebouncedClickListener({ onShareClick?.invoke(recommend, bindingAdapterPosition) })
                binding.tvShareCount.setDebouncedClickListener({ onShareClick?.invoke(recommend, bindingAdapterPosition) })
                binding.clickView.setOnClickListener(DetailItemClickListener(this@VideoDetailAdapter, recommend, this))
                // Applies pending data-binding changes now, so the recycled row is correct before
                // it is drawn.
                binding.executePendingBindings()
            } else {
                // Holders are reused across row types, so the ad branch clears the cover, like
                // state and counts and removes listeners, and a tap on an ad row does not fire
                // callbacks for the previous item.
                binding.ivCover.setImageDrawable(null)
                binding.ivLike.isSelected = false
                binding.tvLikeCount.text = ""
                binding.tvShareCount.text = ""
                binding.ivLike.setOnClickListener(null)
                binding.tvLikeCount.setOnClickListener(null)
                binding.ivShare.setOnClickListener(null)
                binding.tvShareCount.setOnClickListener(null)
                binding.clickView.setOnClickListener(null)
                binding.clickView.setTag(R.id.item_info, item)
                binding.clickView.setTag(R.id.position, bindingAdapterPosition)
                binding.executePendingBindings()
            }

        }
    }
}
