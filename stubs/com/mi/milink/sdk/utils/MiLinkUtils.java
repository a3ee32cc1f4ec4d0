// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import com.mi.milink.sdk.l.DeviceInfoHelper;
import com.mi.milink.sdk.p.ConnectionStrategy;

public final class MiLinkUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MiLinkUtils() {
    }

    public static void runOnUI(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void evictB2TokenAndSecurity(DeviceInfoHelper helper, ConnectionStrategy strategy) {
    }
}
