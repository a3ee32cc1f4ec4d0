// Stand-in for TTVideoEngine's VideoEngineCallback (com.ss.ttvideoengine): the player's events. Every
// method has an empty default, so a listener overrides only what it needs.
package com.ss.ttvideoengine;

import android.view.Surface;

import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.utils.Error;

import java.util.Map;

public interface VideoEngineCallback {
    default void onPrepare(TTVideoEngine engine) {
    }

    default void onPrepared(TTVideoEngine engine) {
    }

    default void onLoadStateChanged(TTVideoEngine engine, int loadState) {
    }

    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
    }

    default void onCurrentPlaybackTimeUpdate(TTVideoEngine engine, int currentPlaybackTime) {
    }

    default void onCompletion(TTVideoEngine engine) {
    }

    default void onError(Error error) {
    }

    default String getEncryptedLocalTime() {
        return "";
    }

    default void onABRPredictBitrate(int mediaType, int bitrate) {
    }

    default void onAVBadInterlaced(Map info) {
    }

    default void onBufferEnd(int code) {
    }

    default void onBufferStart(int reason, int afterFirstFrame, int action) {
    }

    default void onBufferingUpdate(TTVideoEngine engine, int percent) {
    }

    default void onFirstAVSyncFrame(TTVideoEngine engine) {
    }

    default void onFrameAboutToBeRendered(TTVideoEngine engine, int type, long pts, long wallClockTime, Map frameData) {
    }

    default void onFrameDraw(int frameCount, Map frameData) {
    }

    default void onInfoIdChanged(int infoId) {
    }

    default void onReadyForDisplay(TTVideoEngine engine) {
    }

    default void onRefreshSurface(TTVideoEngine engine) {
    }

    default void onRenderStart(TTVideoEngine engine) {
    }

    default void onSARChanged(int num, int den) {
    }

    default int onSetSurface(TTVideoEngine engine, VideoSurface videoSurface, Surface surface) {
        return 0;
    }

    default void onStreamChanged(TTVideoEngine engine, int type) {
    }

    default void onVideoSecondFrame(TTVideoEngine engine) {
    }

    default void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
    }

    default void onVideoStatusException(int status) {
    }

    default void onVideoStreamBitrateChanged(Resolution resolution, int bitrate) {
    }

    default void onVideoURLRouteFailed(Error error, String url) {
    }
}
