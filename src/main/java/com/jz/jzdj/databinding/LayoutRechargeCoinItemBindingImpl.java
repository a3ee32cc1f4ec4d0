/*
 * Concrete binding for layout_recharge_coin_item. It resolves the view tree into a nine-slot array
 * using the ID table and hands the slots to the parent constructor in that constructor's parameter
 * order, then tags the root and marks itself dirty. A single dirty-flag field, guarded by the
 * instance lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.DrawLineTextView;
import com.pellenex.ccdj.R;

public class LayoutRechargeCoinItemBindingImpl extends LayoutRechargeCoinItemBinding {

    /**
     * Slot numbers are positions in the bindings array; slot 0 is reserved for the root
     * ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed here, not the field order: k_layout is 1, price is 2, and
        // so on up to iv_type at 8.
        sViewsWithIds.put(R.id.k_layout, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.price_txt, 3);
        sViewsWithIds.put(R.id.price_line_hint, 4);
        sViewsWithIds.put(R.id.price_line, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.iv_coin_tag, 7);
        sViewsWithIds.put(R.id.iv_type, 8);
    }

    /**
     * All bits are set at the start, so a pending rebind is reported until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutRechargeCoinItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots hold the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Arguments are read by slot, not in sequence. For example, ivCoinTag comes from slot 7
     * (iv_coin_tag) and kLayout from slot 1, so any change to the ID table must be matched here.
     */
    private LayoutRechargeCoinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (DrawLineTextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since this layout binds no variables.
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
        // Keeps no variable and reports true for any variableId.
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
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
