// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.client;

public class MiLinkException extends Exception {
    public MiLinkException(String message) {
        super(message);
    }
}
