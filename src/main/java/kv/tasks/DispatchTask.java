/*
 * Packs a target and two arguments into a Runnable so that a call to one of three static methods
 * can be made later. The fields are cast to their real types only when run executes.
 */
package kv.tasks;

import com.mi.milink.kv.MiLinkKVStoreImpl;
import com.pandora.ttlicense2.loader.LicenseReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

/**
 * Forwards to a store or license reader callback selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {

    /**
     * These fields are untyped so that one class can serve all three calls. The objects stored
     * must match the casts that kind selects in run, or run throws ClassCastException.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchTask(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Kinds 0 and 1 pass the same list and set to two different store methods, l and k. Any
        // other kind, negative values included, takes the license path.
        switch (kind) {
            case 0:
                MiLinkKVStoreImpl.l((MiLinkKVStoreImpl) target, (ArrayList) first, (Set) second);
                return;
            case 1:
                MiLinkKVStoreImpl.k((MiLinkKVStoreImpl) target, (ArrayList) first, (Set) second);
                return;
            default:
                LicenseReader.c((LicenseReader.Callback) target, (LicenseReader.Request) first, (IOException) second);
                return;
        }
    }
}
