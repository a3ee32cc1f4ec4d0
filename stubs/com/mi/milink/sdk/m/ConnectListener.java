// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.m;

import com.mi.milink.core.bean.NetState;
import com.mi.milink.sdk.l.ConnectionInfo;

import java.io.IOException;

public interface ConnectListener {
    void onConnected(ConnectionInfo connectionInfo, int type);

    void onDisconnected(boolean isManuallyDisconnect, boolean willReConnect, NetState netState, IOException e);
}
