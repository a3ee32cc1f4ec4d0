/*
 * Carries a store and one value to hand to it later through the c interface. Kind 0 treats the
 * value as an android.util.Pair and passes it to a. Any other kind treats it as a preference
 * change listener and passes it to q.
 */
package kv.tasks;

import android.content.SharedPreferences;
import android.util.Pair;

import com.mi.milink.kv.MiLinkKVStoreImpl;
import com.mi.milink.kv.c;

/**
 * Hands a pending update or a change listener to the store, selected by {@code kind}.
 */
public final class KvListenerTask implements c {

    public final MiLinkKVStoreImpl store;
    public final Object value;
    public final int kind;

    public KvListenerTask(MiLinkKVStoreImpl store, Object element, int kind) {
        this.kind = kind;
        this.store = store;
        this.value = element;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                MiLinkKVStoreImpl.a(store, (Pair) value);
                return;
            default:
                MiLinkKVStoreImpl.q(store, (SharedPreferences.OnSharedPreferenceChangeListener) value);
                return;
        }
    }
}
