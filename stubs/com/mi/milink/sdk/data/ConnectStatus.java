// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.data;

public enum ConnectStatus {
    NONE, CONNECTED_REAL_NAME, CONNECTED_CHANNEL, DISCONNECTED
}
