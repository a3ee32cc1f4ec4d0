// Stand-in for GroMore's MediationExpressRenderListener (com.bytedance.sdk.openadsdk.mediation.ad):
// events of a template feed ad being rendered and shown.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
