// Stand-in for Pangle/GroMore's TTAdSdk (com.bytedance.sdk.openadsdk), which Maven Central does not
// serve. It hands out the one ad manager; no ad network is reached.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
