/*
 * Fills the report for a click on the reward ad's video bar, marked by ad_status 2. It sends the
 * same ad_type 3, ecpm "0" and slot 2 values as the reward show event. The ad id and desc are read
 * from rewardUserAction when invoked, and null ad or theater data is sent as an empty string or 0.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.support.v4.media.d_2
import com.jz.jzdj.app.presenter.StatPresent
import app.player.RecommendItem

/**
 * GroMore广告点击上报
 */
internal class GroMoreAdVideoBarClickAction(
    private val activity: ShortVideoActivity2,
    private val recommendItem: RecommendItem
) : (StatPresent.ParamMap) -> Unit {
    override fun invoke(p1: StatPresent.ParamMap) {
        p1.put(2, "ad_status")
        d_2.l(
            p1,
            activity.rewardUserAction?.ad_id ?: "",
            "ad_id",
            3,
            "ad_type"
        )
        p1.putValue("0", "ecpm")
        p1.put(2, "slot")
        p1.putValue(activity.rewardUserAction?.desc ?: "", "desc")
        p1.put(recommendItem.theaterItem?.id ?: 0, "theater_id")
        p1.put(recommendItem.theaterItem?.num ?: 0, "theater_number")

    }
}
