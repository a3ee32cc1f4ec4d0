package g0;

import java.io.File;

import p0.k_2;

import w.m;

/**
 * Holds the given file itself as the resource; recycle releases nothing.
 */
public final class b implements m {

    public final Object a;

    public b(File file) {
        k_2.b(file);
        this.a = file;
    }

    @Override // w.m
    public final Class<File> a() {
        return (Class<File>) this.a.getClass();
    }

    @Override // w.m
    public final Object get() {
        return this.a;
    }

    @Override // w.m
    public final int getSize() {
        // A fixed size of 1 for every file.
        return 1;
    }

    @Override // w.m
    public final void recycle() {
    }
}
