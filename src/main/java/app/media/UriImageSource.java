/*
 * Bundles a list of Glide image header parsers, a CursorQuery, a Glide ArrayPool and a
 * ContentResolver into one object whose public final fields are set once by the constructor.
 * Loading the class runs a static initializer that creates a DefaultService.
 */
package app.media;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;
import java.util.List;

import service.DefaultService;

public final class UriImageSource {
    public final CursorQuery cursorQuery;
    public final ArrayPool fetcher;
    public final List<ImageHeaderParser> headerParsers;
    public final ContentResolver resolver;

    static {
        // Created once when the class is loaded.
        new DefaultService();
    }

    /**
     * Each argument is stored as given, with no null checks. The parser list is kept by reference
     * rather than copied, so later changes to the caller's list show through headerParsers.
     */
    public UriImageSource(ArrayList<ImageHeaderParser> list, CursorQuery cursorQuery, ArrayPool fetcher, ContentResolver contentResolver) {
        this.cursorQuery = cursorQuery;
        this.fetcher = fetcher;
        this.resolver = contentResolver;
        this.headerParsers = list;
    }
}
