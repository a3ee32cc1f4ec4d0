/*
 * Fills the show report for the draw feed ad with ad_status 1 and ad_type 1, reading the ad id and
 * desc from drawUserAction at invoke time. A null action sends empty strings.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.support.v4.media.d_2
import com.jz.jzdj.app.presenter.StatPresent

/**
 * GroMore信息流广告显示点
 */
internal class GroMoreDrawAdShowAction(
    private val activity: ShortVideoActivity2
) : (StatPresent.ParamMap) -> Unit {
    override fun invoke(p1: StatPresent.ParamMap) {
        p1.put(1, "ad_status")
        p1.putValue(activity.drawUserAction?.ad_id ?: "", "ad_id")
        p1.put(1, "ad_type")
        d_2.l(p1, "0", "ecpm", 10, "slot")
        p1.putValue(activity.drawUserAction?.desc ?: "", "desc")
    }
}
