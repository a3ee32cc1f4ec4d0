// Stand-in for Aliyun mobile push (not served): registration succeeds and no message ever arrives.
package com.alibaba.sdk.android.push;

public interface PushControlService {
    void reconnect();

    interface ConnectionChangeListener {
        void onConnect();

        void onDisconnect(String errorCode, String errorMessage);
    }
}
