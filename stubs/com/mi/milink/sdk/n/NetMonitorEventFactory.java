// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.n;

import android.content.Context;

import com.mi.milink.sdk.performance.NetPerformanceMonitor;

public class NetMonitorEventFactory {
    public Context context;
    public String connectedIp;
    public boolean monitorEnabled;
    public NetPerformanceMonitor performanceMonitor;
}
