/*
 * Lets the user seek by dragging. During a touch, isPageReady stops playback updates from moving
 * the bar. On release it clears the flag and seeks to the bar's progress.
 */
package app.listeners2

import android.widget.SeekBar
import com.jz.jzdj.ui.fragment.VideoFragment

class VideoSeekBarListener(
    private val fragment: VideoFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        fragment.isPageReady = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        fragment.isPageReady = false
        fragment.videoEngine?.seekTo(seekBar?.progress ?: 0, null)
    }

}
