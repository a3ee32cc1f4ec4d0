// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.l;

import com.mi.milink.sdk.data.MiLinkOptions;
import com.mi.milink.sdk.p.ConnectionMonitor;
import com.mi.milink.sdk.p.ConnectionStrategy;

public interface ClientStrategies {
    MiLinkOptions getOptions();

    ConnectionStrategy getConnectionStrategy();

    ConnectionStrategy getReceiveStrategy();

    ConnectionMonitor getConnectionMonitor();

    String getDeviceInfo();

    int getRetryCount();
}
