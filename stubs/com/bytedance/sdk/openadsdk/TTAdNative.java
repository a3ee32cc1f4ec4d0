// Stand-in for Pangle/GroMore's TTAdNative (com.bytedance.sdk.openadsdk), the ad loader. No ads are
// served in this build: every load answers, on the main thread, through the listener's failure
// callback with NO_AD_CODE and a message, so the app carries on without an ad.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class TTAdNative {
    public static final int NO_AD_CODE = 204;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        mainHandler.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD_CODE, noAdMessage(slot))));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        mainHandler.post(() -> listener.onError(NO_AD_CODE, noAdMessage(slot)));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        mainHandler.post(() -> listener.onError(NO_AD_CODE, noAdMessage(slot)));
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        mainHandler.post(() -> listener.onError(NO_AD_CODE, noAdMessage(slot)));
    }

    private static String noAdMessage(AdSlot slot) {
        return "no ad for code id " + (slot == null ? null : slot.getCodeId()) + ": ads are not served";
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }
}
