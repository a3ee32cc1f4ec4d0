// Stand-in for GroMore's mediation manager of a feed ad (com.bytedance.sdk.openadsdk.mediation):
// adds whether the ad is a template (express) ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();
}
