/*
 * Builds the concrete binding for dialog_recommend_video. The public constructor maps the root's
 * views into a six-slot array, and the private constructor passes three of them to the parent as
 * closeIcon, videoList and moreVideoText. The dirty flag is the only state. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each inside a lock on this object.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogRecommendVideoBindingImpl extends DialogRecommendVideoBinding {

    /**
     * Each id maps to its slot in the bindings array; slot 0 belongs to the root, leaving slots 1
     * to 5 for these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellenex.ccdj.R.id.iv_title, 1);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_more_video, 2);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.arrow_right, 3);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.rv_video, 4);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.iv_close, 5);
    }

    /**
     * Holds -1 only until the constructor calls invalidateAll and sets it to 1; non-zero means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public DialogRecommendVideoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots cover the root plus five ids; rv_video, mapped to 4, ends up in bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogRecommendVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_close becomes closeIcon, rv_video videoList and tv_more_video moreVideoText; iv_title
        // and arrow_right are located but not passed on.
        super(bindingComponent, root, (ImageView) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[2]);
        final LinearLayout _materialized = (LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping has used it, and setRootTag then records this
        // binding on the root view.
        _materialized.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // The rebind request is made after the lock is released; executeBindings resets the flag
        // afterwards.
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
        // Any variable id is reported as set and its value is not stored, since this class keeps
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound to the views, a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are tracked, so this never asks for a rebind.
        return false;
    }
}
