package registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {

    /**
     * One shared instance whose three classes are all Object and whose single DecodePath takes an empty
     * list.
     */
    public static final LoadPath<?, ?, ?> emptyPath =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)),
                    null);

    /**
     * Maps a MultiClassKey to its LoadPath.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    /**
     * Holds one MultiClassKey that can be swapped without a lock.
     */
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();
}
