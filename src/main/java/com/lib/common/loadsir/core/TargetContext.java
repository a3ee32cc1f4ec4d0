package com.lib.common.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.lib.common.loadsir.callback.Callback;
import com.lib.common.loadsir.callback.SuccessCallback;

/** Fits a view: puts a LoadLayout in its place (or around it, when it has no parent yet), with the view as the success state. */
public class TargetContext {
    @Override
    public boolean equals(Object target) {
        return target instanceof View;
    }

    @Override
    public int hashCode() {
        return TargetContext.class.hashCode();
    }

    public LoadLayout replaceView(Object target, Callback.OnReloadListener onReloadListener) {
        View view = (View) target;
        ViewGroup parent = (ViewGroup) view.getParent();
        LoadLayout layout = new LoadLayout(view.getContext(), onReloadListener);
        if (parent == null) {
            layout.setupSuccessLayout(new SuccessCallback(view, view.getContext(), onReloadListener));
            return layout;
        }
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeView(view);
        layout.setupSuccessLayout(new SuccessCallback(view, view.getContext(), onReloadListener));
        parent.addView(layout, index, params);
        return layout;
    }
}
