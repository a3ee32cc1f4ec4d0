/*
 * Wraps two platform calls: parsing HTML into a Spanned with caller-given flags, and requesting
 * drag-and-drop permissions for an activity's drag event.
 */
package android.support.v4.media;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.view.DragEvent;

public final class h_2 {
    public static Spanned c(int flags, String html) {
        return Html.fromHtml(html, flags);
    }

    public static void i(Activity activity, DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }
}
