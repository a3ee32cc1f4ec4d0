// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.core.net;

import com.mi.milink.core.bean.NetState;

public class CoreNetStateManager {
    private static final CoreNetStateManager INSTANCE = new CoreNetStateManager();

    public static CoreNetStateManager getInstance() {
        return INSTANCE;
    }

    public NetState getLatestNetState() {
        return NetState.NONE;
    }
}
