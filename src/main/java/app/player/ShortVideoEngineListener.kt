/*
 * Drives the short-video activity from engine callbacks. Completion reports the episode, then
 * shows a reward ad, scrolls to the next episode, switches to the next played drama or opens the
 * recommendation dialog. Time and load updates keep the seek bar in playback milliseconds, the
 * unit ProgressSeekListener seeks with. Playing, stopped and paused start or stop the watch timers
 * and record progress, and viewPagerIndex keeps the last handled state so a second stop or pause
 * in a row does nothing.
 */
package app.player

import android.view.Surface
import android.view.View

import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.action.ActionUtil
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.toJson2
import com.ss.texturerender.VideoSurface
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import app.loadmore.AppHelper

class ShortVideoEngineListener(private val activity: ShortVideoActivity2): VideoEngineCallback {
    override fun onCompletion(engine: TTVideoEngine?) {
        super.onCompletion(engine)
        // 上报
        try {
            // A null action skips the report, and any exception is printed and swallowed so the
            // moving-on logic below always runs.
            val theaterAction = ActionUtil.getTheaterAction(activity.theaterDetail)
            theaterAction?.complete = 1
            theaterAction?.form_type = activity.formType
            theaterAction?.form_type_id = activity.formTypeId
            theaterAction?.toJson2()?.let { activity.viewModel.getUserActionTheater(it) }
        }catch (e: Exception){
            e.printStackTrace()
        }

        // True unless this is the last adapter item: itemCount 10 and position 3 gives 3 < 9. With
        // no adapter the bound is 0, so any position from 0 up takes the last-episode branch.
        if(activity.playingPosition < (activity.detailAdapter?.itemCount ?: 1) - 1){
            // Where canShowAd allows it for this position, a reward ad is shown instead of
            // scrolling one item down.
            if(activity.canShowAd(activity.playingPosition)){
                activity.showRewardAd()
            }else{
                activity.binding.videoList.smoothScrollToPosition(activity.playingPosition+1)
            }
        }else{
            // Takes the entry after the current theater id in playedIds. An absent id makes
            // indexOf -1 and index 0, so the first entry plays; a null list gives index 1 and size
            // 0, which opens the dialog.
            val index = (activity.playedIds?.indexOf(activity.theaterId.toString()) ?: 0) + 1
            if ((activity.playedIds?.size ?: 0) > index) {
                val next = activity.playedIds?.get(index)
                if (!next.isNullOrEmpty()) {
                    // next must parse as an Int or toInt throws; the activity then gets the new
                    // id, a cleared pushId, isFirstInit true and playingPosition -1 before
                    // reportPlay(true).
                    activity.theaterId = next.toInt()
                    activity.pushId = null
                    activity.isFirstInit = true
                    activity.playingPosition = -1
                    activity.reportPlay(true)
                } else activity.showRecommendDialog()
            } else activity.showRecommendDialog()
        }
        AppHelper.logObject("video complete", "TTVideoEngineMyLog")
    }

