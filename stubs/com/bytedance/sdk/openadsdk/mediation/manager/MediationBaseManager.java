// Stand-in for GroMore's mediation manager of a loaded ad (com.bytedance.sdk.openadsdk.mediation):
// whether the ad can show, and the eCPM of the shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();
}
