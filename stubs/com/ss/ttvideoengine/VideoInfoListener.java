// Stand-in for TTVideoEngine's VideoInfoListener (com.ss.ttvideoengine): told when the video info of
// a source is fetched.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

public interface VideoInfoListener {
    boolean onFetchedVideoInfo(VideoModel model);
}
