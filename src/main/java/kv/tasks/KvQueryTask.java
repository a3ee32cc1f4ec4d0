/*
 * A Callable that runs a keyed read on a store. Kind 0 calls f with the key and any other kind
 * calls p. The result comes back as a plain Object, so callers must cast it to what the chosen
 * method returns.
 */
package kv.tasks;

import com.mi.milink.kv.MiLinkKVStoreImpl;

import java.util.concurrent.Callable;

/**
 * Runs one of the store's keyed reads, selected by {@code kind}.
 */
public final class KvQueryTask implements Callable {

    public final MiLinkKVStoreImpl store;
    public final String key;
    public final int kind;

    public KvQueryTask(MiLinkKVStoreImpl store, String key, int kind) {
        this.kind = kind;
        this.store = store;
        this.key = key;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return MiLinkKVStoreImpl.f(store, key);
            default:
                return MiLinkKVStoreImpl.p(store, key);
        }
    }
}
