/*
 * Holds Android Handler objects in a public SparseArray keyed by int.
 */
package app.handlers;

import android.os.Handler;
import android.util.SparseArray;

public final class HandlerRegistry {

    public final SparseArray<Handler> handlers = new SparseArray<>();

}
