// Stand-in for Aliyun mobile push (not served): registration succeeds and no message ever arrives.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.PushControlService;

public final class PushServiceFactory {
    private static final PushControlService CONTROL = () -> {
    };

    private PushServiceFactory() {
    }

    public static PushControlService getPushControlService() {
        return CONTROL;
    }
}
