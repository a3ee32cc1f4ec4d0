// Stand-in for Xiaomi MiLink (not served), beside ConnectedNotifier and ProxyMiLinkClient that use it.
package com.mi.milink.sdk;

import com.mi.milink.sdk.n.NetMonitorEventFactory;

public class MiLinkClient {
    public NetMonitorEventFactory mNetMonitorEventFactory;

    public static class DefaultClientHolder implements ProxyMiLinkClient.ClientHolder {
        public final MiLinkClient client;

        public DefaultClientHolder(MiLinkClient client) {
            this.client = client;
        }
    }
}
