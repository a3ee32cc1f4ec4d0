/*
 * Fills ActivityLoginBinding from a ConstraintLayout-rooted login screen. The public constructor
 * has mapBindings collect fourteen views by id into a fifteen-slot array. The private constructor
 * casts the needed slots into the superclass fields, tags the root and schedules a first rebind.
 * Its dirty flag is set by invalidateAll and cleared by executeBindings, which binds no data
 * because no variable or observed field exists.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellenex.ccdj.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_prefix, 3);
        sViewsWithIds.put(R.id.tv_val, 4);
        sViewsWithIds.put(R.id.tv_suffix, 5);
        sViewsWithIds.put(R.id.login_phone, 6);
        sViewsWithIds.put(R.id.ll_pwd, 7);
        sViewsWithIds.put(R.id.login_pwd, 8);
        sViewsWithIds.put(R.id.login_code, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.check_layout, 11);
        sViewsWithIds.put(R.id.check_btn, 12);
        sViewsWithIds.put(R.id.check_txt, 13);
        sViewsWithIds.put(R.id.mi_login_btn, 14);
    }

    public ActivityLoginBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 7 and 11 (tv_title, ll_pwd and check_layout) are filled by mapBindings but
        // passed to no field, so code must look those views up by id.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding as the root's tag lets DataBindingUtil.getBinding return it for
        // that root later.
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
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the same lock as hasPendingBindings means a concurrent check
        // sees either the pending state or the finished state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
