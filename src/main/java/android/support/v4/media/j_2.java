/*
 * Wraps platform calls: a phone-state permission check, the native-heap and total-PSS memory
 * stats, an exact alarm allowed while idle, a print duplex mode and a layer size.
 */
package android.support.v4.media;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.os.Debug;
import android.print.PrintAttributes;

public final class j_2 {
    public static int a(Context context) {
        return context.checkSelfPermission("android.permission.READ_PHONE_STATE");
    }

    public static String h(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.native-heap");
    }

    public static void l(AlarmManager alarmManager, long triggerTime, PendingIntent serviceIntent) {
        alarmManager.setExactAndAllowWhileIdle(2, triggerTime, serviceIntent);
    }

    public static void n(PrintAttributes.Builder builder, int mode) {
        builder.setDuplexMode(mode);
    }

    public static String u(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.total-pss");
    }

    public static void x(LayerDrawable layerDrawable, int size, int insetStart) {
        // Targets the layer at index 1, the second layer. The other two arguments are passed as
        // that layer's width and height.
        layerDrawable.setLayerSize(1, size, insetStart);
    }
}
