/*
 * Supplies the view references for the VIP pay item layout. The public constructor walks the
 * inflated tree once with mapBindings. The root lands in slot 0 and the eight views listed in
 * sViewsWithIds land in slots 1 to 8, and these are passed on to the superclass as typed
 * arguments. No variables are bound, so the dirty flag only records that a rebind was requested,
 * and executeBindings just clears it.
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

import com.jz.jzdj.ui.view.DrawLineTextView;
import com.pellenex.ccdj.R;

public class LayoutVipPayItemBindingImpl extends LayoutVipPayItemBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array. The slots must match the
     * casts in the private constructor; for example, R.id.price_o sits at slot 5, which is cast to
     * DrawLineTextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_layout, 1);
        sViewsWithIds.put(R.id.day_txt, 2);
        sViewsWithIds.put(R.id.price_txt, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.price_o, 5);
        sViewsWithIds.put(R.id.tv_price_hint, 6);
        sViewsWithIds.put(R.id.ic_top, 7);
        sViewsWithIds.put(R.id.tv_top, 8);
    }

    public LayoutVipPayItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 9 is one root slot plus the eight mapped ids, and null means no included-layout
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutVipPayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (DrawLineTextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, and attaches this binding to the root view so
        // later lookups on that view can find it.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables; any nonzero value makes
                // hasPendingBindings report true.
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
        // Accepts any variableId and ignores the value, since nothing here is bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use, so
        // the three stay consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
