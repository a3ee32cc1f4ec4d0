package registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import p0.j_2;

public final class DataTypeCache {

    /**
     * Holds one j_2 that can be swapped without a lock.
     */
    public final AtomicReference<j_2> key = new AtomicReference<>();
    public final ArrayMap<j_2, List<Class<?>>> dataTypes = new ArrayMap<>();
}
