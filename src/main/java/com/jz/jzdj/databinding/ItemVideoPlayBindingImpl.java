/*
 * Concrete binding for item_video_play. mapBindings places the root in slot 0 and surface,
 * img_play and seek_bar in slots 1 to 3, and the constructor passes all four to the base class
 * fields. After that the root tag is cleared, the binding is linked to the root and a rebind is
 * scheduled; with no expressions bound, a rebind only resets mDirtyFlags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks all bits dirty until invalidateAll sets 1; executeBindings returns it to 0.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow insertion order: surface 1, img_play 2, seek_bar 3.
    sViewsWithIds.put(R.id.surface, 1);
    sViewsWithIds.put(R.id.img_play, 2);
    sViewsWithIds.put(R.id.seek_bar, 3);
  }

  public ItemVideoPlayBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 4 is slot 0 for the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped before the superclass constructor runs.
  private ItemVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root itself (slot 0) becomes rootLayout, and slot 1 (surface) is passed last to match
    // the base constructor's order.
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatSeekBar) bindings[3], (android.view.TextureView) bindings[1]);
    // Runs after super so rootLayout is already assigned; it is the same view as root.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Always reports the variable as set and keeps nothing, since the layout declares no
    // variables.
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
}
