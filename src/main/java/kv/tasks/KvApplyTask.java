/*
 * Wraps a store and a selector so that one of two static store operations can run later through
 * the c interface. Kind 0 runs m, and any other value runs c on the same store.
 */
package kv.tasks;

import com.mi.milink.kv.MiLinkKVStoreImpl;
import com.mi.milink.kv.c;

public final class KvApplyTask implements c {

    public final MiLinkKVStoreImpl store;
    public final int kind;

    public KvApplyTask(MiLinkKVStoreImpl store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                MiLinkKVStoreImpl.m(store);
                return;
            default:
                MiLinkKVStoreImpl.c(store);
                return;
        }
    }
}
