/*
 * A Glide resource that holds one non-null File. get returns it as is, the size counts as 1 and
 * recycle does nothing.
 */
package g0;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class b implements Resource {

    public final Object a;

    public b(File file) {
        Preconditions.checkNotNull(file);
        this.a = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Returns the runtime class of the held object.
        return (Class<File>) this.a.getClass();
    }

    @Override
    public final Object get() {
        return this.a;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
