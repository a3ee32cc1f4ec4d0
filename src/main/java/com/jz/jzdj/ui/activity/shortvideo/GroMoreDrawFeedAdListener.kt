/*
 * Receives the result of a draw feed ad request made for one list position and passes the outcome
 * back to ShortVideoActivity2. On a load, it stores the first ad in activity.feedAd and, only for
 * the current item, asks the activity to show it in the container. On an error, it cancels the
 * activity's ad load timer. For the current item it then also moves the list one step in the
 * scroll direction, reports a failure and shows a toast.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.support.v4.media.d_2
import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.jz.jzdj.app.presenter.StatPresent
import app.dialogs.AppHolder
import app.loadmore.AppHelper
import toast.ToastUtil

/**
 * GroMore信息流广告监听器
 */
class GroMoreDrawFeedAdListener(
    private val position: Int,
    private val container: FrameLayout,
    private val activity: ShortVideoActivity2,
    private val isCurrentItem: Boolean
) : TTAdNative.DrawFeedAdListener {

    override fun onDrawFeedAdLoad(list: MutableList<TTDrawFeedAd>?) {
        Log.i(
            "TMe_GroMore_Info",
            "onFeedAdLoad list.size = ${list?.size}"
        )
        Log.i("TMe_GroMore_Info", "onDrawFeedAdLoad")
        AppHelper.logObject(
            "onDrawFeedAdLoad()调用 list.size = ${list?.size}",
            "TMe_GroMore_Info"
        )
        AppHolder.getAppContext()
        // A null or empty list keeps whatever feedAd was stored before, yet the show call below
        // still runs for the current item.
        if (list?.let { it.size > 0 } == true) {
            activity.feedAd = list[0]
        }
        if (isCurrentItem) {
            ShortVideoActivity2.showGroMoreAdDraw(activity, container, position)
        }
    }

    override fun onError(i: Int, s: String?) {
        Log.i("TMe_GroMore_Info", "onError code = $i msg = $s")
        AppHelper.logObject("onError code = $i msg = $s", "TMe_GroMore_Info")
        activity.adLoadTimer?.cancel()
        if (isCurrentItem) {
            val nextPosition = if (activity.isScrollDown) {
                activity.playingPosition + 1
            } else {
                activity.playingPosition - 1
            }
            // The list moves only while the user is still on the position this request was made
            // for. For example, playingPosition 5 goes to 6 when scrolling down and to 4 when
            // scrolling up.
            if (activity.playingPosition == position) {
                activity.binding.videoList.smoothScrollToPosition(nextPosition)
            }
            // This report carries the same fields as the draw ad show and click reports, but with
            // ad_status 4 to mark the failure.
            StatPresent.reportAction("action_ad", "page_drama_detail") {
                put(4, "ad_status")
                d_2.l(
                    this,
                    activity.drawUserAction?.ad_id ?: "",
                    "ad_id",
                    1,
                    "ad_type"
                )
                d_2.l(
                    this,
                    "0",
                    "ecpm",
                    10,
                    "slot"
                )
                putValue(activity.drawUserAction?.desc ?: "", "desc")
            }
            ToastUtil.show("广告加载失败,请稍后再试")
        }
    }
}
