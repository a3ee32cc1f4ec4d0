// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.l;

import com.mi.milink.core.ICoreLinkClient;
import com.mi.milink.core.Interceptor;

public class ConnectInterceptor implements Interceptor {
    public final ICoreLinkClient client;

    public ConnectInterceptor(ICoreLinkClient client) {
        this.client = client;
    }
}
