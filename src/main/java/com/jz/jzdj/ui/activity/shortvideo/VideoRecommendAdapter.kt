/*
 * Binds RecommendItem models to the holder_play_video_recommend layout through BRV's
 * BindingAdapter. Each normal item gets its title, episode text, collect icon, cover and
 * like/share counts, and its taps go to the nullable callback properties that the host assigns.
 * Items of type 1 keep only their tags and have their views and listeners cleared. NextVideoHint
 * holds the countdown views and a five-second timer; when the timer finishes and autoNextListener
 * is set, it launches ShortVideoActivity2 for the next bean. dismissNextHint hides and cancels
 * whichever hint is current.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.CountDownTimer
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.dialogs.AppCallbacks.setDebouncedClickListener
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.pellenex.ccdj.R
import com.lib.common.widget.alpha.UIImageView
import app.loadmore.ImageLoader2.loadImage
import app.player.RecommendItem
import app.player.RecommendItemClickListener

class VideoRecommendAdapter : BindingAdapter() {

    //点击头部区域
    var onPlayClick: ((bean: RecommendVideoBean?, position: Int) -> Unit)? = null

    //点击集数、标题或观看文字
    var onDetailClick: ((bean: RecommendVideoBean?, position: Int, isAddFavorite: Boolean) -> Unit)? =
        null

    //下一部推荐的倒计时提示
    var nextHint: NextVideoHint? = null

    var actionListener: DramaEndListener? = null
    /**
     * Only checked for null in the countdown's onFinish; while it is null, a finished countdown
     * just hides the hint and launches nothing.
     */
    var autoNextListener: AutoNextListener? = null

    var onItemClick: ((bean: RecommendVideoBean?, position: Int) -> Unit)? = null

    //点击点赞
    var onLikeClick: ((bean: RecommendVideoBean?, position: Int) -> Unit)? = null

    //点击分享
    var onShareClick: ((bean: RecommendVideoBean?, position: Int) -> Unit)? = null

    init {
        // Maps every RecommendItem model to this one layout, so onBind can always fetch a
        // RecommendItem and this binding type.
        addType<RecommendItem> { R.layout.holder_play_video_recommend }
        onBind {
            //推荐item model	与 数据源赋值
            val recommendItem = getModel<RecommendItem>()
            val binding = getBinding<HolderPlayVideoRecommendBinding>()
            //layoutType 为 1 时只设置 tag
            val layoutType = recommendItem.type
            //实体类
            val bean = recommendItem.bean
            //recommend列表点击 赋值
            binding.itemLayout.setTag(R.id.item_info, recommendItem)
            // The tags are set before the branch so both layout types carry the model and the
            // position it had at bind time.
            binding.itemLayout.setTag(R.id.position, bindingAdapterPosition)
            if (layoutType != 1) {
                binding.tvTitle.text = bean?.title
                // A num of 0 shows only the total, e.g. total 80 gives "共80集"; num 3 gives "第3集 ·
                // 共80集".
                binding.tvCount.text = if (bean?.num == 0) {
                    "共${bean?.theater_parent_total}集"
                } else {
                    "第${bean?.num}集 · 共${bean?.theater_parent_total}集"
                }
                // A null isCollect counts as not collected and shows the add icon.
                if (bean?.isCollect == true) {
                    binding.ivCollect.setImageResource(R.mipmap.icon_fav_added)
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.icon_fav_add)
                }
                loadImage(bean?.cover_url, binding.ivCover, R.color.white, 4)
                binding.ivLike.isSelected = bean?.is_like == true
                // Null like and share counts show as "0" instead of "null".
                binding.tvLikeCount.text = "${bean?.like_num ?: 0}"
                binding.tvShareCount.text = "${bean?.share_num ?: 0}"
                //头部区域点击
                binding.flHead.setDebouncedClickListener {
                    // bindingAdapterPosition is read inside the lambda, so each tap reports the
                    // holder's position at click time, not at bind time.
                    onPlayClick?.invoke(bean, bindingAdapterPosition)
                }
                //点赞按钮
                binding.ivLike.setDebouncedClickListener {
                    onLikeClick?.invoke(bean, bindingAdapterPosition)
                }
                //点赞文字
                binding.tvLikeCount.setDebouncedClickListener {
                    onLikeClick?.invoke(bean, bindingAdapterPosition)
                }
                //分享按钮
                binding.ivShare.setDebouncedClickListener {
                    onShareClick?.invoke(bean, bindingAdapterPosition)
                }
                //分享文字
                binding.tvShareCount.setDebouncedClickListener {
                    onShareClick?.invoke(bean, bindingAdapterPosition)
                }
                //全部章节
                binding.tvCount.setDebouncedClickListener {
                    // Count and title taps pass false for isAddFavorite; only the tvLook tap below
                    // passes true.
                    onDetailClick?.invoke(bean, bindingAdapterPosition, false)
                }
                //标题
                binding.tvTitle.setDebouncedClickListener {
                    onDetailClick?.invoke(bean, bindingAdapterPosition, false)
                }
                //观看文字
                binding.tvLook.setDebouncedClickListener {
                    onDetailClick?.invoke(bean, bindingAdapterPosition, true)
                }
                //点击事件
                binding.itemLayout.setOnClickListener(RecommendItemClickListener(this@VideoRecommendAdapter, bean, this))
                // Applies the binding changes now, before the next frame, so a recycled view does
                // not briefly show the previous item.
                binding.executePendingBindings()
            } else {
                binding.itemLayout.setTag(R.id.item_info, recommendItem)
                binding.itemLayout.setTag(R.id.position, bindingAdapterPosition)
                // Holders are recycled, so a type 1 item clears the text, cover, like state and
                // click listeners left by an earlier normal item; its taps then do nothing.
                binding.tvTitle.text = null
                binding.tvCount.text = null
                binding.ivCover.setImageDrawable(null)
                binding.ivLike.isSelected = false
                binding.tvLikeCount.text = null
                binding.tvShareCount.text = null
                binding.flHead.setOnClickListener(null)
                binding.ivLike.setOnClickListener(null)
                binding.tvLikeCount.setOnClickListener(null)
                binding.ivShare.setOnClickListener(null)
                binding.tvShareCount.setOnClickListener(null)
                binding.tvCount.setOnClickListener(null)
                binding.tvTitle.setOnClickListener(null)
                binding.tvLook.setOnClickListener(null)
                binding.itemLayout.setOnClickListener(null)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Does nothing if no hint is shown. Cancelling the timer stops onFinish from launching the
     * next drama, and clearing the field makes repeat calls no-ops.
     */
    fun dismissNextHint() {
        nextHint?.let {
            it.introduction.isVisible = false
            it.timer.cancel()
            nextHint = null
        }
    }

    /**
     * An inner class, so the timer's onFinish can read the adapter's current autoNextListener.
     */
    inner class NextVideoHint(
        var holder: HolderPlayVideoRecommendBinding,
        var nextBean: RecommendVideoBean
    ) {
        var secondsLeft = 5  // 总共5秒

        // 推荐信息视图
        var introduction: ConstraintLayout = holder.clIntroduction
        var nextText: TextView = holder.tvNext
        var typeText: TextView = holder.tvType
        var playImage: UIImageView = holder.playImg
        var titleText: TextView = holder.tvTitle
        var introText: TextView = holder.tvIntroduction
        var watchText: TextView = holder.tvWatch
        var timeText: TextView = holder.tvTime

        // 定时器，每秒更新一次时间
        var timer: CountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 每秒减1
                timeText.text = "${secondsLeft}S"
                secondsLeft--
            }

            override fun onFinish() {
                // 倒计时结束
                introduction.isVisible = false
                //倒计时结束,打开推荐的短剧
                autoNextListener?.let {
                    ShortVideoActivity2.launchTheater(
                        nextBean.parent_id,
                        if (nextBean.num == 0) 2 else 1,
                        nextBean.title,
                        nextBean.material_id.toString(),
                        if (nextBean.kind == 2) {
                            // For kind 2 the next episode is requested, e.g. num 3 gives 4; every
                            // other kind passes 0.
                            nextBean.num + 1
                        } else {
                            0
                        }
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Callbacks for the end-of-drama hint; the tapped bean may be null.
     */
    interface DramaEndListener {
        fun onHintClick(bean: RecommendVideoBean?)

        fun onHintDismissed()
    }

    /**
     * Has no methods: setting any instance is what enables the automatic launch when the countdown
     * finishes.
     */
    interface AutoNextListener {

    }
}
