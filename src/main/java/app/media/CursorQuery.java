/*
 * A single-method callback that turns a URI into a database Cursor.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;

public interface CursorQuery {
    Cursor query(Uri uri);
}
