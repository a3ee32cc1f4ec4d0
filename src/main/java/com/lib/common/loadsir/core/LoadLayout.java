/*
 * Stands in for a page and switches between state callbacks keyed by class. The success callback
 * wraps the page view, which always stays attached; any other state is layered over it.
 * setupSuccessLayout must come first, because every switch reads the success entry.
 */
package com.lib.common.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.lib.common.loadsir.callback.Callback;
import com.lib.common.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/** Takes the page's place and shows one of its state callbacks at a time. */
public class LoadLayout extends FrameLayout {
    /**
     * Holds one entry per class; adding the same class again replaces the earlier one.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        showCallback(SuccessCallback.class);
    }

    /** Each page gets its own copy of a shared state callback, with its own view. */
    public void addCallback(Callback callback) {
        // The success callback is kept as passed, because it wraps the page's own view.
        if (callback instanceof SuccessCallback) {
            callbacks.put(SuccessCallback.class, callback);
            return;
        }
        try {
            // A fresh instance per layout gives each page its own state view, inflated lazily
            // because rootView is null. The class needs a public no-argument constructor or this
            // throws.
            callbacks.put(callback.getClass(), callback.getClass().newInstance().setCallback(null, context, onReloadListener));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void showCallback(Class<? extends Callback> callback) {
        Callback state = callbacks.get(callback);
        if (state == null) {
            throw new IllegalArgumentException("The Callback (" + callback.getSimpleName() + ") is nonexistent.");
        }
        // Showing the current state again does nothing; the check comes after the lookup, so an
        // unregistered class still throws.
        if (callback == current) {
            return;
        }
        current = callback;
        // Throws NullPointerException if no success callback has been registered.
        View success = callbacks.get(SuccessCallback.class).getRootView();
        removeAllViews();
        if (callback == SuccessCallback.class) {
            success.setVisibility(View.VISIBLE);
            addView(success);
        } else {
            // The page view stays attached but GONE under the state view, so it keeps its children
            // and their state.
            success.setVisibility(View.GONE);
            addView(success);
            addView(state.getRootView());
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
