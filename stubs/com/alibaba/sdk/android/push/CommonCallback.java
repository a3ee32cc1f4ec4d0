// Stand-in for Aliyun mobile push (not served): registration succeeds and no message ever arrives.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
