/*
 * Reacts to video engine events for the video fragment, keeping its play button, seek bar and
 * watch timers in step with the player. Pause and stop end the VideoWatchPresent and
 * FloatGoldJobPresent timers, and playing starts them. Time updates restart the gold timer if it
 * is idle while the video plays. The fragment's lastPlaybackState filters repeated stops.
 * isPageReady, set by the seek bar listener during a drag, keeps time updates from moving the bar.
 * On completion, the callback builds a next-video hint on the recommend adapter and reports it as
 * shown.
 */
package app.listeners2

import android.text.TextUtils
import android.view.Surface
import android.view.View
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.ui.fragment.VideoFragment
import com.ss.texturerender.VideoSurface
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import app.listeners.ClickDispatcher
import itemclick.RecommendItemClickListener
import app.loadmore.AppHelper
import app.loadmore.ImageLoader2

class VideoEngineCallback2(
    private val fragment: VideoFragment
) : VideoEngineCallback {

    override fun onPlaybackStateChanged(p0: TTVideoEngine?, state: Int) {
        super.onPlaybackStateChanged(p0, state)
        AppHelper.logObject("video onPlaybackStateChanged $state", "TTVideoEngineMyLog")

        // States other than stopped, paused and playing are logged only and do not change
        // lastPlaybackState.
        when (state) {
            TTVideoEngine.PLAYBACK_STATE_STOPPED,
            TTVideoEngine.PLAYBACK_STATE_PAUSED -> {
                // lastPlaybackState holds the last state handled here; if that was already 0 or 2,
                // the stop steps are skipped, so two stops in a row report once.
                if (fragment.lastPlaybackState == TTVideoEngine.PLAYBACK_STATE_STOPPED
                    || fragment.lastPlaybackState == TTVideoEngine.PLAYBACK_STATE_PAUSED
                ) {
                    return
                }

                // A null engine gives 0 for both values, so the near-end test below is false.
                val duration = fragment.videoEngine?.duration ?: 0
                val currentPos = fragment.videoEngine?.currentPlaybackTime ?: 0
                // A stop counts as reaching the end when it falls within 300 engine time units of
                // the duration. Example: duration 60000 and position 59800 leave 200, so true is
                // passed. A pause at the same spot passes false.
                VideoWatchPresent.stopWatchRecommend(
                    state == TTVideoEngine.PLAYBACK_STATE_STOPPED
                            && duration > 0
                            && duration - currentPos <= 300
                )
                FloatGoldJobPresent.instance.stopWatch()
                // This repeats the near-end test. When a stop falls at the end, the play button
                // stays hidden. Every other stop or pause shows it.
                if (state == TTVideoEngine.PLAYBACK_STATE_STOPPED
                    && duration > 0
                    && duration - currentPos <= 300
                ) {

                } else {
                    fragment.playBinding?.imgPlay?.visibility = View.VISIBLE
                }
                // Recording the state here is what arms the repeat check above.
                fragment.lastPlaybackState = state
            }

            TTVideoEngine.PLAYBACK_STATE_PLAYING -> {
                // The seek bar max is refreshed on each start, so a duration known only after
                // loading still sets the bar's range.
                fragment.playBinding?.seekBar?.max = fragment.videoEngine?.duration ?: 0
                FloatGoldJobPresent.instance.startWatch()
                // curBean must be non-null whenever playback starts, or this throws.
                VideoWatchPresent.startWatchRecommend(
                    fragment.curBean!!.parent_id,
                    fragment.curBean!!.num
                )
                fragment.playBinding?.imgPlay?.visibility = View.GONE
                // Storing PLAYING clears the stop filter, so the next pause or stop is handled
                // again.
                fragment.lastPlaybackState = state
            }

            else -> {}
        }
    }

    override fun onLoadStateChanged(p0: TTVideoEngine?, state: Int) {
        super.onLoadStateChanged(p0, state)
        AppHelper.logObject("video onLoadStateChanged $state", "TTVideoEngineMyLog")
        // On load state 1, the bar's range is reset to the engine duration and its progress to 0.
        if (state == 1) {
            fragment.playBinding?.seekBar?.max = fragment.videoEngine?.duration ?: 0
            fragment.playBinding?.seekBar?.progress = 0
        }
    }

    override fun onPrepared(p0: TTVideoEngine?) {
        super.onPrepared(p0)
    }

    override fun onCompletion(engine: TTVideoEngine?) {
        super.onCompletion(engine)
        // 展示推荐提示
        fragment.recommendAdapter?.let {
            val binding = fragment.curItemBinding!!
            val curBean = fragment.curBean!!
            // Any earlier hint is dismissed first, so only one hint and its timer run at a time.
            if (it.nextHint != null) {
                it.dismissNextHint()
            }
            val nextHint = it.NextVideoHint(binding, curBean)
            nextHint.introduction.visibility = View.VISIBLE
            if (TextUtils.isEmpty(curBean.class_name)) {
                nextHint.typeText.visibility = View.INVISIBLE
            } else {
                nextHint.typeText.visibility = View.VISIBLE
                nextHint.typeText.text = curBean.class_name
            }
            ImageLoader2.loadImage(nextHint.playImage, curBean.cover_url)
            nextHint.titleText.text = curBean.title
            nextHint.introText.text =
                if (TextUtils.isEmpty(curBean.introduction)) "暂无简介" else curBean.introduction
            // The countdown label starts from the hint's own secondsLeft before the timer begins.
            nextHint.timeText.text = "${nextHint.secondsLeft}S"
            nextHint.timer.start()
            // The two buttons are handed the adapter with codes 3 and 2, which their listeners
            // interpret.
            nextHint.watchText.setOnClickListener(
                RecommendItemClickListener(
                    it,
                    nextHint,
                    3
                )
            )
            nextHint.nextText.setOnClickListener(
                ClickDispatcher(
                    it,
                    2
                )
            )
            // The adapter keeps this hint so the next completion can dismiss it.
            it.nextHint = nextHint
        }
        // statistic
        StatPresent.reportShow("pop_drama_end_view", "page_recommand", null)

        AppHelper.logObject("video complete", "TTVideoEngineMyLog")
    }

    override fun onCurrentPlaybackTimeUpdate(p0: TTVideoEngine?, time: Int) {
        super.onCurrentPlaybackTimeUpdate(p0, time)
        // isPageReady is true while the user drags the seek bar. During a drag the bar is not
        // moved, and the gold timer is not checked.
        if (!fragment.isPageReady) {
            fragment.playBinding?.seekBar?.progress = time.toInt()
            // This check restarts the gold timer when playback is running but watching has lapsed.
            if (!FloatGoldJobPresent.instance.watching) {
                if (fragment.videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
                    FloatGoldJobPresent.instance.startWatch()
                }
            }
        }
    }

    override fun onError(p0: com.ss.ttvideoengine.utils.Error?) {
        super.onError(p0)
        AppHelper.logObject(p0, "TTVideoEngineMyLog")
        // After an error the play button is shown so the user can retry.
        fragment.playBinding?.imgPlay?.visibility = View.VISIBLE
    }

    /**
     * This override and the ones below only call the interface defaults and add no behaviour.
     */
    override fun getEncryptedLocalTime(): String {
        return super.getEncryptedLocalTime()
    }

    override fun onABRPredictBitrate(p0: Int, p1: Int) {
        super.onABRPredictBitrate(p0, p1)
    }

    override fun onAVBadInterlaced(p0: MutableMap<Any?, Any?>?) {
        super.onAVBadInterlaced(p0)
    }

    override fun onBufferEnd(p0: Int) {
        super.onBufferEnd(p0)
    }

    override fun onBufferStart(p0: Int, p1: Int, p2: Int) {
        super.onBufferStart(p0, p1, p2)
    }

    override fun onBufferingUpdate(p0: TTVideoEngine?, p1: Int) {
        super.onBufferingUpdate(p0, p1)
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
        super.onFrameAboutToBeRendered(p0, p1, p2, p3, p4)
    }

    override fun onFrameDraw(p0: Int, p1: MutableMap<Any?, Any?>?) {
        super.onFrameDraw(p0, p1)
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
        super.onSARChanged(p0, p1)
    }

    override fun onSetSurface(
        p0: TTVideoEngine?,
        p1: VideoSurface?,
        p2: Surface?
    ): Int {
        return super.onSetSurface(p0, p1, p2)
    }

    override fun onStreamChanged(p0: TTVideoEngine?, p1: Int) {
        super.onStreamChanged(p0, p1)
    }

    override fun onVideoSecondFrame(p0: TTVideoEngine?) {
        super.onVideoSecondFrame(p0)
    }

    override fun onVideoSizeChanged(p0: TTVideoEngine?, p1: Int, p2: Int) {
        super.onVideoSizeChanged(p0, p1, p2)
    }

    override fun onVideoStatusException(p0: Int) {
        super.onVideoStatusException(p0)
    }

    override fun onVideoStreamBitrateChanged(p0: Resolution?, p1: Int) {
        super.onVideoStreamBitrateChanged(p0, p1)
    }

    override fun onVideoURLRouteFailed(
        p0: com.ss.ttvideoengine.utils.Error?,
        p1: String?
    ) {
        super.onVideoURLRouteFailed(p0, p1)
    }
}
