/*
 * Concrete binding for layout_recommend_item. The constructor maps the tree into a six-slot array
 * using the ID table, passes those slots to the parent constructor, clears the root tag and
 * registers itself on the root. Its dirty flags are set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, always under the instance lock.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;
import com.lib.common.widget.alpha.UIImageView;

public class LayoutRecommendItemBindingImpl extends LayoutRecommendItemBinding {

    /**
     * Maps each child view ID to its index in the bindings array, with index 0 taken by the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The order of these entries fixes the slots: play_img 1, tv_title 2, tv_des 3, tv_watch
        // 4, tv_fav_num 5.
        sViewsWithIds.put(R.id.play_img, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.tv_watch, 4);
        sViewsWithIds.put(R.id.tv_fav_num, 5);
    }

    /**
     * Begins with every bit set, so the binding is already pending before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutRecommendItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: one for the root and five for the mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the parameters as 1 play_img, 3 tv_des, 5 tv_fav_num, 2 tv_title and 4 tv_watch.
        // Changing the slot table means updating this list as well.
        super(bindingComponent, root
            , (UIImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough; no variables or observed fields need their own bits.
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
        // Holds no variables; any variableId is reported as set.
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
            // Leaves nothing pending until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
