// Stand-in for Pangle/GroMore's TTAdDislike (com.bytedance.sdk.openadsdk): the "not interested"
// dialog of an ad, of which only the callback type is used.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
