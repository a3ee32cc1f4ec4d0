package listeners

import android.view.View
import com.jz.jzdj.ui.fragment.AllFragment
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback

/** The theater tab's preview player: its play button shows unless it plays. */
class PlayerEngineCallback(private val fragment: AllFragment) : VideoEngineCallback {
    override fun onPrepared(engine: TTVideoEngine?) {
        fragment.isReady = true
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine?, state: Int) {
        fragment.playBinding?.imgPlay?.visibility = if (state == 1) View.GONE else View.VISIBLE
    }
}
