/*
 * Finds the activity_splash views into two slots, with the root at 0 and fl_content at 1, and
 * passes slot 1 to the superclass as contentFrame. Construction clears the root tag, registers the
 * binding on the root and invalidates it. With nothing bound, executeBindings only resets the
 * dirty flags and setVariable stores nothing.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pellenex.ccdj.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_content, 1);
  }

  public ActivitySplashBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Size 2 is the root slot plus the highest mapped slot, 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Done after clearing the root's tag, so the binding itself can later be looked up from the
    // root view.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
