/*
 * Logs each fetched video model for the short-video activity and always returns false; for a
 * non-null model it first reads the engine's supported resolution types.
 */
package app.player

import android.util.Log

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.ss.ttvideoengine.VideoInfoListener
import com.ss.ttvideoengine.model.VideoModel

class FetchedVideoInfoListener(private val activity: ShortVideoActivity2) : VideoInfoListener {
    override fun onFetchedVideoInfo(model: VideoModel?): Boolean {
        Log.v("VideoPlay", "onFetchedVideoInfo $model")
        if(model == null){
            return false
        }

        val strList = activity.videoEngine!!.supportedResolutionTypes()

        return false
    }
}
