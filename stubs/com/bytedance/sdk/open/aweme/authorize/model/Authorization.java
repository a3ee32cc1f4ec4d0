// Stand-in for the Douyin open SDK (not served): Douyin is never installed here, so nothing is shared or authorized.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class Authorization {
    private Authorization() {
    }

    public static class Response extends BaseResp {
        public String grantedPermissions;

        @Override
        public int getType() {
            return 2;
        }
    }
}
