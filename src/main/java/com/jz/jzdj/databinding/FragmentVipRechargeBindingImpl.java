/*
 * Concrete binding for fragment_vip_recharge with no variables or expressions. The public
 * constructor has mapBindings fill a nine-slot array from the root, and the private constructor
 * casts each slot into the matching base field, clears the root's tag, registers the binding on
 * the root and marks it dirty. From then on mDirtyFlags alone tracks state: invalidateAll sets it
 * and requests a rebind, and executeBindings zeroes it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellenex.ccdj.R;

public class FragmentVipRechargeBindingImpl extends FragmentVipRechargeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are assigned by id here, and the constructor below reads them by these
        // numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marquee_view, 1);
        sViewsWithIds.put(R.id.rv_member_vip, 2);
        sViewsWithIds.put(R.id.cl_weixin_select, 3);
        sViewsWithIds.put(R.id.tv_wechat, 4);
        sViewsWithIds.put(R.id.tv_selected_wx, 5);
        sViewsWithIds.put(R.id.cl_zfb_select, 6);
        sViewsWithIds.put(R.id.tv_ali_pay, 7);
        sViewsWithIds.put(R.id.tv_selected_alipay, 8);
    }

    public FragmentVipRechargeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentVipRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: clWeixinSelect reads slot 3, clZfbSelect reads
        // slot 6, and tvWechat, the last argument, reads slot 4.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.gongwen.marqueen.SimpleMarqueeView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
