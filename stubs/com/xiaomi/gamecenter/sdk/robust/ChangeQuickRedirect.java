// Stand-in for the Xiaomi SDK's hot-patch hook (not served): no patch is ever installed.
package com.xiaomi.gamecenter.sdk.robust;

public interface ChangeQuickRedirect {
}
