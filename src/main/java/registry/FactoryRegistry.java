/*
 * Holds a public list of entries, each pairing a data class with a Glide Encoder for values of
 * that class, in the order they were added.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class FactoryRegistry {

    public final ArrayList<FactoryEntry<?>> entries = new ArrayList<>();

    public static final class FactoryEntry<T> {
        public final Class<T> dataClass;
        public final com.bumptech.glide.load.Encoder<T> factory;

        public FactoryEntry(@NonNull Class<T> dataClass, @NonNull com.bumptech.glide.load.Encoder<T> factory) {
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
