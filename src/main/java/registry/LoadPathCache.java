package registry;

import androidx.collection.ArrayMap;

import i0.g;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import p0.j_2;

import w.k_2;

public final class LoadPathCache {

    /**
     * One shared instance whose three classes are all Object and whose single e_2 takes an empty
     * list.
     */
    public static final k_2<?, ?, ?> emptyPath =
            new k_2<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new w.e_2<>(Object.class, Object.class, Object.class, Collections.emptyList(), new g<>(), null)),
                    null);

    /**
     * Maps a j_2 key to its k_2 path.
     */
    public final ArrayMap<j_2, k_2<?, ?, ?>> cache = new ArrayMap<>();
    /**
     * Holds one j_2 that can be swapped without a lock.
     */
    public final AtomicReference<j_2> lastKey = new AtomicReference<>();
}
