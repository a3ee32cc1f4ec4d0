package com.lib.dsbridge.bridge.wendu.dsbridge;

/** Hands the result of a native API method back to the page's JavaScript. */
public interface CompletionHandler<T> {
    void complete(T value);

    /** The same as complete. */
    default void a(T value) {
        complete(value);
    }
}
