/*
 * Fills the statistics parameters for the reward-arrived ad event, where ad_status 3 sits beside
 * the show 1, click 2 and error 4 codes used by the other actions. Ad id and desc are read from
 * the activity's rewardUserAction when invoked, so a null action sends empty strings.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.support.v4.media.d_2
import com.jz.jzdj.app.presenter.StatPresent
import app.player.RecommendItem

/**
 * GroMore广告奖励到达上报
 */
internal class GroMoreAdRewardArrivedAction(
    private val activity: ShortVideoActivity2,
    private val recommendItem: RecommendItem
) : (StatPresent.ParamMap) -> Unit {
    override fun invoke(p1: StatPresent.ParamMap) {
        p1.put(3, "ad_status")
        p1.putValue(activity.rewardUserAction?.ad_id ?: "", "ad_id")
        p1.put(3, "ad_type")
        d_2.l(p1, "0", "ecpm", 2, "slot")
        p1.putValue(activity.rewardUserAction?.desc ?: "", "desc")
        // A null theaterItem still sends theater_id and theater_number, both as 0, instead of
        // dropping the keys.
        p1.put(recommendItem.theaterItem?.id ?: 0, "theater_id")
        p1.put(recommendItem.theaterItem?.num ?: 0, "theater_number")
    }
}
