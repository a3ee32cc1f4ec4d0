// Stand-in for the Xiaomi SDK's hot-patch result (not served).
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
