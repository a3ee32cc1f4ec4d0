/*
 * Maps ten slots of the activity_short_video layout: the root at 0 and nine ids at 1 to 9. Seven
 * of them go to the superclass; ll_bottom and iv_arrow_up are found but not stored. A view model
 * is accepted under variable id 1. A pending rebind is tracked in one dirty-flag word, which
 * construction sets through invalidateAll and executeBindings clears.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.pellenex.ccdj.R;

public class ActivityShortVideoBindingImpl extends ActivityShortVideoBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.short_video_RV, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.ll_title, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_count, 5);
    sViewsWithIds.put(R.id.ll_bottom, 6);
    sViewsWithIds.put(R.id.ll_look, 7);
    sViewsWithIds.put(R.id.tv_title_b, 8);
    sViewsWithIds.put(R.id.iv_arrow_up, 9);
  }

  public ActivityShortVideoBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityShortVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 (short_video_RV) becomes videoList and slot 2 (iv_back) becomes backButton. The
    // remaining casts follow the same table: slot 7 becomes lookLayout, 3 titleLayout, 5
    // countText, 4 titleText and 8 titleTextB.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.LinearLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This binding sets 0x2 where the others set 0x1. Either value is nonzero, so
        // hasPendingBindings reports true until executeBindings runs.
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
    // Any other id returns false, telling the caller the variable was not accepted. For id 1, a
    // value of the wrong type fails the cast with a ClassCastException, while null passes it.
    if (1 == variableId) {
      // the view model is type-checked but not kept
      ShortVideoViewModel viewModel = (ShortVideoViewModel) variable;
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
