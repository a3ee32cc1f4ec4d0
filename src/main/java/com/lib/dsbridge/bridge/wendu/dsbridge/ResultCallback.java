/*
 * Single-method callback that signals completion; its type parameter appears in no method.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge;

public abstract interface ResultCallback<T> {
    public abstract void onComplete();
}
