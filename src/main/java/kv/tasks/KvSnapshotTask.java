/*
 * A Callable that returns the result of t for kind 0, s for kind 1 and the nested c.a for any
 * other kind, each given the stored store. call declares Exception, so checked failures from these
 * methods propagate to whoever runs it.
 */
package kv.tasks;

import com.mi.milink.kv.MiLinkKVStoreImpl;

import java.util.concurrent.Callable;

/**
 * Runs one of the store's background tasks, selected by {@code kind}.
 */
public final class KvSnapshotTask implements Callable {

    public final MiLinkKVStoreImpl store;
    public final int kind;

    public KvSnapshotTask(MiLinkKVStoreImpl store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 0:
                return MiLinkKVStoreImpl.t(store);
            case 1:
                return MiLinkKVStoreImpl.s(store);
            default:
                return MiLinkKVStoreImpl.c.a(store);
        }
    }
}
