// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.data;

public enum LoginStatus {
    KICKED_BY_SERVER, SERVICE_TOKEN_EXPIRED, SERVER_INTERNAL_ERROR, B2_TOKEN_EXPIRED
}
