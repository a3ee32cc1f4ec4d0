// Stand-in for Xiaomi OneTrack's log helper (not served; the callers use this name).
package com.xiaomi.onetrack.util;

import android.util.Log;

public final class p_2 {
    private p_2() {
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
