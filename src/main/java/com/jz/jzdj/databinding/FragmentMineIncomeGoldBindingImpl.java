/*
 * Concrete binding for fragment_mine_income_gold. It locates the refresh layout and the list by id
 * and forwards them to the abstract parent. Nothing is data-bound, so a single dirty flag is the
 * only state. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pellenex.ccdj.R;

public class FragmentMineIncomeGoldBindingImpl extends FragmentMineIncomeGoldBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The id refresh takes slot 1 and rv_gold_list slot 2 after the root in slot 0, giving
        // mapBindings 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv_gold_list, 2);
    }

    public FragmentMineIncomeGoldBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentMineIncomeGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], the view with id rv_gold_list, becomes goldRecyclerView, and bindings[1],
        // the view with id refresh, becomes refreshLayout. The root in slot 0 must be a
        // ConstraintLayout for its cast to succeed.
        super(root
            , (RecyclerView) bindings[2]
            , (PageRefreshLayout) bindings[1]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view after its layout tag is cleared, so later lookups of
        // that root return this instance.
        setRootTag(root);
        // Overwrites the all-ones start value with flag 0 and requests the first, empty binding
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for any id and keeps nothing, as the layout has no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the instance lock ends the pass; hasPendingBindings then stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
