/*
 * Seek bar listener for the short-video activity: progress updates the ad countdown, a touch sets
 * hasLoaded so engine updates stop moving the bar, and release clears it and seeks.
 */
package app.player

import android.widget.SeekBar

import app.loadmore.AppHelper

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

class ProgressSeekListener(private val activity: ShortVideoActivity2) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        seekBar?.let {
            val maxDur = activity.videoEngine?.duration ?: 0
            if(maxDur == 0){
                return@let
            }
            // Bar progress is in playback milliseconds, e.g. duration 60000 and progress 45500
            // give 14 seconds after integer division.
            val countdown = (maxDur - it.progress) / 1000
            activity.detailAdapter?.apply {
                AppHelper.logObject("setAdCountModelProgress:$countdown", "setAdCountModelProgress")
                autoAdCountdown?.updateCountdown(countdown)
            }
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        activity.hasLoaded = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.hasLoaded = false
        val maxPro = seekBar?.max ?: 0
        val curPro = seekBar?.progress ?: 0
        val videoDuration = activity.videoEngine?.duration ?: 0
        val seekPos = if (maxPro == 0) 0 else (activity.videoEngine?.duration ?: 0) * curPro / maxPro
        AppHelper.logObject(
            "max $maxPro cur $curPro duration ${videoDuration} seekPos $seekPos",
            "TTVideoEngineMyLog"
        )
        // Seeks with the raw progress value, which is already in the engine's playback-time units.
        activity.videoEngine?.seekTo(curPro,null)
    }
}
