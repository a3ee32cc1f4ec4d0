// Stand-in for the Douyin open SDK (not served): Douyin is never installed here, so nothing is shared or authorized.
package com.bytedance.sdk.open.aweme.base;

public class MicroAppInfo {
    private String appId;
    private String appTitle;
    private String appUrl;
    private String description;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
