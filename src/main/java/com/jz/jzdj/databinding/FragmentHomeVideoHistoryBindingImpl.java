/*
 * Concrete binding for fragment_home_video_history. It fetches the refresh layout and the list by
 * id and passes them to the abstract parent. No variables are bound, so one dirty flag is the only
 * state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pellenex.ccdj.R;

public class FragmentHomeVideoHistoryBindingImpl extends FragmentHomeVideoHistoryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Root in slot 0, refresh in slot 1, rv_video in slot 2, so mapBindings is asked for 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv_video, 2);
    }

    public FragmentHomeVideoHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentHomeVideoHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], the view with id rv_video, becomes rvVideo, and bindings[1] becomes
        // refresh. The root in slot 0 is cast to RelativeLayout, so the layout's root must be one.
        super(root
            , (RecyclerView) bindings[2]
            , (PageRefreshLayout) bindings[1]
            , bindingComponent
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root after its layout tag is cleared, letting later lookups
        // of the view find it.
        setRootTag(root);
        // Sets flag 0 in place of the all-ones start value and schedules the first pass, which
        // does nothing beyond clearing the flag.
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
            // Any id is accepted and dropped, since this layout has no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable is bound.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Guarded by the instance lock so it cannot interleave with the write in
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
