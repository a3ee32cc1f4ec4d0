/*
 * Finds the three id'd views of the withdrawal item layout in one pass with mapBindings and passes
 * them to LayoutWithDrawalItemBinding. With no bound variables, mDirtyFlags only tracks whether a
 * rebind was requested, and executeBindings simply clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pellenex.ccdj.R;

public class LayoutWithDrawalItemBindingImpl extends LayoutWithDrawalItemBinding {

    /**
     * Gives tv_money slot 2 and tv_hint slot 3. This is why the private constructor passes
     * bindings[3] as hintText and bindings[2] as moneyText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
    }

    public LayoutWithDrawalItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 4 is the root at slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutWithDrawalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The FrameLayout root at slot 0 has just had its tag cleared, and this call attaches this
        // binding to it.
        setRootTag(root);
        // Sets the dirty flag so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock as invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the superclass gets a count of 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
