// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.core;

import com.mi.milink.core.connection.ICallEventListener;

public class CoreLinkClient {
    public ICallEventListener getCallEventListener() {
        return null;
    }

    public String getConnectedIp() {
        return null;
    }

    public int getConnectedPort() {
        return -1;
    }

    public String getHost() {
        return null;
    }

    public int getPort() {
        return -1;
    }
}
