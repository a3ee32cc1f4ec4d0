// Stand-in for Pangle/GroMore's TTAdNative (com.bytedance.sdk.openadsdk), the ad loader. Every load
// answers on the main thread: a code id (the app's ad config names them) gets one plain ad (StandInAd)
// through the listener's load callbacks in the SDK's order; an empty code id gets the failure callback
// with NO_AD_CODE and a message, so the app carries on without an ad.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TTAdNative {
    public static final int NO_AD_CODE = 204;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Posts the result to the main thread without contacting any server, unlike the real SDK,
     * which requests the ad over the network. timeoutMillis is ignored, where the SDK fails a load
     * that passes it. onSplashRenderFail is never called.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        mainHandler.post(() -> {
            if (noAd(slot)) {
                listener.onSplashLoadFail(new CSJAdError(NO_AD_CODE, noAdMessage(slot)));
                return;
            }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new StandInAd(context));
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        mainHandler.post(() -> {
            if (noAd(slot)) listener.onError(NO_AD_CODE, noAdMessage(slot));
            else listener.onNativeExpressAdLoad(new ArrayList<>(List.of(new StandInAd(context))));
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        mainHandler.post(() -> {
            if (noAd(slot)) {
                listener.onError(NO_AD_CODE, noAdMessage(slot));
                return;
            }
            StandInAd ad = new StandInAd(context);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        mainHandler.post(() -> {
            if (noAd(slot)) listener.onError(NO_AD_CODE, noAdMessage(slot));
            else listener.onDrawFeedAdLoad(new ArrayList<>(List.of(new StandInAd(context))));
        });
    }

    /**
     * Only a missing code id fails here. The real SDK also fails loads on network errors or when
     * no ad fills the request.
     */
    private static boolean noAd(AdSlot slot) {
        return slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty();
    }

    private static String noAdMessage(AdSlot slot) {
        return "no ad for code id " + (slot == null ? null : slot.getCodeId()) + ": the ad config names none";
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
