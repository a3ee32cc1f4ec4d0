// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.client;

import com.mi.milink.sdk.aidl.PacketData;

public class MiLinkChannelClientCompat {
    public PacketData sendSync(PacketData packet, int timeout) throws MiLinkException {
        throw new MiLinkException("MiLink is not connected");
    }
}
