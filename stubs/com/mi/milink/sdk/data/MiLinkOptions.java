// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.data;

import com.mi.milink.core.connection.Dispatcher;
import com.mi.milink.core.connection.IRequestDataConverter;
import com.mi.milink.sdk.l.DeviceInfoHelper;

public class MiLinkOptions {
    private final int id;
    private final DeviceInfoHelper dataHelper = new DeviceInfoHelper();
    private final Dispatcher dispatcher = new Dispatcher();

    public MiLinkOptions(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public DeviceInfoHelper getMiLinkDataHelper() {
        return dataHelper;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public IRequestDataConverter getRequestDataConverter() {
        return null;
    }

    public int getRequestTimeout() {
        return 15000;
    }
}
