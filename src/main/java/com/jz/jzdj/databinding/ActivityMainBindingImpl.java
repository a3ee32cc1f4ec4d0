/*
 * Binds a RelativeLayout-rooted main screen to ActivityMainBinding. mapBindings fills a six-slot
 * array with the pager, the menu row and three menu items, and the private constructor casts them
 * into the superclass. It takes one variable through setVariable, and executeBindings only resets
 * the dirty flag.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.ui.viewmodel.MainViewModel;
import com.pellenex.ccdj.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id keeps its slot; the constructor's casts take main_mine from slot 5, main_paper
        // from slot 3 and main_report from slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 1);
        sViewsWithIds.put(R.id.main_menu, 2);
        sViewsWithIds.put(R.id.main_paper, 3);
        sViewsWithIds.put(R.id.main_report, 4);
        sViewsWithIds.put(R.id.main_mine, 5);
    }

    public ActivityMainBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (com.jz.jzdj.ui.view.MainMenu) bindings[5]
            , (com.jz.jzdj.ui.view.MainMenu) bindings[3]
            , (com.jz.jzdj.ui.view.MainMenu) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted, and any other id returns false. A non-null value of another type
        // throws ClassCastException at the cast, and the value is neither stored nor used to mark
        // the flag dirty.
        if (1 == variableId) {
            // The view model is accepted but not bound to any view.
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Runs after a requested rebind and simply marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
