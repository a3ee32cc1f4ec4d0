/*
 * A Glide decoder that accepts any File source and wraps it, unchanged, in a b resource. It
 * ignores the requested width, height and options.
 */
package g0;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class a_2 implements ResourceDecoder {
    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        return new b((File) source);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // A non-File source throws ClassCastException here; every File is accepted.
        File file = (File) source;
        return true;
    }
}
