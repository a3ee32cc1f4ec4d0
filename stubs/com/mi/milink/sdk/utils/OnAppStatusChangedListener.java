// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.utils;

public interface OnAppStatusChangedListener {
    void onAppStatusChanged(boolean isBackground);
}
