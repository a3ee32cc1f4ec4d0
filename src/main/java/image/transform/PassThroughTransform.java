/*
 * A Glide Transformation that returns the input resource unchanged and adds nothing to the disk
 * cache key, so cached entries match untransformed loads.
 */
package image.transform;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class PassThroughTransform<T> implements Transformation<T>
{
    /**
     * One shared stateless instance serves every caller.
     */
    public static final PassThroughTransform instance;

    static {
        instance = new PassThroughTransform();
    }

    @Override
    @NonNull
    public final Resource transform(@NonNull final Context context, @NonNull final Resource resource, final int outWidth, final int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull final MessageDigest messageDigest) {
    }
}
