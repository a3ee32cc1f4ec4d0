/*
 * Runnable that, when run, calls onConnected with the stored connection type on every non-null
 * listener in the client's connect-state set and then its connect-status set; ProxyMiLinkClient
 * posts it through MiLinkUtils.runOnUI after a connect.
 */
package com.mi.milink.sdk;

import com.mi.milink.sdk.callback.OnConnectStateListener;
import com.mi.milink.sdk.callback.OnConnectStatusListener;

public class ConnectedNotifier implements Runnable {
    /**
     * Passed on unchanged; the client sends 1 for a real-name connection and any other value for a
     * channel connection.
     */
    public final int state;
    public final ProxyMiLinkClient client;

    public ConnectedNotifier(ProxyMiLinkClient client, int state) {
        this.client = client;
        this.state = state;
    }

    @Override
    public void run() {
        for (OnConnectStateListener listener : client.connectStateListeners) {
            if (listener == null) {
                continue;
            }
            listener.onConnected(state);
        }
        for (OnConnectStatusListener listener : client.connectStatusListeners) {
            if (listener == null) {
                continue;
            }
            listener.onConnected(state);
        }
    }
}
