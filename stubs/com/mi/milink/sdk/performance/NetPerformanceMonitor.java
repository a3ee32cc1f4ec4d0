// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.performance;

import android.content.Context;

public class NetPerformanceMonitor {
    public void startMonitor(Context context, String ip, boolean force) {
    }

    public void stopMonitor() {
    }
}
