/*
 * Wraps two platform calls: a check of the ACCESS_MEDIA_LOCATION permission, and a read of the
 * graphics summary stat from a MemoryInfo.
 */
package android.support.v4.media;

import android.content.Context;
import android.os.Debug;

public final class g {
    public static int b(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static String i(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.graphics");
    }
}
