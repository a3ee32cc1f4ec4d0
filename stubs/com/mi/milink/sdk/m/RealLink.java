// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.m;

import android.os.Handler;
import android.os.Looper;

import com.mi.milink.core.CoreLinkClient;
import com.mi.milink.core.Interceptor;
import com.mi.milink.core.LinkEventListener;
import com.mi.milink.sdk.data.LoginStatus;
import com.mi.milink.sdk.data.MiLinkOptions;

import java.util.List;

public class RealLink implements LinkManager {
    public final MiLinkOptions options;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConnectListener connectListener;
    public CoreLinkClient coreLinkClient;
    public int linkState;
    public int realNameState;
    public int channelState;

    public RealLink(MiLinkOptions options, List<Interceptor> interceptors, List<LinkEventListener.Factory> factories,
                    ConnectListener connectListener) {
        this.options = options;
        this.connectListener = connectListener;
    }

    public boolean canReconnect() {
        return false;
    }

    public void disconnect(boolean isManually, boolean willReConnect, boolean notify) {
        linkState = 0;
    }

    public void reconnect() {
    }

    public void notifyLoginStatus(LoginStatus status, boolean notify, boolean force) {
    }
}
