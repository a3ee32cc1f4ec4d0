/*
 * Client facade that owns a RealLink and relays its events to registered listeners. RealLink
 * reports connects and disconnects through a ConnectListener set up in the constructor, which
 * updates connectStatus, posts notifier runnables to the UI thread and starts or stops the network
 * performance monitor. Network and app-visibility changes move RealLink between states 6 and 7 or
 * restart its connect race. Incoming packets pass through handlePacketResult, which turns server
 * return codes into login-status changes or reconnects before every packet goes to packet
 * listeners. The nested builder gathers options, interceptors and event-listener factories.
 */
package com.mi.milink.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mi.milink.core.CoreLinkClient;
import com.mi.milink.core.ICoreLinkClient;
import com.mi.milink.core.Interceptor;
import com.mi.milink.core.LinkCall;
import com.mi.milink.core.LinkEventListener;
import com.mi.milink.core.Request;
import com.mi.milink.core.bean.NetState;
import com.mi.milink.core.connection.Dispatcher;
import com.mi.milink.core.connection.ICallEventListener;
import com.mi.milink.core.connection.IRequestDataConverter;
import com.mi.milink.core.net.CoreNetStateManager;
import com.mi.milink.core.net.OnNetStateOrIpChangedListener;
import com.mi.milink.log.MiLinkLog;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.callback.OnConnectStateListener;
import com.mi.milink.sdk.callback.OnConnectStatusListener;
import com.mi.milink.sdk.callback.OnLoginStateChangedListener;
import com.mi.milink.sdk.callback.OnLoginStatusChangedListener;
import com.mi.milink.sdk.callback.OnPacketReceivedListener;
import com.mi.milink.sdk.callback.OnPushReceivedListener;
import com.mi.milink.sdk.data.ConnectStatus;
import com.mi.milink.sdk.data.LoginStatus;
import com.mi.milink.sdk.data.MiLinkOptions;
import com.mi.milink.sdk.l.ClientCallbacks;
import com.mi.milink.sdk.l.ClientStrategies;
import com.mi.milink.sdk.l.ConnectInterceptor;
import com.mi.milink.sdk.l.ConnectionInfo;
import com.mi.milink.sdk.l.DefaultInterceptor;
import com.mi.milink.sdk.l.DeviceInfoHelper;
import com.mi.milink.sdk.l.ProxyLinkCall;
import com.mi.milink.sdk.m.ConnectListener;
import com.mi.milink.sdk.m.LinkManager;
import com.mi.milink.sdk.m.RealLink;
import com.mi.milink.sdk.n.NetMonitorEventFactory;
import com.mi.milink.sdk.p.ConnectionMonitor;
import com.mi.milink.sdk.p.ConnectionStrategy;
import com.mi.milink.sdk.performance.NetPerformanceMonitor;
import com.mi.milink.sdk.utils.MiLinkUtils;
import com.mi.milink.sdk.utils.OnAppStatusChangedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One object serves as the core link client, the callback target and the strategy source, so
 * ConnectInterceptor and ProxyLinkCall receive this same instance.
 */
public class ProxyMiLinkClient implements ICoreLinkClient, ClientCallbacks, ClientStrategies {

