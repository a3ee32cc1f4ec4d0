// Stand-in for the log helper of ByteDance's video cache module (com.bytedance.vcloud.cacheModule),
// which Maven Central does not serve. Writes to the Android log.
package com.bytedance.vcloud.cacheModule.utils;

import android.util.Log;

public final class CmLog {
    private CmLog() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
