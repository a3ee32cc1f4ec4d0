// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.callback;

import com.mi.milink.sdk.aidl.PacketData;

public interface OnPacketReceivedListener {
    void onPacketReceived(PacketData packetData);
}
