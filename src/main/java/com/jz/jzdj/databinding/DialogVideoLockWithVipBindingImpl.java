/*
 * Builds the concrete binding for dialog_video_lock_with_vip. The public constructor maps the
 * root's views into a five-slot array, and the private constructor passes three of them to the
 * parent as lookAdLayout, openVipPayLayout and adDescText. mDirtyFlags is the only state.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under
 * this object's lock.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogVideoLockWithVipBindingImpl extends DialogVideoLockWithVipBinding {

    /**
     * Each id maps to a slot in the bindings array; slot 0 is the root, so these ids fill slots 1
     * to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellenex.ccdj.R.id.some_id, 1);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.ll_look_ad, 2);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_ad_desc, 3);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.ll_open_vip_pay, 4);
    }

    /**
     * Holds -1 only until the constructor calls invalidateAll and sets it to 1; non-zero marks a
     * pending rebind.
     */
    public long mDirtyFlags = -1L;
    public DialogVideoLockWithVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots hold the root plus four ids; ll_open_vip_pay, mapped to 4, ends up in
        // bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogVideoLockWithVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ll_look_ad becomes lookAdLayout, ll_open_vip_pay openVipPayLayout and tv_ad_desc
        // adDescText; slot 1 is located but not passed on.
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[3]);
        final ConstraintLayout _materialized = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping has read it, and setRootTag then records this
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
        // Scheduling happens after the lock is released; executeBindings resets the flag later.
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
        // Any variable id is reported as set and the value is not stored, since this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }
}