    /**
     * Set from outside; when non-null it must be a MiLinkClient.DefaultClientHolder, because both
     * connect callbacks cast it to that type.
     */
    public ClientHolder clientHolder;
    /**
     * Chain used for calls: builder interceptors, then ConnectInterceptor, then DefaultInterceptor
     * last; RealLink gets its own list without ConnectInterceptor.
     */
    public final List<Interceptor> interceptors = new ArrayList<>();
    //监听用户登录变化
    public final Set<OnLoginStateChangedListener> loginStateListeners = android.support.v4.media.b.f();
    //监听用户登录状态变化
    public final Set<OnLoginStatusChangedListener> loginStatusListeners = android.support.v4.media.b.f();
    //监听连接状态变化
    public final Set<OnConnectStateListener> connectStateListeners = android.support.v4.media.b.f();
    //监听连接状态变化
    public final Set<OnConnectStatusListener> connectStatusListeners = android.support.v4.media.b.f();
    //监听推送消息
    public final Set<OnPushReceivedListener> pushListeners = android.support.v4.media.b.f();
    //监听packet事件
    public final Set<OnPacketReceivedListener> packetListeners = android.support.v4.media.b.f();
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Written only through setConnectStatus; stays NONE until the first connect or the first final
     * disconnect.
     */
    public ConnectStatus connectStatus = ConnectStatus.NONE;
    public final MiLinkOptions options;
    public final DeviceInfoHelper dataHelper;
    @NonNull
    public final LinkManager realLink;
    public final List<LinkEventListener.Factory> eventListenerFactories;
    /**
     * Counts packets with return code 110 since the last reset; it is separate from
     * dataHelper.retryCount, which getRetryCount reports.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);

    //网络监听通过realink来管理
    public final OnNetStateOrIpChangedListener netStateListener = new OnNetStateOrIpChangedListener() {
        @Override
        public void onNetStateOrIpChanged(@NonNull NetState state, @NonNull String curIp, boolean forceAutoDetect) {
            // Device info is refreshed on every change, whatever the link state, so getDeviceInfo
            // matches the new network.
            dataHelper.refreshDeviceInfo();

            // The cast holds because the constructor always assigns a RealLink to realLink.
            RealLink link = (RealLink) realLink;
            // Acts only when a network exists and the link is in state 6; in any other case
            // nothing more happens here.
            if (state != NetState.NONE && link.linkState == 6) {
                // If RealLink refuses another attempt, the link moves to state 7 under the link's
                // own lock, the same lock onAppStatusChanged takes.
                if (!link.canReconnect()) {
                    synchronized (link) {
                        link.linkState = 7;
                    }
                } else {
                    android.support.v4.media.c.a(link.options).i("RealLink", "onNetStateChanged...re-racing for connect.");
                    // The current connection is torn down first unless the link is in state 0 or
                    // 3.
                    if (link.linkState != 0 && link.linkState != 3) {
                        link.disconnect(false, true, false);
                    }
                    // Removing any queued message 0 before sending a new one leaves a single
                    // pending re-race, however many changes arrive in a burst.
                    link.handler.removeMessages(0);
                    link.handler.sendEmptyMessage(0);
                }
            }
        }
    };
    public final OnAppStatusChangedListener appStatusListener = new OnAppStatusChangedListener() {
        @Override
        public void onAppStatusChanged(boolean isBackground) {
            RealLink link = (RealLink) realLink;
            // Going to the background only logs; only a return to the foreground can change the
            // link.
            if (isBackground) {
                android.support.v4.media.c.a(link.options).d("RealLink", "current app status changed:in Background.");
            } else {
                android.support.v4.media.c.a(link.options).d("RealLink", "current app status changed:in Foreground.");
                NetState latestNetState = CoreNetStateManager.getInstance().getLatestNetState();
                NetState noneState = NetState.NONE;
                // With no network, a state-7 link goes back to 6, so the next network change
                // passes the state-6 check in netStateListener and starts a re-race.
                if (latestNetState == noneState && link.linkState == 7) {
                    synchronized (link) {
                        MiLinkLog.get(link.options.getId()).d("RealLink", "onAppStatusChanged lock start.");
                        link.linkState = 6;
                        MiLinkLog.get(link.options.getId()).d("RealLink", "onAppStatusChanged lock end.");
                    }
                } else if (latestNetState != noneState && link.linkState == 7) {
                    android.support.v4.media.c.a(link.options).i("RealLink", "onAppStatusChanged...re-racing for connect.");
                    if (link.linkState != 0 && link.linkState != 3) {
                        link.disconnect(false, true, false);
                    }
                    link.handler.removeMessages(0);
                    link.handler.sendEmptyMessage(0);
                }
            }
        }
    };

    /**
     * Example: with builder interceptors [A, B], calls see [A, B, ConnectInterceptor,
     * DefaultInterceptor] while RealLink sees [A, B, DefaultInterceptor]; both lists share one
     * DefaultInterceptor instance.
     */
    public ProxyMiLinkClient(@NonNull ProxyMiLinkClientBuilder builder) {
        // Copied before ConnectInterceptor is added, so RealLink's chain never holds it.
        List<Interceptor> realLinkInterceptors = new ArrayList<>(ProxyMiLinkClientBuilder.getBuilderInterceptors(builder));
        this.interceptors.addAll(ProxyMiLinkClientBuilder.getBuilderInterceptors(builder));
        this.interceptors.add(new ConnectInterceptor(this));
        DefaultInterceptor defaultInterceptor = new DefaultInterceptor();
        this.interceptors.add(defaultInterceptor);
        realLinkInterceptors.add(defaultInterceptor);

        options = ProxyMiLinkClientBuilder.getBuilderOptions(builder);
        dataHelper = ProxyMiLinkClientBuilder.getBuilderOptions(builder).getMiLinkDataHelper();
        // The builder's list itself is kept, not a copy, and the same list is also passed to
        // RealLink.
        eventListenerFactories = ProxyMiLinkClientBuilder.getBuilderEventListenerFactories(builder);
        realLink = new RealLink(options, realLinkInterceptors, eventListenerFactories, new ConnectListener() {

            @Override
            public void onConnected(ConnectionInfo connectionInfo, int type) {
                // Type 1 maps to CONNECTED_REAL_NAME and any other value to CONNECTED_CHANNEL; the
                // status is set before any notifier is posted.
                ProxyMiLinkClient.this.setConnectStatus(type == 1 ? ConnectStatus.CONNECTED_REAL_NAME : ConnectStatus.CONNECTED_CHANNEL);
                // A notifier is posted to the UI thread only when at least one of the two listener
                // sets is non-empty.
                if (!connectStateListeners.isEmpty() || !connectStatusListeners.isEmpty()) {
                    MiLinkUtils.runOnUI(new ConnectedNotifier(ProxyMiLinkClient.this, type));
                }

                ClientHolder holder = ProxyMiLinkClient.this.clientHolder;
                if (holder != null) {
                    String ip = getConnectedIp();
                    getConnectedPort();
                    MiLinkClient.DefaultClientHolder defaultHolder = (MiLinkClient.DefaultClientHolder) holder;
                    if (defaultHolder.client.mNetMonitorEventFactory != null) {
                        NetMonitorEventFactory monitorEventFactory = defaultHolder.client.mNetMonitorEventFactory;
                        // connectedIp is written while holding the factory's own lock.
                        synchronized (monitorEventFactory) {
                            monitorEventFactory.connectedIp = ip;
                        }
                        // Monitoring starts only when the factory is enabled and has a monitor,
                        // and it uses the IP of the new connection.
                        if (monitorEventFactory.monitorEnabled) {
                            NetPerformanceMonitor performanceMonitor = monitorEventFactory.performanceMonitor;
                            if (performanceMonitor != null) {
                                performanceMonitor.startMonitor(monitorEventFactory.context, ip, false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onDisconnected(boolean isManuallyDisconnect, boolean willReConnect, NetState netState, @NonNull IOException e) {
                // When a reconnect will follow, connectStatus is left unchanged, and listeners
                // hear of the reconnect only if there is no network.
                if (willReConnect) {
                    if (netState == NetState.NONE) {
                        // 1 if the real-name sub-link reports state 1, otherwise 2.
                        int realNameOrChannel = isRealNameConnected() ? 1 : 2;
                        if (!connectStateListeners.isEmpty() || !connectStatusListeners.isEmpty()) {
                            MiLinkUtils.runOnUI(new ReconnectingNotifier(ProxyMiLinkClient.this, realNameOrChannel));
                        }
                    }
                } else {
                    // A final disconnect sets DISCONNECTED and hands the listeners the manual flag
                    // and the causing exception.
                    ProxyMiLinkClient.this.setConnectStatus(ConnectStatus.DISCONNECTED);
                    if (!connectStateListeners.isEmpty() || !connectStatusListeners.isEmpty()) {
                        MiLinkUtils.runOnUI(new DisconnectedNotifier(ProxyMiLinkClient.this, isManuallyDisconnect, e));
                    }
                    ClientHolder holder = ProxyMiLinkClient.this.clientHolder;
                    if (holder != null) {
                        MiLinkClient.DefaultClientHolder defaultHolder = (MiLinkClient.DefaultClientHolder) holder;
                        if (defaultHolder.client.mNetMonitorEventFactory != null) {
                            NetMonitorEventFactory monitorEventFactory = defaultHolder.client.mNetMonitorEventFactory;
                            NetPerformanceMonitor performanceMonitor = monitorEventFactory.performanceMonitor;
                            if (performanceMonitor != null) {
                                // The monitor stops if monitoring is disabled or the disconnect
                                // was manual; an automatic disconnect with monitoring enabled
                                // leaves it running.
                                if (!monitorEventFactory.monitorEnabled) {
                                    performanceMonitor.stopMonitor();
                                } else if (isManuallyDisconnect) {
                                    performanceMonitor.stopMonitor();
                                }
                            }
                        }
                    }
                }
                android.support.v4.media.c.a(ProxyMiLinkClient.this.options).i("ProxyMiLinkClient", "onDisconnected active:" + isManuallyDisconnect + ",willReConnect:" + willReConnect);
            }
        });
    }

    /**
     * Locks on this object for the single write, the same lock any other synchronized access to
     * the client would take.
     */
    public final void setConnectStatus(@NonNull ConnectStatus connectStatus) {
        synchronized (this) {
            this.connectStatus = connectStatus;
        }
    }

    /**
     * The flags passed with the status are acted on inside RealLink.notifyLoginStatus.
     */
    public final void forwardLoginStatus(LoginStatus status) {
        ((RealLink) realLink).notifyLoginStatus(status, true, false);
    }

    @NonNull
    @Override
    public MiLinkOptions getOptions() {
        return options;
    }

    @NonNull
    @Override
    public ConnectionStrategy getConnectionStrategy() {
        return dataHelper.getConnectionStrategy();
    }

    @NonNull
    @Override
    public ConnectionStrategy getReceiveStrategy() {
        return dataHelper.getReceiveStrategy();
    }

    @Override
    public Dispatcher dispatcher() {
        return options.getDispatcher();
    }

    @NonNull
    @Override
    public ConnectionMonitor getConnectionMonitor() {
        return dataHelper.getConnectionMonitor();
    }

    @Override
    public List<LinkEventListener.Factory> eventListenerFactories() {
        return eventListenerFactories;
    }

    public boolean isRealNameConnected() {
        // Only state 1 of the real-name sub-link counts as connected; every other value gives
        // false.
        return ((RealLink) realLink).realNameState == 1;
    }

    public boolean isChannelConnected() {
        return ((RealLink) realLink).channelState == 1;
    }

    @Override
    public ICallEventListener getCallEventListener() {
        // coreLinkClient can be null, for example before any connection exists; these getters then
        // return null, or -1 for ports.
        CoreLinkClient coreClient = ((RealLink) realLink).coreLinkClient;
        return coreClient == null ? null : coreClient.getCallEventListener();
    }

    @Override
    public String getConnectedIp() {
        CoreLinkClient coreClient = ((RealLink) realLink).coreLinkClient;
        return coreClient == null ? null : coreClient.getConnectedIp();
    }

    @Override
    public int getConnectedPort() {
        CoreLinkClient coreClient = ((RealLink) realLink).coreLinkClient;
        return coreClient == null ? -1 : coreClient.getConnectedPort();
    }

    @NonNull
    @Override
    public String getDeviceInfo() {
        DeviceInfoHelper helper = dataHelper;
        // Refreshes lazily when device info is null or empty, then returns an empty string if it
        // is still null so the @NonNull contract holds.
        if (TextUtils.isEmpty(helper.deviceInfo)) {
            helper.refreshDeviceInfo();
        }
        return helper.deviceInfo == null ? "" : helper.deviceInfo;
    }

    @Override
    public String getHost() {
        CoreLinkClient coreClient = ((RealLink) realLink).coreLinkClient;
        return coreClient == null ? null : coreClient.getHost();
    }

    @Override
    public int getId() {
        return options.getId();
    }

    @Override
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    @Override
    public int getPort() {
        CoreLinkClient coreClient = ((RealLink) realLink).coreLinkClient;
        return coreClient == null ? -1 : coreClient.getPort();
    }

    @Override
    public IRequestDataConverter getRequestDataConverter() {
        return options.getRequestDataConverter();
    }

    @Override
    public int getRequestTimeout() {
        return options.getRequestTimeout();
    }

    /**
     * Called from handlePacketResult for return code 119 and for every third 110.
     */
    public void reconnectInternal() {
        android.support.v4.media.c.a(options).i("ProxyMiLinkClient", "internal will reconnect.");
        ((RealLink) realLink).reconnect();
    }

    @Override
    public LinkCall newCall(@NonNull Request request) {
        // Each call captures the connection strategy current at the moment it is created.
        return new ProxyLinkCall(this, request, false, dataHelper.getConnectionStrategy());
    }

    @Override
    public LinkCall newCall(@NonNull Request request, boolean isV1P1Enable) {
        return new ProxyLinkCall(this, request, isV1P1Enable, dataHelper.getConnectionStrategy());
    }

    @Override
    public LinkCall newCall(@NonNull Request request, boolean isV1P1Enable, boolean force) {
        return new ProxyLinkCall(this, request, isV1P1Enable, dataHelper.getConnectionStrategy());
    }

    @Override
    public int getRetryCount() {
        return dataHelper.retryCount.get();
    }

    @Override
    public void handlePacketResult(@NonNull PacketData packetData, @Nullable ConnectionStrategy strategy) {
        // A null or empty command is logged as "unknown cmd".
        String cmd = TextUtils.isEmpty(packetData.getCommand()) ? "unknown cmd" : packetData.getCommand();
        int retCode = packetData.getMnsCode();
        // Code 0 skips all error handling; every packet, error or not, is still dispatched at the
        // end.
        if (retCode != 0) {

            android.support.v4.media.c.a(options).w("ProxyMiLinkClient", "handleCommonErrorCode...cmd:%s,retCode:%d", cmd,
                    retCode);

            // 被其他设备抢登
            if (retCode == 102) {
                // Each handled code maps to one action: 102 kicked, 100 service token expired, 213
                // server internal error, 101 B2 token expired, 119 reconnect, 110 counted; any
                // other nonzero code is only logged.
                forwardLoginStatus(LoginStatus.KICKED_BY_SERVER);
            } else if (retCode == 100) {
                forwardLoginStatus(LoginStatus.SERVICE_TOKEN_EXPIRED);
            } else if (retCode == 213) {
                forwardLoginStatus(LoginStatus.SERVER_INTERNAL_ERROR);
            } else if (retCode == 101) {
                // B2失效
                MiLinkUtils.evictB2TokenAndSecurity(dataHelper, strategy);
                // The B2 token and security data are evicted for the given strategy, which may be
                // null, before the status is forwarded.
                forwardLoginStatus(LoginStatus.B2_TOKEN_EXPIRED);
            } else if (retCode
                    == 119) {
                reconnectInternal();
            } else if (retCode == 110) {
                // 连续收到3次后重连
                if (retryCount.incrementAndGet() >= 3) {
                    retryCount.getAndSet(0);
                    reconnectInternal();
                }
            }
        }
        dispatchPacket(packetData);
    }

    public final void dispatchPacket(@NonNull PacketData packetData) {
        // Returns early when no packet listener is registered; null entries are skipped in the
        // loop below.
        if (packetListeners.isEmpty()) {
            return;
        }

        for (OnPacketReceivedListener packetListener : packetListeners) {
            if (packetListener == null) {
                continue;
            }
            packetListener.onPacketReceived(packetData);
        }
    }

    /**
     * Marker type; the code here only uses it through the DefaultClientHolder cast in the connect
     * callbacks.
     */
    public interface ClientHolder {}

    /**
     * The static getters pass the builder's live lists to the constructor, which copies the
     * interceptors but keeps the factory list itself, so later addEventListenerFactory calls also
     * reach clients already built.
     */
    public static class ProxyMiLinkClientBuilder {
        public final List<Interceptor> interceptors = new ArrayList<>();
        public final MiLinkOptions options;
        public final List<LinkEventListener.Factory> eventListenerFactories = new ArrayList<>();

        public ProxyMiLinkClientBuilder(@NonNull MiLinkOptions options) {
            this.options = options;
        }

        public static List<Interceptor> getBuilderInterceptors(ProxyMiLinkClientBuilder builder) {
            return builder.interceptors;
        }

        public static MiLinkOptions getBuilderOptions(ProxyMiLinkClientBuilder builder) {
            return builder.options;
        }

        public static List<LinkEventListener.Factory> getBuilderEventListenerFactories(ProxyMiLinkClientBuilder builder) {
            return builder.eventListenerFactories;
        }

        public ProxyMiLinkClientBuilder addEventListenerFactory(LinkEventListener.Factory eventListenerFactory) {
            // A null factory is rejected right away with NullPointerException.
            if (eventListenerFactory == null) {
                throw new NullPointerException("eventListenerFactory == null");
            }
            this.eventListenerFactories.add(eventListenerFactory);
            return this;
        }
        public ProxyMiLinkClientBuilder addInterceptors(
                @NonNull List<Interceptor> interceptors) {
            // Entries are appended in list order and later run before ConnectInterceptor and
            // DefaultInterceptor.
            this.interceptors.addAll(interceptors);
            return this;
        }

        public ProxyMiLinkClient build() {
            // Each build creates a new client and RealLink from the builder's current options and
            // lists.
            return new ProxyMiLinkClient(this);
        }
    }
}
