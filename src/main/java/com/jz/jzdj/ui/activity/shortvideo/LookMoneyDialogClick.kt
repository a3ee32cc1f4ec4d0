/*
 * Opens VIP recharge in mode 1, aimed at the first episode after the unlocked ones. For example,
 * unlock 3 gives number 4, and that item's id is passed, or 0 if the item isn't in playItems.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.app.Activity
import com.jz.jzdj.ui.activity.VipRechargeActivity

class LookMoneyDialogClick(val activity: ShortVideoActivity2) : Function1<Activity, Unit> {
    override fun invoke(currentActivity: Activity) {
        // With no theater detail, both the drama id and the unlocked count default to 0.
        val unLockMax = activity.theaterDetail?.unlock ?: 0
        val nextNum = unLockMax + 1
        // first episode right after the unlocked ones
        val nextEpisode =
            activity.playItems.find {
                nextNum == it.theaterItem?.num
            }
        VipRechargeActivity.Launcher.startActivity(
            currentActivity,
            1,
            activity.theaterDetail?.id ?: 0,
            nextEpisode?.theaterItem?.id ?: 0,
            nextNum
        )
    }
}
