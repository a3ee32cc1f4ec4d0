/*
 * Logs each video model the engine fetches. For a non-null model it also queries the fragment's
 * engine, which must then be non-null. It returns false either way.
 */
package app.listeners2

import android.util.Log
import com.jz.jzdj.ui.fragment.VideoFragment
import com.ss.ttvideoengine.VideoInfoListener
import com.ss.ttvideoengine.model.VideoModel

class VideoInfoFetchListener(private val fragment: VideoFragment) : VideoInfoListener {
    override fun onFetchedVideoInfo(videoModel: VideoModel?): Boolean {
        Log.v("VideoPlay", "onFetchedVideoInfo $videoModel")
        if (videoModel == null) return false
        fragment.videoEngine!!.supportedResolutionTypes()
        return false
    }
}
