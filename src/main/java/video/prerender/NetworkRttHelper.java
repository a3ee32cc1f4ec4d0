/*
 * Both lookups ignore the listener they are given and always return -1.
 */
package video.prerender;

import com.ss.ttvideoengine.info.networkRTTLevelListener;

public final class NetworkRttHelper {

    public static int readRttLevel(networkRTTLevelListener listener) {
        return -1;
    }

    public static int readRttScore(networkRTTLevelListener listener) {
        return -1;
    }
}
