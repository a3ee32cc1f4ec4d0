// Stand-in for the missing parts of Xiaomi MiLink's multi-process key/value store (not served); the
// store itself, MiLinkKVStoreImpl, is in src/main/java.
package com.mi.milink.kv;

import android.os.FileObserver;

import java.io.File;

abstract class ObserverBase extends FileObserver {
    ObserverBase(File path, int mask) {
        super(path.getPath(), mask);
    }

    @Override
    public final void onEvent(int event, String path) {
        if (path != null) {
            onFileEvent(event & ALL_EVENTS, path);
        }
    }

    public abstract void onFileEvent(int event, String path);
}
