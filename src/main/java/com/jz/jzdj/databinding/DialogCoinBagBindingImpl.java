/*
 * Populates the coin bag dialog binding from the inflated view tree and tracks pending rebinds
 * with one dirty flag. The constructor maps ten tagged views plus the root, passes eight of them
 * to the parent, then invalidates so a rebind is scheduled. executeBindings has no expressions, so
 * it only clears the flag that hasPendingBindings reports.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellenex.ccdj.R;

public class DialogCoinBagBindingImpl extends DialogCoinBagBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids occupy slots 1 to 10 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.gradient_bg, 2);
        sViewsWithIds.put(R.id.iv_coin_img, 3);
        sViewsWithIds.put(R.id.tv_title_tips1, 4);
        sViewsWithIds.put(R.id.tv_coin_count, 5);
        sViewsWithIds.put(R.id.tv_title_tips2, 6);
        sViewsWithIds.put(R.id.ll_improve_btn, 7);
        sViewsWithIds.put(R.id.tv_improve_count_tip, 8);
        sViewsWithIds.put(R.id.tv_improve_count, 9);
        sViewsWithIds.put(R.id.tv_give_up, 10);
    }
    public long dirtyFlags = -1L;

    public DialogCoinBagBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 = root slot plus ten ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogCoinBagBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts follow the parent's parameter order; e.g. ll_improve_btn at slot 7 is the second
        // view argument, as a LinearLayout.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this 64-bit write atomic and visible to invalidateAll and
        // hasPendingBindings on other threads.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
