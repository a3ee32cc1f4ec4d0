package listeners

import com.jz.jzdj.ui.fragment.AllFragment
import com.ss.ttvideoengine.VideoInfoListener
import com.ss.ttvideoengine.model.VideoModel

/** The preview plays direct addresses, so fetched video info changes nothing. */
class PlayerInfoListener(private val fragment: AllFragment) : VideoInfoListener {
    override fun onFetchedVideoInfo(videoModel: VideoModel?): Boolean = false
}
