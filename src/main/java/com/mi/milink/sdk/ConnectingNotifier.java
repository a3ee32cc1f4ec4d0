/*
 * Runnable that tells the client's connect-state listeners a connection attempt has begun, then
 * tells its connect-status listeners along with a value taken from the client's real-name state;
 * null entries in both sets are skipped.
 */
package com.mi.milink.sdk;

import com.mi.milink.sdk.callback.OnConnectStateListener;
import com.mi.milink.sdk.callback.OnConnectStatusListener;

public class ConnectingNotifier implements Runnable {
    public final ProxyMiLinkClient client;

    public ConnectingNotifier(ProxyMiLinkClient client) {

        this.client = client;
    }

    @Override
    public void run() {
        for (OnConnectStateListener listener : client.connectStateListeners) {
            if (listener == null) {
                continue;
            }
            listener.onConnecting();
        }
        android.support.v4.media.c.a(client.options).i("ProxyMiLinkClient", android.support.v4.media.d_2.i("notifyOnConnecting...current thread:").append(Thread.currentThread()).toString());
        for (OnConnectStatusListener listener : client.connectStatusListeners) {
            if (listener == null) {
                continue;
            }
            // Sends 1 when the real-name sub-link reports state 1 and 2 otherwise, the same rule
            // used for reconnect notices; the second argument is always false here.
            listener.onConnecting(client.isRealNameConnected() ? 1 : 2, false);
        }
    }
}
