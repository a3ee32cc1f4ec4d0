// Stand-in for Xiaomi MiLink (not served), beside ConnectedNotifier and ProxyMiLinkClient that use it.
package com.mi.milink.sdk;

import com.mi.milink.sdk.callback.OnConnectStateListener;
import com.mi.milink.sdk.callback.OnConnectStatusListener;

/**
 * Tells every listener of the client that a connection attempt is under way, walking both lists in
 * the same order as the disconnect notifier.
 */
public class ReconnectingNotifier implements Runnable {
    public final ProxyMiLinkClient client;
    public final int type;

    public ReconnectingNotifier(ProxyMiLinkClient client, int type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public void run() {
        for (OnConnectStateListener listener : client.connectStateListeners) {
            if (listener != null) {
                listener.onConnecting();
            }
        }
        for (OnConnectStatusListener listener : client.connectStatusListeners) {
            if (listener != null) {
                // Only status listeners get the attempt's type, always paired with true. State
                // listeners get no arguments.
                listener.onConnecting(type, true);
            }
        }
    }
}
