/*
 * Wraps platform calls: the code and total-swap memory stats, a media URI on a description
 * builder, and the gravity of one layer.
 */
package android.support.v4.media;

import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Debug;

public final class k_2 {
    public static String h(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.code");
    }

    public static void m(LayerDrawable layerDrawable) {
        // Sets gravity only on the layer at index 1, the second layer.
        layerDrawable.setLayerGravity(1, 17);
    }

    public static void n(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static String v(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.total-swap");
    }
}
