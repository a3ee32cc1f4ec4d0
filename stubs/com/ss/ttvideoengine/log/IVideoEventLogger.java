// Stand-in for TTVideoEngine's playback event logger (com.ss.ttvideoengine.log).
package com.ss.ttvideoengine.log;

public interface IVideoEventLogger {
    void addFeature(String key, Object value);
}
