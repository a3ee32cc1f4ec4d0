// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.l;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.p.ConnectionStrategy;

public interface ClientCallbacks {
    void handlePacketResult(PacketData packetData, ConnectionStrategy strategy);
}
