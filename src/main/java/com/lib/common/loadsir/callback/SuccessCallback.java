/*
 * The loaded state: it wraps the page's existing view as rootView, so Callback.getRootView returns
 * that view instead of inflating a layout.
 */
package com.lib.common.loadsir.callback;

import android.content.Context;
import android.view.View;

/** The loaded state: the page's own view. */
public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
