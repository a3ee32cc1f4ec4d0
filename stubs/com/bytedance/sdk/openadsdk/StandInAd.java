// Stand-in for the ads that Pangle/GroMore delivers (com.bytedance.sdk.openadsdk): one plain ad of
// every kind the app loads. Its view is a placeholder, a solid shape with the word "广告", and it
// calls its listeners in the SDK's order, on the main thread: a splash shows in its container and
// closes when its time is over; a template (express, draw, feed) ad renders, then shows; a reward
// video shows full screen, completes, grants its reward and closes. A tap on it is the ad's click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

final class StandInAd implements CSJSplashAd, TTNativeExpressAd, TTRewardVideoAd, TTDrawFeedAd,
        MediationNativeManager, MediationAdEcpmInfo {
    /** How long a splash shows and a reward video plays. */
    static final long SHOW_MILLIS = 3000;
    /** The splash's close type when its countdown is over (1 is a tap on skip). */
    private static final int CLOSE_COUNTDOWN_OVER = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private TextView view;
    private SplashAdListener splashListener;
    private ExpressAdInteractionListener expressListener;
    private MediationExpressRenderListener renderListener;
    private RewardAdInteractionListener rewardListener;

    StandInAd(Context context) {
        this.context = context;
    }

    private View view(Context c) {
        if (view == null) {
            view = new TextView(c);
            view.setText("广告");
            view.setTextColor(Color.WHITE);
            view.setTextSize(24);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(0xFF3949AB);
            view.setMinHeight((int) (80 * c.getResources().getDisplayMetrics().density));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> clicked());
        }
        return view;
    }

    private void clicked() {
        if (splashListener != null) splashListener.onSplashAdClick(this);
        if (expressListener != null) expressListener.onAdClicked(view, 0);
        if (renderListener != null) renderListener.onAdClick();
        if (rewardListener != null) rewardListener.onAdVideoBarClick();
    }

    // ---- splash ----

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        splashListener = listener;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        container.addView(view(container.getContext()));
        if (splashListener != null) splashListener.onSplashAdShow(this);
        mainHandler.postDelayed(() -> {
            if (splashListener != null) splashListener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER);
        }, SHOW_MILLIS);
    }

    // ---- template ads: express, draw and feed ----

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    @Override
    public View getExpressAdView() {
        return view(context);
    }

    @Override
    public View getAdView() {
        return view(context);
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void render() {
        mainHandler.post(() -> {
            View v = view(context);
            if (expressListener != null) {
                expressListener.onRenderSuccess(v, v.getWidth(), v.getHeight());
                expressListener.onAdShow(v, 0);
            }
            if (renderListener != null) {
                renderListener.onRenderSuccess(v, v.getWidth(), v.getHeight(), true);
                renderListener.onAdShow();
            }
        });
    }

    @Override
    public String getTitle() {
        return "广告";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public int getImageMode() {
        return 0;
    }

    @Override
    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- reward video ----

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        Dialog screen = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        screen.setContentView(view(activity));
        screen.setCancelable(false);
        screen.show();
        if (rewardListener != null) rewardListener.onAdShow();
        mainHandler.postDelayed(() -> {
            RewardAdInteractionListener listener = rewardListener;
            if (listener != null) {
                listener.onVideoComplete();
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
            }
            screen.dismiss();
            if (listener != null) listener.onAdClose();
        }, SHOW_MILLIS);
    }

    // ---- mediation: always ready, a template ad, no eCPM ----

    @Override
    public MediationNativeManager getMediationManager() {
        return this;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isExpress() {
        return true;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return this;
    }

    @Override
    public String getEcpm() {
        return "0";
    }
}
