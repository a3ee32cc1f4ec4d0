// Stand-in for Pangle/GroMore's TTDrawFeedAd (com.bytedance.sdk.openadsdk): a full-screen feed ad
// shown between videos (StandInAd).
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
}
