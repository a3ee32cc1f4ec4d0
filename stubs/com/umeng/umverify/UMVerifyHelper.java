// Stand-in for Umeng one-key login (com.umeng.umverify, not served): the carrier environment is always
// reported unavailable, so callers fall back to their other login.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;

public class UMVerifyHelper {
    public static final String CODE_ENV_UNAVAILABLE = "600024";
    private static final String FAILED = "{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"one-key login is unavailable\"}";
    private final UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void checkEnvAvailable(int type) {
        if (listener != null) {
            listener.onTokenFailed(FAILED);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed(FAILED);
        }
    }

    public void quitLoginPage() {
    }
}
