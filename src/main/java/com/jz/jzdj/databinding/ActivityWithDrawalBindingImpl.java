/*
 * Builds the withdrawal screen binding from its inflated view tree: mapBindings collects the root
 * and fourteen id-tagged views into one array, and the private constructor casts the slots the
 * parent takes into its fields. With no variables or observed fields, the binding's only state is
 * dirtyFlags, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellenex.ccdj.R;

public class ActivityWithDrawalBindingImpl extends ActivityWithDrawalBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 14, each an index into the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.toolbarBack, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.toolbarRight, 4);
        sViewsWithIds.put(R.id.tv_money_hint, 5);
        sViewsWithIds.put(R.id.tv_money_num, 6);
        sViewsWithIds.put(R.id.tv_get_more, 7);
        sViewsWithIds.put(R.id.iv_wx, 8);
        sViewsWithIds.put(R.id.tv_wx, 9);
        sViewsWithIds.put(R.id.rv_wx, 10);
        sViewsWithIds.put(R.id.iv_zfb, 11);
        sViewsWithIds.put(R.id.tv_zfb, 12);
        sViewsWithIds.put(R.id.rv_zfb, 13);
        sViewsWithIds.put(R.id.tv_with_drawal, 14);
    }
    /**
     * Shared by the three lifecycle methods below, each of which reads or writes it under the
     * instance lock.
     */
    public long dirtyFlags = -1L;

    public ActivityWithDrawalBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 = root at slot 0 plus the 14 ids above.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityWithDrawalBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order: iv_wx at 8 comes first
        // and iv_zfb at 11 second; if a view's type in the layout changes, its cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
