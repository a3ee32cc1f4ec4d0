/*
 * Fills the reward ad error report with ad_status 4, sending the same ad and theater fields as the
 * reward show and arrived reports. Values are read when invoked, and null data becomes an empty
 * string or 0.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.support.v4.media.d_2
import com.jz.jzdj.app.presenter.StatPresent
import app.player.RecommendItem

/**
 * GroMore广告错误上报配置
 */
internal class GroMoreErrorReportAction(
    private val activity: ShortVideoActivity2,
    private val recommendItem: RecommendItem,
) : (StatPresent.ParamMap) -> Unit {
    override fun invoke(p1: StatPresent.ParamMap) {
        p1.put(4, "ad_status")
        d_2.l(p1, activity.rewardUserAction?.ad_id ?: "", "ad_id", 3, "ad_type")
        d_2.l(p1, "0", "ecpm", 2, "slot")
        p1.putValue(activity.rewardUserAction?.desc ?: "", "desc")
        p1.put(recommendItem.theaterItem?.id ?: 0, "theater_id")
        p1.put(recommendItem.theaterItem?.num ?: 0, "theater_number")
    }
}
