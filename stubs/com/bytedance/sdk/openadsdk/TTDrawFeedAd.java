// Stand-in for Pangle/GroMore's TTDrawFeedAd (com.bytedance.sdk.openadsdk): a full-screen feed ad
// shown between videos. The stand-in loader never delivers one.
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
}
