// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.core;

import com.mi.milink.core.connection.Dispatcher;
import com.mi.milink.core.connection.ICallEventListener;
import com.mi.milink.core.connection.IRequestDataConverter;

import java.util.List;

public interface ICoreLinkClient {
    Dispatcher dispatcher();

    List<LinkEventListener.Factory> eventListenerFactories();

    ICallEventListener getCallEventListener();

    String getConnectedIp();

    int getConnectedPort();

    String getHost();

    int getId();

    List<Interceptor> getInterceptors();

    int getPort();

    IRequestDataConverter getRequestDataConverter();

    int getRequestTimeout();

    LinkCall newCall(Request request);

    LinkCall newCall(Request request, boolean isV1P1Enable);

    LinkCall newCall(Request request, boolean isV1P1Enable, boolean force);
}
