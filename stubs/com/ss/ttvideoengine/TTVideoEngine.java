// Stand-in for ByteDance's TTVideoEngine (com.ss.ttvideoengine), which Maven Central does not serve.
// It decodes and draws nothing: it keeps a player's state (source, prepared, playing / paused /
// stopped, position, duration) and calls the callback in a plain order. start() prepares a new
// source (onPrepare, onPrepared, onLoadStateChanged 1) and then plays (onPlaybackStateChanged 1);
// pause() and stop() report 2 and 0. The position runs with the clock while playing. The duration is
// what the source's server gives in its X-Content-Duration header (seconds), 0 when it gives none;
// with a duration, playback ends on the main looper at that time: onPlaybackStateChanged 0, then
// onCompletion.
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    private static final int LOAD_STATE_PLAYABLE = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private VideoEngineCallback callback;
    private VideoInfoListener videoInfoListener;
    private StrategySource source;
    private Surface surface;
    private boolean prepared;
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private int duration;
    private int position;
    private long playingSince;

    public TTVideoEngine(Context context) {
    }

    public static String computeMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Options are ignored in this stub, whereas the real engine applies them to playback.
     */
    public void setIntOption(int key, int value) {
    }

    public void setVideoEngineCallback(VideoEngineCallback callback) {
        this.callback = callback;
    }

    public void setVideoInfoListener(VideoInfoListener listener) {
        this.videoInfoListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setSource(StrategySource source) {
        stop();
        this.source = source;
        prepared = false;
        duration = 0;
        position = 0;
    }

    public void start() {
        if (source == null || playbackState == PLAYBACK_STATE_PLAYING) {
            return;
        }
        // Preparing happens inside start() on the caller's thread, unlike a real player, which
        // prepares in the background and reports later: onPrepare and onPrepared run before
        // start() returns, and readDuration blocks on the network up to its timeouts. On Android's
        // main thread that request throws NetworkOnMainThreadException, which readDuration catches
        // as a RuntimeException, so the duration stays 0 and no completion is ever scheduled.
        if (!prepared) {
            prepared = true;
            position = 0;
            if (callback != null) {
                callback.onPrepare(this);
            }
            duration = readDuration();
            if (callback != null) {
                callback.onPrepared(this);
            }
            if (callback != null) {
                callback.onLoadStateChanged(this, LOAD_STATE_PLAYABLE);
            }
        }
        playbackState = PLAYBACK_STATE_PLAYING;
        playingSince = SystemClock.uptimeMillis();
        scheduleCompletion();
        notifyPlaybackState();
    }

    public void pause() {
        if (playbackState != PLAYBACK_STATE_PLAYING) {
            return;
        }
        position = getCurrentPlaybackTime();
        mainHandler.removeCallbacks(completion);
        playbackState = PLAYBACK_STATE_PAUSED;
        notifyPlaybackState();
    }

    public void stop() {
        if (playbackState == PLAYBACK_STATE_STOPPED) {
            return;
        }
        position = getCurrentPlaybackTime();
        mainHandler.removeCallbacks(completion);
        playbackState = PLAYBACK_STATE_STOPPED;
        prepared = false;
        notifyPlaybackState();
    }

    public void releaseAsync() {
        mainHandler.removeCallbacks(completion);
        callback = null;
        videoInfoListener = null;
        source = null;
        surface = null;
        prepared = false;
        playbackState = PLAYBACK_STATE_STOPPED;
    }

    public void seekTo(int positionMillis, SeekCompletionListener listener) {
        int target = Math.max(0, positionMillis);
        position = duration > 0 ? Math.min(target, duration) : target;
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            playingSince = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
        if (listener != null) {
            listener.onCompletion(true);
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getDuration() {
        return duration;
    }

    public int getCurrentPlaybackTime() {
        if (playbackState != PLAYBACK_STATE_PLAYING) {
            return position;
        }
        long now = position + (SystemClock.uptimeMillis() - playingSince);
        return (int) (duration > 0 ? Math.min(now, duration) : now);
    }

    public Resolution[] supportedResolutionTypes() {
        return new Resolution[0];
    }

    private void scheduleCompletion() {
        mainHandler.removeCallbacks(completion);
        if (duration > 0) {
            mainHandler.postDelayed(completion, Math.max(0, duration - position));
        }
    }

    private void complete() {
        position = duration;
        playbackState = PLAYBACK_STATE_STOPPED;
        prepared = false;
        notifyPlaybackState();
        if (callback != null) {
            callback.onCompletion(this);
        }
    }

    private void notifyPlaybackState() {
        if (callback != null) {
            callback.onPlaybackStateChanged(this, playbackState);
        }
    }

    private int readDuration() {
        String url = source instanceof DirectUrlSource ? ((DirectUrlSource) source).firstUrl() : null;
        if (url == null) {
            return 0;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            try {
                String seconds = connection.getHeaderField("X-Content-Duration");
                return seconds == null ? 0 : (int) (Double.parseDouble(seconds) * 1000);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
