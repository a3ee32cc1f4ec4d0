/*
 * Completes the about-us binding: it collects the layout's views once, hands them to the parent
 * class and tracks whether a rebind is pending. executeBindings sets no view values, so the dirty
 * flag is only set by invalidateAll and cleared again when bindings run. sViewsWithIds maps each
 * view id to its slot in the array that mapBindings fills, with slot 0 left for the root
 * LinearLayout.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellenex.ccdj.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 must match the indexes read in the private constructor; for example
        // R.id.account_info is put at 2, and bindings[2] becomes accountInfo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 1);
        sViewsWithIds.put(R.id.account_info, 2);
        sViewsWithIds.put(R.id.small_title, 3);
        sViewsWithIds.put(R.id.user_manual, 4);
        sViewsWithIds.put(R.id.cl_action, 5);
        sViewsWithIds.put(R.id.cl_share_list, 6);
    }

    public ActivityAboutUsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 is the array size: the root at slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.jz.jzdj.ui.view.SettingItem) bindings[2]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[5]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[6]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, leaving only bit 0 set and
        // asking for a rebind.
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
            // Any set bit, such as the 0x1L left by invalidateAll, means executeBindings has not
            // yet run since the last invalidation.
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
        // Only clears the flags; with nothing bound there is no view to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
