/*
 * Builds the concrete binding for dialog_real_name_sure. The public constructor maps the root's
 * views into a seven-slot array, and the private constructor hands four of them to the parent as
 * closeIcon, cancelText, commitText and nameText. mDirtyFlags is the only state. invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, all under this object's
 * lock.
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

public class DialogRealNameSureBindingImpl extends DialogRealNameSureBinding {

    /**
     * Each id maps to a slot in the bindings array; slot 0 is the root, so these ids take slots 1
     * to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_hint, 1);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_name, 2);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_hint_gray, 3);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_cancle, 4);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_commit, 5);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.iv_close, 6);
    }

    /**
     * Holds -1 only until the constructor calls invalidateAll and sets it to 1; non-zero means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public DialogRealNameSureBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots hold the root and the six ids, so iv_close, mapped to 6, lands in
        // bindings[6].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogRealNameSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In argument order, iv_close becomes closeIcon, tv_cancle cancelText, tv_commit
        // commitText and tv_name nameText; tv_hint and tv_hint_gray are found but not passed on.
        super(bindingComponent, root, (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        final LinearLayout _materialized = (LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping has read it, and setRootTag then records this
        // binding on the root view.
        _materialized.setTag(null);
        setRootTag(root);
        // Sets the flag so the first scheduled pass runs executeBindings.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // The rebind is scheduled outside the lock; executeBindings later brings the flag back to
        // 0.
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
        // Reports any variable id as set without storing the value, since this class keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, a change notification never triggers a rebind.
        return false;
    }
}
