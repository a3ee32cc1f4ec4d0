/*
 * Concrete binding for fragment_coin_recharge. The constructor looks up nineteen IDs in one pass
 * over the inflated tree, fills a twenty-slot array with the ConstraintLayout root at slot 0, and
 * hands thirteen of those views to the base fields by slot. After tagging the root it calls
 * invalidateAll, so a rebind is pending from the start. executeBindings only clears the dirty flag
 * and updates no view.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellenex.ccdj.R;

public class FragmentCoinRechargeBindingImpl extends FragmentCoinRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These entries fix the slot numbers the casts below read; for example, cl_weixin_select
        // at slot 14 becomes the clWeixinSelect argument. Reordering or inserting an ID shifts the
        // slots, and the casts must change to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.tv_balance_hint, 2);
        sViewsWithIds.put(R.id.tv_balance_num, 3);
        sViewsWithIds.put(R.id.tv_balance_unit, 4);
        sViewsWithIds.put(R.id.marquee_view, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.rv_kb, 7);
        sViewsWithIds.put(R.id.cl_show_tips, 8);
        sViewsWithIds.put(R.id.tv_tips_title, 9);
        sViewsWithIds.put(R.id.iv_tips_icon, 10);
        sViewsWithIds.put(R.id.coin_tips, 11);
        sViewsWithIds.put(R.id.tv_pay, 12);
        sViewsWithIds.put(R.id.ll_pay_select, 13);
        sViewsWithIds.put(R.id.cl_weixin_select, 14);
        sViewsWithIds.put(R.id.iv_wx, 15);
        sViewsWithIds.put(R.id.tv_wx, 16);
        sViewsWithIds.put(R.id.cl_zfb_select, 17);
        sViewsWithIds.put(R.id.iv_zfb, 18);
        sViewsWithIds.put(R.id.tv_zfb, 19);
    }

    public FragmentCoinRechargeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 slots: the 19 mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCoinRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view of another type, for example if slot 5 is not a
        // SimpleMarqueeView, construction throws ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.gongwen.marqueen.SimpleMarqueeView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's layout tag was cleared just
        // above.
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
        // Reads the flag under the same lock used when it is written, so a flag set by a
        // concurrent invalidateAll is seen.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
