// Stand-in for Pangle/GroMore's TTFeedAd (com.bytedance.sdk.openadsdk): a loaded feed ad (StandInAd).
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd {
    String getTitle();

    String getDescription();

    int getImageMode();

    View getAdView();

    MediationNativeManager getMediationManager();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();

    void destroy();
}
