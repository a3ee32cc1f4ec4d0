// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.callback;

import java.io.IOException;

public interface OnConnectStateListener {
    void onConnecting();

    void onConnected(int type);

    void onDisconnected(boolean isManuallyDisconnect, IOException e);
}
