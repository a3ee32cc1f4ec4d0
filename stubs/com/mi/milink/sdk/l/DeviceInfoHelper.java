// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.l;

import android.os.Build;

import com.mi.milink.sdk.p.ConnectionMonitor;
import com.mi.milink.sdk.p.ConnectionStrategy;

import java.util.concurrent.atomic.AtomicInteger;

public class DeviceInfoHelper {
    public String deviceInfo;
    public final AtomicInteger retryCount = new AtomicInteger(0);
    private final ConnectionStrategy connectionStrategy = new ConnectionStrategy();
    private final ConnectionStrategy receiveStrategy = new ConnectionStrategy();
    private final ConnectionMonitor connectionMonitor = new ConnectionMonitor();

    public void refreshDeviceInfo() {
        deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.SDK_INT;
    }

    public ConnectionStrategy getConnectionStrategy() {
        return connectionStrategy;
    }

    public ConnectionStrategy getReceiveStrategy() {
        return receiveStrategy;
    }

    public ConnectionMonitor getConnectionMonitor() {
        return connectionMonitor;
    }
}
