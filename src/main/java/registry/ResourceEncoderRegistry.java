/*
 * Keeps encoders for resource classes in one list and hands back the first one that can take a
 * given class.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ResourceEncoderRegistry {

    public final ArrayList<DecoderEntry<?>> entries = new ArrayList<>();

    /**
     * Scans in list order and returns at the first entry whose class is the requested class or a
     * supertype. An earlier Object entry therefore shadows a later Bitmap entry. Returns null when
     * nothing matches or the list is empty.
     */
    @Nullable
    public synchronized <Z> com.bumptech.glide.load.ResourceEncoder<Z> getEncoder(
            @NonNull Class<Z> resourceClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            DecoderEntry<?> entry = entries.get(i);
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return (com.bumptech.glide.load.ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public static final class DecoderEntry<T> {
        public final Class<T> resourceClass;
        public final com.bumptech.glide.load.ResourceEncoder<T> encoder;

        public DecoderEntry(
                @NonNull Class<T> resourceClass, @NonNull com.bumptech.glide.load.ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }
    }
}
