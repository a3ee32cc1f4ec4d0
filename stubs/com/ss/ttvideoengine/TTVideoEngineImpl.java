// Stand-in for TTVideoEngine's engine core (com.ss.ttvideoengine.TTVideoEngineImpl), which Maven
// Central does not serve. It holds the surface handed to it and answers config reads with the
// caller's default, since no option is set on it.
package com.ss.ttvideoengine;

import android.view.Surface;

import com.ss.texturerender.VideoSurface;

public class TTVideoEngineImpl {
    private Surface surface;

    public int getConfigInt(int key, int defaultValue) {
        return defaultValue;
    }

    public static int j(TTVideoEngineImpl engine, VideoSurface videoSurface, Surface surface) {
        engine.surface = surface;
        return 0;
    }
}
