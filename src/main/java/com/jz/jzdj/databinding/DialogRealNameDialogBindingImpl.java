/*
 * Builds the concrete data binding for a dialog layout: the public constructor walks the root's
 * view tree into a nine-slot array, and the private constructor passes four of those slots to the
 * parent class. The only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under this object's lock. No variables or observable
 * fields are bound, so a rebind pass only resets that flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogRealNameDialogBindingImpl extends DialogRealNameDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
     * these ids fill slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_title, 1);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.et_name, 2);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_name_hint, 3);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.et_phone, 4);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_phone_hint, 5);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_hint, 6);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_hint_name, 7);
        sViewsWithIds.put(com.pellenex.ccdj.R.id.tv_with_drawal, 8);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll call sets it to 1; any non-zero value
     * means a rebind is still pending.
     */
    public long mDirtyFlags = -1L;
    public DialogRealNameDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 9 covers the root plus the eight mapped ids; a view with a listed id lands at
        // that slot, so et_name ends up in bindings[2].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogRealNameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 5 and 8 (et_name, et_phone, tv_phone_hint, tv_with_drawal) go to the parent
        // constructor in that order; the other mapped views are looked up but not passed on.
        super(bindingComponent, root, (EditText) bindings[2], (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[8]);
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
        // The rebind is scheduled after the lock is released; the later executeBindings call
        // resets the flag to 0.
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
        // Accepts any variable id and reports it as set without storing the value, since this
        // class keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reporting no change means a field notification never triggers a rebind from this class.
        return false;
    }
}
