package image.transform;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import transforms.ResourceTransform;

import resources.ImageResource;

/**
 * Identity transform that returns the input resource unchanged for any target size.
 */
public final class PassThroughTransform<T> implements ResourceTransform<T>
{
    public static final PassThroughTransform instance;

    static {
        instance = new PassThroughTransform();
    }

    @Override
    @NonNull
    public final ImageResource transform(@NonNull final com.bumptech.glide.g glide, @NonNull final ImageResource resource, final int outWidth, final int outHeight) {
        return resource;
    }

    /**
     * Writes nothing to the digest, so applying this transform leaves cache keys the same as with
     * no transform.
     */
    @Override
    public final void updateDiskCacheKey(@NonNull final MessageDigest messageDigest) {
    }
}
