// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.l;

import com.mi.milink.core.ICoreLinkClient;
import com.mi.milink.core.LinkCall;
import com.mi.milink.core.Request;
import com.mi.milink.sdk.p.ConnectionStrategy;

public class ProxyLinkCall implements LinkCall {
    public final ICoreLinkClient client;
    public final Request request;
    public final boolean isV1P1Enable;
    public final ConnectionStrategy strategy;

    public ProxyLinkCall(ICoreLinkClient client, Request request, boolean isV1P1Enable, ConnectionStrategy strategy) {
        this.client = client;
        this.request = request;
        this.isV1P1Enable = isV1P1Enable;
        this.strategy = strategy;
    }
}
