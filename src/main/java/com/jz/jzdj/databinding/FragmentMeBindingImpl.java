/*
 * Concrete binding for the fragment_me layout. It resolves 40 views by id, then passes the views
 * the parent class takes, in that class's own parameter order. The layout binds no variables or
 * expressions, so the only state is one dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. Each view's class
 * is fixed by the casts in the private constructor, so the layout's view types and these casts
 * must match.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.jzdj.ui.view.WatchingPlayView;
import com.pellenex.ccdj.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered 1 to 40 in the order listed, with slot 0 kept for the root. Inserting
        // an id in the middle shifts every later slot and every index used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_login, 1);
        sViewsWithIds.put(R.id.cv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_user_id, 4);
        sViewsWithIds.put(R.id.iv_vip_tag, 5);
        sViewsWithIds.put(R.id.vip_layout, 6);
        sViewsWithIds.put(R.id.member_txt, 7);
        sViewsWithIds.put(R.id.tv_add_vip, 8);
        sViewsWithIds.put(R.id.account_layout, 9);
        sViewsWithIds.put(R.id.account_txt, 10);
        sViewsWithIds.put(R.id.iv_coin_tag, 11);
        sViewsWithIds.put(R.id.coin_num, 12);
        sViewsWithIds.put(R.id.add_price_btn, 13);
        sViewsWithIds.put(R.id.cl_welfare, 14);
        sViewsWithIds.put(R.id.welfare_bg_bottom, 15);
        sViewsWithIds.put(R.id.welfare_bg_top, 16);
        sViewsWithIds.put(R.id.tv_welfare_tag, 17);
        sViewsWithIds.put(R.id.tv_welfare_tag_right, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.tv_gold_num, 20);
        sViewsWithIds.put(R.id.tv_gold_tag, 21);
        sViewsWithIds.put(R.id.tv_money_num, 22);
        sViewsWithIds.put(R.id.tv_money_tag, 23);
        sViewsWithIds.put(R.id.tv_get_gold, 24);
        sViewsWithIds.put(R.id.tv_get_gold_tips, 25);
        sViewsWithIds.put(R.id.tv_get_gold_tips_num, 26);
        sViewsWithIds.put(R.id.tv_get_gold_tips_coin, 27);
        sViewsWithIds.put(R.id.cl_watching, 28);
        sViewsWithIds.put(R.id.watching_tag, 29);
        sViewsWithIds.put(R.id.watchingPlayView, 30);
        sViewsWithIds.put(R.id.cl_record, 31);
        sViewsWithIds.put(R.id.iv_record, 32);
        sViewsWithIds.put(R.id.rv_record, 33);
        sViewsWithIds.put(R.id.cl_give_up, 34);
        sViewsWithIds.put(R.id.iv_give_up_btn, 35);
        sViewsWithIds.put(R.id.give_up_btn, 36);
        sViewsWithIds.put(R.id.iv_listitem_express, 37);
        sViewsWithIds.put(R.id.cl_title, 38);
        sViewsWithIds.put(R.id.tv_title, 39);
        sViewsWithIds.put(R.id.iv_setting, 40);
    }

    public FragmentMeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 41 passed to mapBindings is the 40 listed ids plus the root; a smaller count would
        // leave no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. The first is slot 9
        // (account_layout), the second slot 13 (add_price_btn), the third slot 34 (cl_give_up), 24
        // views in all. Each cast checks the inflated view's class, so changing a view's type in
        // the layout without updating its cast here fails with ClassCastException at construction.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[37]
            , (ImageView) bindings[40]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (WatchingPlayView) bindings[30]
            , (ImageView) bindings[15]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The ConstraintLayout root in slot 0 has had its layout tag cleared; this stores the
        // binding on it so later lookups of the root return this instance.
        setRootTag(root);
        // Runs last so the all-ones value from the field initializer becomes just flag 0 before
        // the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock so it does not race with the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after construction this stays true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id without storing it; the layout declares no variables to
            // set.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate; clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
