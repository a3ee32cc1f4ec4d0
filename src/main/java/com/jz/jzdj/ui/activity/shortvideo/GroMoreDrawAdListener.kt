/*
 * Listens for the render and interaction callbacks of a mediated feed ad on the short-video
 * screen. On each show it fills the activity's shared drawUserAction bean, sends it as JSON
 * through the view model and reports a stat event. On render success it moves the ad view into the
 * container and asks the activity to load the next draw ad.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.jz.jzdj.app.presenter.StatPresent
import com.lib.common.ext.toJson2
import app.loadmore.AppHelper.logObject

class GroMoreDrawAdListener(
    val ttFeedAd: TTFeedAd,
    val activity: ShortVideoActivity2,
    val container: FrameLayout?
) :
    MediationExpressRenderListener {
    override fun onAdClick() {
        logObject("onAdClick 调用+p2", "TMe_GroMore_Info")
        StatPresent.reportAction("action_ad", "page_drama_detail") {
            // The click event gets its parameters from GroMoreDrawAdClickAction first, and then
            // ad_pos is set to the activity's simple class name.
            GroMoreDrawAdClickAction(activity).invoke(this)
            putValue(activity.javaClass.simpleName, "ad_pos")
        }
    }

    override fun onAdShow() {
        logObject("onAdShow 调用+p2", "TMe_GroMore_Info")
        // Each show resets the bean to exposed and not clicked or completed, and every line is
        // skipped while drawUserAction is null.
        activity.drawUserAction?.exposure = 1
        activity.drawUserAction?.complete = 0
        activity.drawUserAction?.click = 0
        activity.drawUserAction?.eventType = 0
        // Going through Float and then Int truncates toward zero, so an eCPM of 12.7 is stored as
        // 12.
        activity.drawUserAction?.ecpm = activity.currentEcpm.toFloat().toInt()
        activity.drawUserAction?.let { bean ->
            val actionId = bean.toJson2()
            activity.viewModel.getUserActionAd(actionId)
        }
        StatPresent.reportAction("action_ad", "page_drama_detail") {
            putValue(activity.javaClass.simpleName, "ad_pos")
        }
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        // A failed render is only logged, and no reload or state change follows.
        logObject("onRenderFail调用+p2$code", "TMe_GroMore_Info")
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, protoNanos: Boolean) {
        logObject("onRenderSuccess调用", "TMe_GroMore_Info")
        ttFeedAd.adView?.apply {
            // detach from any previous parent before showing in the container
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
            container?.addView(this)
        }
        // feedAd is cleared before loadDrawAd runs, so the activity holds no ad during that call.
        activity.feedAd = null
        activity.loadDrawAd(
            isLoadNew = false,
            action = null,
            pos = -1
        )
    }
}
