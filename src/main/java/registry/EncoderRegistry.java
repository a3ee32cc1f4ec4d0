/*
 * Groups entries by string key, each pairing a data class and a resource class with a decoder. It
 * answers which resource classes can be produced from a data class. keys records each key once, in
 * first-use order, and that order drives lookups.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EncoderRegistry {

    public final ArrayList<String> keys = new ArrayList<>();
    public final HashMap<String, List<EncoderEntry<?, ?>>> entries = new HashMap<>();

    @NonNull
    public synchronized List<EncoderEntry<?, ?>> entriesFor(
            @NonNull String key) {
        // Creates the key's list on first use and returns the stored list itself, so entries added
        // to it are seen by later lookups.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<EncoderEntry<?, ?>> encoders = entries.get(key);
        if (encoders == null) {
            encoders = new ArrayList<>();
            entries.put(key, encoders);
        }
        return encoders;
    }

    /**
     * An entry matches when its data class is the given class or a supertype, and its resource
     * class is the requested class or a subtype. For example, an InputStream-to-Bitmap entry
     * matches (FileInputStream, Object), and Bitmap is added once even if several keys hold it.
     */
    @NonNull
    public synchronized <T, R> ArrayList<Class<R>> findRegisteredTypes(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        ArrayList<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<EncoderEntry<?, ?>> encoderEntries = entries.get(key);
            if (encoderEntries == null) {
                continue;
            }
            for (EncoderEntry<?, ?> entry : encoderEntries) {
                if (entry.dataClass.isAssignableFrom(dataClass)
                        && resourceClass.isAssignableFrom(entry.resourceClass)) {
                    if (!result.contains(entry.resourceClass)) {
                        result.add((Class<R>) entry.resourceClass);
                    }
                }
            }
        }
        return result;
    }

    public static final class EncoderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final com.bumptech.glide.load.ResourceDecoder<T, R> encoder;

        public EncoderEntry(
                @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, com.bumptech.glide.load.ResourceDecoder<T, R> encoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }
    }
}
