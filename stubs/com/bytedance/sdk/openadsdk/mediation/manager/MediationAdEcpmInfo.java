// Stand-in for GroMore's eCPM info of a shown ad (com.bytedance.sdk.openadsdk.mediation).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();
}
