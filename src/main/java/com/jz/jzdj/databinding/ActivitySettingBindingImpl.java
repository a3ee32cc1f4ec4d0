/*
 * Maps twelve slots of the activity_setting layout: the root at 0 and eleven ids at 1 to 11. Nine
 * of them go to the superclass; cl_notice_cache and tv_notice are found but kept in no field.
 * Construction clears the root tag, registers the binding on the root and invalidates it. After
 * that, executeBindings only resets the dirty flags, since nothing is bound.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pellenex.ccdj.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customToolbar, 1);
    sViewsWithIds.put(R.id.si_user, 2);
    sViewsWithIds.put(R.id.cl_notice_cache, 3);
    sViewsWithIds.put(R.id.tv_notice, 4);
    sViewsWithIds.put(R.id.slb_notice, 5);
    sViewsWithIds.put(R.id.sl_cache, 6);
    sViewsWithIds.put(R.id.sl_custom, 7);
    sViewsWithIds.put(R.id.sl_feed_back, 8);
    sViewsWithIds.put(R.id.sl_about, 9);
    sViewsWithIds.put(R.id.sl_update, 10);
    sViewsWithIds.put(R.id.tv_logout, 11);
  }

  public ActivitySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass parameter order, not in slot order. For example, slot 9
    // (sl_about) goes to aboutItem before slot 6 (sl_cache) goes to cacheItem.
    super(bindingComponent, root, (com.jz.jzdj.app.widget.CustomToolBar) bindings[1], (com.jz.jzdj.ui.view.SettingItem) bindings[2], (com.jz.jzdj.ui.view.SettingItem) bindings[9], (com.jz.jzdj.ui.view.SettingItem) bindings[6], (com.jz.jzdj.ui.view.SettingItem) bindings[7], (com.jz.jzdj.ui.view.SettingItem) bindings[8], (com.jz.jzdj.ui.view.SettingItem) bindings[10], (com.jz.jzdj.ui.view.SlideButton) bindings[5], (android.widget.TextView) bindings[11]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value only has to be nonzero. requestRebind then leads to executeBindings, which
        // resets it to 0.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
