/*
 * Adds every callback from the builder to the page's LoadLayout and shows the default state at
 * once, unless there is no default or the default is SuccessCallback; showCallback then switches
 * between states.
 */
package status;

import com.lib.common.loadsir.callback.Callback;
import com.lib.common.loadsir.callback.SuccessCallback;
import com.lib.common.loadsir.core.LoadLayout;

/** The states of one registered page: shows the callback asked for. */
public class UiStatusManager<T> {
    public final LoadLayout loadLayout;

    public UiStatusManager(LoadLayout loadLayout, UiStatusHelper.Builder builder) {
        this.loadLayout = loadLayout;
        for (Callback callback : builder.callbacks) {
            loadLayout.addCallback(callback);
        }
        if (builder.defaultCallback != null && builder.defaultCallback != SuccessCallback.class) {
            loadLayout.showCallback(builder.defaultCallback);
        }
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }
}
