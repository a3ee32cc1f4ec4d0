// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.core.net;

import com.mi.milink.core.bean.NetState;

public interface OnNetStateOrIpChangedListener {
    void onNetStateOrIpChanged(NetState state, String curIp, boolean forceAutoDetect);
}
