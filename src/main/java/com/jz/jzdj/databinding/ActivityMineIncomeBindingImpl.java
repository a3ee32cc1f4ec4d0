/*
 * Finds the views of the activity_mine_income layout into a slot array, hands six of the slots to
 * the superclass fields and tracks a pending rebind in one dirty-flag word. Construction maps the
 * views, clears the root tag, registers the binding on the root and then invalidates it. Because
 * nothing is bound, executeBindings only clears the flags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pellenex.ccdj.R;

public class ActivityMineIncomeBindingImpl extends ActivityMineIncomeBinding {
  /**
   * Key is the view id and value is its slot in the bindings array. Slot 0 is the root, so the
   * size given to mapBindings is the highest slot plus one: 9 + 1 = 10.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customToolbar, 1);
    sViewsWithIds.put(R.id.cl_top, 2);
    sViewsWithIds.put(R.id.tv_gold_num, 3);
    sViewsWithIds.put(R.id.tv_gold_hint, 4);
    sViewsWithIds.put(R.id.tv_money_num, 5);
    sViewsWithIds.put(R.id.tv_money_hint, 6);
    sViewsWithIds.put(R.id.tv_get_money, 7);
    sViewsWithIds.put(R.id.magic_indicator, 8);
    sViewsWithIds.put(R.id.pager, 9);
  }

  public ActivityMineIncomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityMineIncomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the table above. For example, R.id.tv_gold_num maps to 3, so bindings[3]
    // becomes tvGoldNum. Slots 2, 4 and 6 are found but stored in no field.
    super(bindingComponent, root, (com.jz.jzdj.app.widget.CustomToolBar) bindings[1], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8], (androidx.viewpager2.widget.ViewPager2) bindings[9], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag is cleared first, and the binding is then stored on the root so it can be
    // looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to 0.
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
