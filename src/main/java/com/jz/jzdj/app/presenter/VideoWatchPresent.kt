/*
 * Counts watch seconds for two independent sessions, a drama-detail one and a recommend-feed one,
 * and reports each as an action_episode_view event when it stops. It also records the last watched
 * episode to local storage, to recordLiveData and to the server. Each session has its own flag,
 * stat bean and job, so the two can run at the same time. A start while that session runs is
 * ignored, and a stop without a start does nothing.
 */
package com.jz.jzdj.app.presenter

import androidx.lifecycle.MutableLiveData
import app.util.AppHelper as UtilAppHelper
import binding.BindingUtils
import com.jz.jzdj.data.response.VideoWatchStatBean
import com.lib.common.ext.toJson2
import app.loadmore.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VideoWatchPresent {
    private var videoWatching: Boolean = false
    private var recommendWatching: Boolean = false
    /**
     * Counters and flags are read and written on the main dispatcher, so the loops and the start
     * and stop calls do not race.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private var videoWatchStat: VideoWatchStatBean? = null
    private var videoWatchJob: Job? = null
    private var recommendWatchStat: VideoWatchStatBean? = null
    private var recommendWatchJob: Job? = null
    val watchingLiveData = MutableLiveData(false)
    /**
     * Receives every episode that recordVideo accepts.
     */
    val recordLiveData = MutableLiveData<WatchDramaInfo>()

    data class WatchDramaInfo(
        var vid: Int = 0,//影视id
        var dramaId: Int = 0,//集数id
        var duration: Int = 0,//时长
        var videoName: String = "",//影视名称
        var img: String = "",//影视封面图
        var dramaNum: Int = 0//第几集
    )

    fun recordVideo(
        videoName: String,
        vid: Int, //影视id
        dramaId: Int, //第几集的id
        img: String,
        duration: Int,
        dramaNum: Int
    ) {
        // Any zero id skips everything: no local save, no LiveData update and no upload.
        if (vid != 0 && dramaId != 0) {
            val videoWatchInfo = WatchDramaInfo(
                vid = vid,
                dramaId = dramaId,
                duration = duration,
                videoName = videoName,
                img = img,
                dramaNum = dramaNum
            )
            // Saved before the upload starts, so the local record stays even if the upload fails.
            BindingUtils.saveJson(videoWatchInfo.toJson2(), "record_watch_info")
            // LiveData's value setter must run on the main thread, so callers must invoke this on
            // the main thread.
            recordLiveData.value = videoWatchInfo
            scope.launch {
                // Exceptions from the upload are only logged and never rethrown to the caller.
                try {
                    val res = UtilAppHelper.saveWatchProgress(vid, dramaId, duration).await()
                    AppHelper.logObject(
                        "播放短剧 上报结果:${res} 剧id${vid} id为${dramaId} 时长为${duration}秒",
                        "video_go_page"
                    )
                } catch (e: Exception) {
                    AppHelper.logObject(
                        "播放短剧 上报结果: err:${e.message} 剧id${vid} id为${dramaId} 时长为${duration}秒",
                        "video_go_page"
                    )
                }
            }
        }
    }

    fun startWatchRecommend(theaterId: Int, theaterNumber: Int) {
        // Keeps the first session's bean, so a repeated start does not reset the count.
        if (recommendWatching) return
        recommendWatching = true
        recommendWatchStat = VideoWatchStatBean(
            theaterId,
            0,
            theaterNumber,
            0
        )
        recommendWatchJob = scope.launch {
            if (!recommendWatching)
                return@launch
            // The first increment comes after one second. A stop at 3.5 seconds leaves three
            // increments, and a stop within the first second leaves none.
            delay(1000)
            while (true) {
                recommendWatchStat?.let {
                    it.theater_duration = it.theater_duration + 1
                    AppHelper.logObject("播放时长${recommendWatchStat!!.theater_duration}", "startWatchVideo")
                }
                if (!recommendWatching)
                    return@launch
                delay(1000)
            }
        }
    }


    fun startWatchVideo(theaterId: Int, theaterNumber: Int, theater_all_episode: Int) {
        if (videoWatching) return
        videoWatching = true
        videoWatchStat = VideoWatchStatBean(
            theaterId,
            0,
            theaterNumber,
            if (theaterNumber > theater_all_episode) 1 else 0
        )
        videoWatchJob = scope.launch {
            if (!videoWatching)
                return@launch
            delay(1000)
            while (true) {
                videoWatchStat?.let {
                    it.theater_duration = it.theater_duration + 1
                    AppHelper.logObject("播放时长${videoWatchStat!!.theater_duration}", "startWatchVideo")
                }
                if (!videoWatching)
                    return@launch
                delay(1000)
            }
        }
    }

    fun stopWatchRecommend(complete: Boolean) {
        if (!recommendWatching) return
        recommendWatching = false
        // Cancelling interrupts the pending delay, so no increment lands after the flag is
        // cleared.
        recommendWatchJob?.cancel()
        recommendWatchStat?.let {
            // A session with no counted seconds sends no event.
            if (it.theater_duration > 0) {
                StatPresent.reportAction("action_episode_view", "page_recommand") {
                    this["page"] = "page_recommand"
                    putValue(it.theater_id, "theater_id")
                    putValue(it.theater_number, "theater_number")
                    putValue(it.theater_duration, "theater_duration")
                    putValue(if (complete) 1 else 0, "complete")
                    putValue(it.lock, "lock")
                }
            }
        }
        // Cleared so the next start builds a fresh bean.
        recommendWatchStat = null
    }


    fun stopWatchVideo(complete: Boolean) {
        if (!videoWatching) return
        videoWatching = false
        videoWatchJob?.cancel()
        videoWatchStat?.let {
            if (it.theater_duration > 0) {
                // Uses the same event name as the recommend session and differs only in the page
                // values.
                StatPresent.reportAction("action_episode_view", "page_drama_detail") {
                    this["page"] = "page_drama_detail"
                    putValue(it.theater_id, "theater_id")
                    putValue(it.theater_number, "theater_number")
                    putValue(it.theater_duration, "theater_duration")
                    putValue(it.lock, "lock")
                    putValue(if (complete) 1 else 0, "complete")
                }
            }
        }
        videoWatchStat = null
    }
}
