package g0;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import u.d_2;
import u.e_2;

import w.m;

/**
 * Accepts every File source and wraps it unchanged; width, height and options are ignored.
 */
public final class a_2 implements e_2 {
    @Override // u.e_2
    public final m a(@NonNull Object source, int width, int height, @NonNull d_2 options) throws IOException {
        return new b((File) source);
    }

    @Override // u.e_2
    public final boolean b(@NonNull Object source, @NonNull d_2 options) throws IOException {
        // A source that is not a File fails this cast.
        File file = (File) source;
        return true;
    }
}
