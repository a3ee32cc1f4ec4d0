/*
 * Tells a single tap on the video from a double tap by using the activity's pendingIndex counter.
 * The first tap waits 300 ms and then toggles playback. When the engine is neither playing nor
 * paused and the episode is locked, it opens one of the lock dialogs instead. A later tap inside
 * that wait cancels playAdJob and likes the item if it is not yet liked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.lib.base_module.User
import com.ss.ttvideoengine.TTVideoEngine
import app.loadmore.ImageLoader2

suspend fun ShortVideoActivity2.playAdAfterDelay(theaterDetailItemBean: TheaterDetailItemBean, i: Int) {
    pendingIndex++
    val bean = theaterDetailItemBean
    val position = i

    if (pendingIndex == 1) {
        //等待300毫秒
        ImageLoader2.delay(300)
    } else {
        //如果检测到双击，取消播放广告任务
        playAdJob?.cancel()
    }
    // The counter is read again after the wait, so only a call that still sees 1 handles playback.
    // Any other value takes the double-tap branch.
    if (pendingIndex == 1) {
        //执行下面播放代码
        //播放状态为2（暂停）时继续播放，为1（播放中）时暂停
        if (videoEngine != null && videoEngine!!.getPlaybackState() == TTVideoEngine.PLAYBACK_STATE_PAUSED) {
            videoEngine?.start()
        } else if (videoEngine != null && videoEngine!!.getPlaybackState() == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
            videoEngine?.pause()
        } else {
            val nextItemNum = (currentItem?.num ?:0)
            // The lock checks run only when the episode number is above theaterDetail.unlock and
            // the user is not a VIP; otherwise nothing is shown. For example, with unlock 10, num
            // 11, totalMoney 50 and kb 30, the money dialog opens.
            if (nextItemNum > (theaterDetail?.unlock ?: 0)) {
                if (User.get()?.is_vip != 1) {
                    if ((User.get()?.totalMoney ?: 0) >= (theaterDetail?.kb ?: 0)) {
                        if ((theaterDetail?.kb ?: 0) > 1) {
                            showLookMoneyDialog()
                            pendingIndex = 0
                            return
                        }
                    }
                    if (theaterDetail?.unlock_type==2) {
                        showLookMoneyDialog()
                        pendingIndex = 0
                        return
                    }

                    if (currentItem?.num ?: 0 >= (theaterDetail?.front_checkpoint ?: 0)) {
                        // With unlock 10 and front_checkpoint 11, num 11 leaves a gap of 1 and
                        // gets the outstrip dialog. With front_checkpoint 15, num 15 gets the VIP
                        // lock dialog.
                        if ((theaterDetail?.front_checkpoint ?: 0) - (theaterDetail?.unlock ?: 0) <= 1) {
                            if (theaterDetail?.front_checkpoint == 0 && theaterDetail != null) {
                                showLockWithVipDialog()
                                pendingIndex = 0
                                return
                            }
                            showVideoOutstripDialog()
                            pendingIndex = 0
                            return
                        } else {
                            showLockWithVipDialog()
                            pendingIndex = 0
                            return
                        }
                    } else {
                        showLockWithVipDialog()
                        pendingIndex = 0
                        return
                    }
                }
            }
        }
    } else {
        //如果不足300毫秒，执行双击
        if (currentItem?.is_like == false) {
            ShortVideoActivity2.toggleLike(this, bean, position)
        }
    }
    // The early returns reset the counter before leaving, and the remaining paths reset it here,
    // so the next tap counts from 1 again.
    pendingIndex = 0
}
