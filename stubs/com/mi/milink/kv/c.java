// Stand-in for the missing parts of Xiaomi MiLink's multi-process key/value store (not served); the
// store itself, MiLinkKVStoreImpl, is in src/main/java.
package com.mi.milink.kv;

/** A step run under one of LockHelper's locks (the callers name it {@code c}). */
public interface c {
    void run() throws Exception;
}
