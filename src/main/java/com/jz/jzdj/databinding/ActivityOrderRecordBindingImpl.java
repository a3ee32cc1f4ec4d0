/*
 * Finds the activity_order_record views into an array of two slots, with the root at 0 and the
 * RecyclerView at 1, and passes slot 1 to the superclass. After construction the binding is
 * registered on its root and invalidated. Since no variables are bound, executeBindings only
 * clears the dirty flags, and setVariable reports success for any id without storing anything.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellenex.ccdj.R;

public class ActivityOrderRecordBindingImpl extends ActivityOrderRecordBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_record, 1);
  }

  public ActivityOrderRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Size 2 covers slot 0 for the root plus the highest mapped slot, 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ActivityOrderRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Written under the instance lock, as are the read in hasPendingBindings and the reset in
        // executeBindings. This lets a rebind requested on one thread and the reset done on
        // another see the same value.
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
