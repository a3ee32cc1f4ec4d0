/*
 * Presents a centered, non-cancelable list of recommended dramas from recommendBean and forwards
 * the user's choices to listener. onCreate builds the window and a linear BRV list whose rows show
 * a cover, introduction, title and formatted follower count. Tapping a row's watch text reports
 * that drama's id and calls onLookDrama. The close icon calls onClose, reports a click and
 * dismisses. The more link reports a click and opens main tab 1. Every show() call reports a view
 * event.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.player.RecommendVideoCallback
import app.dialogs.AppCallbacks.setDebouncedClickListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.databinding.DialogRecommendVideoBinding
import com.jz.jzdj.databinding.LayoutRecommendItemBinding
import com.pellenex.ccdj.R
import com.lib.base_module.router.RouterJump
import app.loadmore.ImageLoader2
import stat.ShowParams
import java.text.DecimalFormat
import java.text.NumberFormat

class RecommendVideoDialog(
    context: Context,
    recommendBean: TheaterDetailRecommendBean?,
    listener: RecommendVideoCallback?
) :
    Dialog(context, R.style.MyDialog) {

    interface OnRecommendListener {
        // 查看
        fun onLookDrama(bean: TheaterDetailBean)

        // 关闭
        fun onClose()
    }

    /**
     * The constructor arguments are copied into these properties in init; the list reads
     * recommendBean only when onCreate runs.
     */
    var listener: OnRecommendListener? = null

    var recommendBean: TheaterDetailRecommendBean? = null

    private val binding: DialogRecommendVideoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_recommend_video,
        null,
        false
    )

    init {
        this.listener = listener
        this.recommendBean = recommendBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)

        // 更新布局参数
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes

        // Only the close icon or a caller's dismiss closes the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)


        binding.videoList.linear()
        binding.videoList.setup {
            // Each TheaterDetailBean model binds to one layout_recommend_item row.
            addType<TheaterDetailBean>(R.layout.layout_recommend_item)
            onBind {
                val listItemBinding: LayoutRecommendItemBinding =
                    getBinding<LayoutRecommendItemBinding>()

                val model = getModel<TheaterDetailBean>()
                ImageLoader2.load(model.cover_url, listItemBinding.playImg, 0, 6)
                // A null or empty introduction falls back to a placeholder string.
                listItemBinding.tvWatch.text =
                    if (TextUtils.isEmpty(model.introduction)) "暂无简介" else model.introduction
                listItemBinding.tvTitle.text = model.title
                // 追剧人数：一万以上以“w”为单位
                val likeNum = model.like_num
                // A null like_num keeps the text at "0".
                var likeText: String? = "0"
                if (likeNum != null) {
                    val count = likeNum.toDouble()
                    likeText = if (count == 0.0) {
                        "0"
                    } else {
                        // The "#.##" pattern keeps at most two decimals and drops trailing zeros.
                        // Examples: 9999 prints "9999", 15000 becomes 1.5 and prints "1.5w", and
                        // 12345 becomes 1.2345 and prints "1.23w".
                        val df: NumberFormat = DecimalFormat("#.##")
                        if (count < 10000.0) {
                            df.format(count.toFloat().toDouble())
                        } else {
                            df.format((count.toFloat() / 10000).toDouble()) + "w"
                        }
                    }
                }
                listItemBinding.tvFavNum.text = "${likeText}人在追"
            }
            onClick(R.id.tv_watch) {
                StatPresent.reportClick(
                    "pop_good_drama_click_look_drama",
                    ShowParams.paramsOf(ShowParams.current)
                ) {
                    // Inside onClick, getModel returns the model of the row that was clicked.
                    put(getModel<TheaterDetailBean>().id, "drama_id")
                }
                listener?.onLookDrama(getModel<TheaterDetailBean>())
            }
        }.models = recommendBean?.list


        // 关闭
        binding.closeIcon.setDebouncedClickListener {
            // onClose runs before the click report and before the dialog is dismissed.
            listener?.onClose()
            StatPresent.reportClick(
                "pop_good_drama_click_close",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            dismiss()
        }

        // 查看更多好剧
        binding.moreVideoText.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_good_drama_click_drama_more",
                ShowParams.paramsOf(ShowParams.current),
                null
            )

            RouterJump.toMainTab(context, 1)
        }
    }

    override fun show() {
        // Reporting after super.show counts every display, including repeated shows of the same
        // instance.
        super.show()
        StatPresent.reportShow(
            "pop_good_drama_view",
            ShowParams.paramsOf(ShowParams.current),
            null
        )
    }
}
