/*
 * Concrete binding for layout_ad_item. The constructor maps the view tree into a slot array using
 * the id table, tags the root and marks the binding dirty. The dirty flags are the only mutable
 * state: invalidateAll sets them and requests a rebind, hasPendingBindings reads them and
 * executeBindings clears them, each under the instance lock.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public class LayoutAdItemBindingImpl extends LayoutAdItemBinding {

    /**
     * Maps view IDs to slots in the bindings array; slot 0 is the root, so iv_listitem_express
     * takes slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_listitem_express, 1);
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutAdItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 2 holds the root in slot 0 plus the one mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        FrameLayout ivListitemExpress = (FrameLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Forces a first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
