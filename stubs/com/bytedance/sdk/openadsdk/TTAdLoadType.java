// Stand-in for Pangle/GroMore's TTAdLoadType (com.bytedance.sdk.openadsdk): how an ad is to be loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
