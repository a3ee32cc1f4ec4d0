/*
 * Receives the security SDK's token callback, stores the token in a static AppInitHelper field for
 * later readers, and logs a fixed message without the token.
 */
package app.listeners;

import com.jz.jzdj.app.AppInitHelper;
import app.loadmore.AppHelper;
import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;

public final class TokenObserver implements ITokenObserver {
    @Override // com.volcengine.mobsecBiz.metasec.listener.ITokenObserver
    public final void onTokenLoaded(String token) {
        // A null token throws here, before the stored value is replaced.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(token, "token");
        AppInitHelper.safeToken = token;
        AppHelper.logObject("token loaded", "hs_safe_token");
    }
}
