/*
 * Lazily creates one shared instance whose builder collects the state callbacks, the default state
 * and the target contexts. register walks the target contexts in order and uses the first one
 * equal to the target to swap the target's view for a LoadLayout, then wraps that layout in a
 * UiStatusManager carrying the builder.
 */
package status;

import com.lib.common.loadsir.callback.Callback;
import com.lib.common.loadsir.core.LoadLayout;
import com.lib.common.loadsir.core.TargetContext;

import java.util.ArrayList;
import java.util.List;

/** The app-wide page-state set-up (App fills the default builder) and its registration of pages. */
public class UiStatusHelper {
    private static volatile UiStatusHelper instance;
    public Builder builder = new Builder();

    public static UiStatusHelper getDefault() {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (UiStatusHelper.class) {
                if (instance == null) {
                    instance = new UiStatusHelper();
                }
            }
        }
        return instance;
    }

    public UiStatusManager<Object> register(Object target, Callback.OnReloadListener onReloadListener) {
        for (TargetContext targetContext : builder.targetContextList) {
            if (targetContext.equals(target)) {
                LoadLayout layout = targetContext.replaceView(target, onReloadListener);
                return new UiStatusManager<>(layout, builder);
            }
        }
        throw new IllegalArgumentException("No TargetContext fit it");
    }

    public static class Builder {
        public final List<Callback> callbacks = new ArrayList<>();
        public final List<TargetContext> targetContextList = new ArrayList<>();
        public Callback emptyCallback;
        public Callback loadingCallback;
        public Callback errorCallback;
        public Class<? extends Callback> defaultCallback;

        public Builder() {
            targetContextList.add(new TargetContext());
        }
    }
}
