// Stand-in for ByteDance's texture renderer surface (com.ss.texturerender.VideoSurface), which Maven
// Central does not serve. Nothing is rendered into it here.
package com.ss.texturerender;

import android.view.Surface;

public class VideoSurface {
    public interface OnSetSurfaceListener {
        int onSetSurface(VideoSurface videoSurface, Surface surface);
    }
}
