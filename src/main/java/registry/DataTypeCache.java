package registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public final class DataTypeCache {

    /**
     * Holds one MultiClassKey that can be swapped without a lock.
     */
    public final AtomicReference<MultiClassKey> key = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> dataTypes = new ArrayMap<>();
}
