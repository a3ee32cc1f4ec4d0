/*
 * Fills the click report for the draw feed ad with ad_status 2 and ad_type 1. It reads the ad id
 * and desc from the activity's drawUserAction rather than the reward action, and it sends no
 * theater fields.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.support.v4.media.d_2
import com.jz.jzdj.app.presenter.StatPresent

/**
 * GroMore信息流广告点击点
 */
internal class GroMoreDrawAdClickAction(
    private val activity: ShortVideoActivity2
) : (StatPresent.ParamMap) -> Unit {
    override fun invoke(p1: StatPresent.ParamMap) {
        p1.put(2, "ad_status")
        d_2.l(
            p1,
            activity.drawUserAction?.ad_id ?: "",
            "ad_id",
            1,
            "ad_type"
        )
        d_2.l(p1, "0", "ecpm", 10, "slot")
        p1.putValue(activity.drawUserAction?.desc ?: "", "desc")
    }
}
