package listeners

import android.widget.SeekBar
import com.jz.jzdj.ui.fragment.AllFragment

/** Seeks the preview to where its bar is let go. */
class SeekBarListener(private val fragment: AllFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        fragment.videoEngine?.seekTo(seekBar?.progress ?: 0, null)
    }
}