    override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine?, currentPlaybackTime: Int) {
        super.onCurrentPlaybackTimeUpdate(engine, currentPlaybackTime)
        // hasLoaded is true while the user drags the bar, set by ProgressSeekListener, so the drag
        // is not overwritten; otherwise progress follows the current time in milliseconds, against
        // a max set from duration.
        if(!activity.hasLoaded) {
            activity.playBinding?.seekBar?.progress = currentPlaybackTime
            // playback state 1: playing
            if (!FloatGoldJobPresent.instance.watching && activity?.videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
                FloatGoldJobPresent.instance.startWatch()
            }
        }
    }

    override fun onError(error: com.ss.ttvideoengine.utils.Error?) {
        super.onError(error)
        // An error is only logged and the play button shown; nothing here retries playback.
        AppHelper.logObject(error, "TTVideoEngineMyLog")
        activity.playBinding?.imgPlay?.visibility = View.VISIBLE
    }

    override fun onLoadStateChanged(engine: TTVideoEngine?, loadState: Int) {
        super.onLoadStateChanged(engine, loadState)
        AppHelper.logObject("video onLoadStateChanged $loadState", "TTVideoEngineMyLog")
        // load state 1: playable
        if (loadState == 1) {
            // Each time a video becomes playable the bar restarts: max is the duration, or 0 with
            // no engine, and progress 0.
            activity.playBinding?.seekBar?.max = activity.videoEngine?.duration ?: 0
            activity.playBinding?.seekBar?.progress = 0
        }
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine?, playbackState: Int) {
        super.onPlaybackStateChanged(engine, playbackState)
        AppHelper.logObject("video onPlaybackStateChanged $playbackState", "TTVideoEngineMyLog")
        when(playbackState){
            // playing
            TTVideoEngine.PLAYBACK_STATE_PLAYING -> {
                activity.playBinding?.seekBar?.max = activity.videoEngine?.duration ?: 0
                //恢复历史播放位置
                val lastIndex = activity.lastIndex
                if(lastIndex > 0){
                    // lastIndex is in seconds while seekTo takes milliseconds, so 95 seeks to
                    // 95000; resetting it to 0 makes the restore happen once.
                    activity.videoEngine?.seekTo(lastIndex * 1000,null)
                    activity.lastIndex = 0
                }
                activity.viewModel.recordWatchVideo(activity.currentItem?.id ?: 0)
                // Starts the per-episode watch timer with drama id, episode number and checkpoint;
                // the stop and pause branches end it with stopWatchVideo.
                VideoWatchPresent.startWatchVideo(activity.theaterDetail!!.id,activity.currentItem!!.num,activity.theaterDetail!!.checkpoint)
                FloatGoldJobPresent.instance.startWatch()
                ActiveReportPresent.instance.value.watchVideo(activity.theaterDetail?.id ?: 0,activity.currentItem?.id ?: 0)
                activity.playBinding?.imgPlay?.visibility = android.view.View.GONE
                // Recording PLAYING here lets the next stop or pause pass its guard.
                activity.viewPagerIndex = playbackState
            }
            // stopped
            TTVideoEngine.PLAYBACK_STATE_STOPPED -> {
                // Skips a stop that follows a stop or pause, so timers stop and progress is
                // recorded only once per play; e.g. pause then stop handles only the pause.
                if (activity.viewPagerIndex == TTVideoEngine.PLAYBACK_STATE_STOPPED || activity.viewPagerIndex == TTVideoEngine.PLAYBACK_STATE_PAUSED) {
                    return
                }
                val mdr = activity.videoEngine?.duration ?: 0
                val cdr = activity.videoEngine?.currentPlaybackTime ?: 0
                // Finished means stopped with a known duration and no more than 300 ms left:
                // duration 60000 at 59800 leaves 200, so true; at 50000 it is false and the play
                // button shows.
                val isComplete = playbackState == TTVideoEngine.PLAYBACK_STATE_STOPPED && mdr > 0 && (mdr - cdr) <= 300
                if(!isComplete){
                    activity.playBinding?.imgPlay?.visibility = View.VISIBLE
                }
                AppHelper.logObject("完成标记 $playbackState :$isComplete maxProgress $mdr curProgress $cdr", "TTVideoEngineMyLog")
                FloatGoldJobPresent.instance.stopWatch()
                VideoWatchPresent.stopWatchVideo(isComplete)
                activity.theaterDetail?.let { detail ->
                    activity.currentItem?.let { item ->
                        if (isComplete) {
                            // For a finished episode, only when its number equals detail.unlock is
                            // the following episode, num + 1 from playItems, recorded at position
                            // 0; other finished episodes record nothing.
                            if (item.num == detail.unlock) {
                                val nextItem =
                                    activity.playItems.find { (it as RecommendItem).theaterItem?.num == item.num + 1 } as RecommendItem?
                                nextItem?.let {
                                    VideoWatchPresent.recordVideo(
                                        detail.title, it.theaterItem?.parent_id ?: 0,
                                        it.theaterItem?.id ?: 0, detail.cover_url,
                                        0, it.theaterItem?.num ?: 0
                                    )
                                }
                            }
                        } else {
                            // An unfinished episode is recorded at its current time in whole
                            // seconds, e.g. 45500 ms gives 45.
                            VideoWatchPresent.recordVideo(
                                detail.title, item.parent_id,
                                item.id, detail.cover_url,
                                (activity.videoEngine?.currentPlaybackTime ?: 0) / 1000, item.num
                            )
                        }
                    }
                }
                // Saved last so the guard above ignores a following stop or pause.
                activity.viewPagerIndex = playbackState
            }
            // paused
            TTVideoEngine.PLAYBACK_STATE_PAUSED -> {
                // Same guard as the stop branch: only the first stop or pause after playing is
                // handled.
                if (activity.viewPagerIndex == TTVideoEngine.PLAYBACK_STATE_STOPPED || activity.viewPagerIndex == TTVideoEngine.PLAYBACK_STATE_PAUSED) {
                    return
                }
                val mdr = activity.videoEngine?.duration ?: 0
                val cdr = activity.videoEngine?.currentPlaybackTime ?: 0
                // playbackState is PAUSED in this branch, so isComplete is always false: a pause
                // always shows the play button and records the current position in seconds.
                val isComplete = playbackState == TTVideoEngine.PLAYBACK_STATE_STOPPED && mdr > 0 && (mdr - cdr) <= 300
                if(!isComplete){
                    activity.playBinding?.imgPlay?.visibility = View.VISIBLE
                }
                AppHelper.logObject("完成标记 $playbackState :$isComplete maxProgress $mdr curProgress $cdr", "TTVideoEngineMyLog")
                FloatGoldJobPresent.instance.stopWatch()
                VideoWatchPresent.stopWatchVideo(isComplete)
                activity.theaterDetail?.let { detail ->
                    activity.currentItem?.let { item ->
                        if (isComplete) {
                            if (item.num == detail.unlock) {
                                val nextItem =
                                    activity.playItems.find { (it as RecommendItem).theaterItem?.num == item.num + 1 } as RecommendItem?
                                nextItem?.let {
                                    VideoWatchPresent.recordVideo(
                                        detail.title, it.theaterItem?.parent_id ?: 0,
                                        it.theaterItem?.id ?: 0, detail.cover_url,
                                        0, it.theaterItem?.num ?: 0
                                    )
                                }
                            }
                        } else {
                            VideoWatchPresent.recordVideo(
                                detail.title, item.parent_id,
                                item.id, detail.cover_url,
                                (activity.videoEngine?.currentPlaybackTime ?: 0) / 1000, item.num
                            )
                        }
                    }
                }
                activity.viewPagerIndex = playbackState
            }

            else->{

            }
        }
    }

    /**
     * From here to the end every override only calls the interface's default, adding no behaviour
     * of its own.
     */
    override fun onPrepared(engine: TTVideoEngine?) {
        super.onPrepared(engine)
    }

    override fun onABRPredictBitrate(p0: Int, p1: Int) {
        super.onABRPredictBitrate(p0,p1)
    }

    override fun onAVBadInterlaced(p0: MutableMap<Any?, Any?>?) {
        super.onAVBadInterlaced(p0)
    }

    override fun onBufferEnd(p0: Int) {
        super.onBufferEnd(p0)
    }

    override fun onBufferStart(p0: Int, p1: Int, p2: Int) {
        super.onBufferStart(p0,p1,p2)
    }

    override fun onBufferingUpdate(p0: TTVideoEngine?, p1: Int) {
        super.onBufferingUpdate(p0,p1)
    }

    override fun onFirstAVSyncFrame(p0: TTVideoEngine?) {
        super.onFirstAVSyncFrame(p0)
    }

    override fun onFrameAboutToBeRendered(
        p0: TTVideoEngine?,
        p1: Int,
        p2: Long,
        p3: Long,
        p4: MutableMap<Any?, Any?>?
    ) {
        super.onFrameAboutToBeRendered(p0,p1,p2,p3,p4)
    }

    override fun onFrameDraw(p0: Int, p1: MutableMap<Any?, Any?>?) {
        super.onFrameDraw(p0,p1)
    }

    override fun getEncryptedLocalTime(): String? {
        return super.getEncryptedLocalTime()
    }

    override fun onInfoIdChanged(p0: Int) {
        super.onInfoIdChanged(p0)
    }

    override fun onPrepare(p0: TTVideoEngine?) {
        super.onPrepare(p0)
    }

    override fun onReadyForDisplay(p0: TTVideoEngine?) {
        super.onReadyForDisplay(p0)
    }

    override fun onRefreshSurface(p0: TTVideoEngine?) {
        super.onRefreshSurface(p0)
    }

    override fun onRenderStart(p0: TTVideoEngine?) {
        super.onRenderStart(p0)
    }

    override fun onSARChanged(p0: Int, p1: Int) {
        super.onSARChanged(p0,p1)
    }

    override fun onSetSurface(
        p0: TTVideoEngine?,
        p1: VideoSurface?,
        p2: Surface?
    ): Int {
        return super.onSetSurface(p0,p1, p2)
    }

    override fun onStreamChanged(p0: TTVideoEngine?, p1: Int) {
        super.onStreamChanged(p0,p1)
    }

    override fun onVideoSecondFrame(p0: TTVideoEngine?) {
        super.onVideoSecondFrame(p0)
    }

    override fun onVideoSizeChanged(p0: TTVideoEngine?, p1: Int, p2: Int) {
        super.onVideoSizeChanged(p0,p1,p2)
    }

    override fun onVideoStatusException(p0: Int) {
        super.onVideoStatusException(p0)
    }

    override fun onVideoStreamBitrateChanged(resolution: Resolution?, bitrate: Int) {
        super.onVideoStreamBitrateChanged(resolution,bitrate)
    }

    override fun onVideoURLRouteFailed(p0: com.ss.ttvideoengine.utils.Error?, p1: String?) {
        super.onVideoURLRouteFailed(p0,p1)
    }
}
