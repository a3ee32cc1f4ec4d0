// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.callback;

public interface OnLoginStatusChangedListener {
}
