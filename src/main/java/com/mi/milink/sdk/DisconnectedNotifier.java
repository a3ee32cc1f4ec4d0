// Stand-in for Xiaomi MiLink (not served), beside ConnectedNotifier and ProxyMiLinkClient that use it.
package com.mi.milink.sdk;

import com.mi.milink.sdk.callback.OnConnectStateListener;
import com.mi.milink.sdk.callback.OnConnectStatusListener;

import java.io.IOException;

/**
 * Carries one disconnect's details as final fields so it can be posted and run later. What
 * listeners receive is fixed when it is built.
 */
public class DisconnectedNotifier implements Runnable {
    public final ProxyMiLinkClient client;
    public final boolean isManuallyDisconnect;
    public final IOException error;

    public DisconnectedNotifier(ProxyMiLinkClient client, boolean isManuallyDisconnect, IOException error) {
        this.client = client;
        this.isManuallyDisconnect = isManuallyDisconnect;
        this.error = error;
    }

    @Override
    public void run() {
        // Both of the client's listener lists are walked in turn, state listeners first and then
        // status listeners. Null entries are skipped.
        for (OnConnectStateListener listener : client.connectStateListeners) {
            if (listener != null) {
                listener.onDisconnected(isManuallyDisconnect, error);
            }
        }
        for (OnConnectStatusListener listener : client.connectStatusListeners) {
            if (listener != null) {
                listener.onDisconnected(isManuallyDisconnect, error);
            }
        }
    }
}
