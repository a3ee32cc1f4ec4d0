/*
 * Concrete binding for holder_play_ad: the RelativeLayout root fills slot 0 and cl_container slot
 * 1, and the constructor checks their types before requesting the first rebind. With no variables
 * or expressions, rebinding only resets mDirtyFlags, so hasPendingBindings stays true from
 * invalidateAll until executeBindings runs.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public class HolderPlayAdBindingImpl extends HolderPlayAdBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    // cl_container takes slot 1, so the mapped array has size 2.
    sViewsWithIds.put(R.id.cl_container, 1);
  }

  public HolderPlayAdBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped before the superclass constructor runs.
  private HolderPlayAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      );
    // The cast throws ClassCastException if cl_container is not a FrameLayout in the layout; the
    // view is kept in no field.
    FrameLayout container = (FrameLayout) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the scheduled rebind acts on a binding already linked to its root.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
      // Clears every dirty bit; a later invalidateAll is needed before hasPendingBindings reports
      // true again.
      mDirtyFlags = 0;
    }
  }
}
