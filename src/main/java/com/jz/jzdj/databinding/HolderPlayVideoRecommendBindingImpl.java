/*
 * Concrete binding for holder_play_video_recommend. The root ConstraintLayout occupies slot 0 and
 * twenty-three id'd children fill slots 1 to 23 through one mapBindings walk. Nineteen of those
 * views go to the superclass constructor in its parameter order, and the rest are cast locally.
 * The constructor then clears the root tag, links the binding and schedules a rebind that only
 * resets the dirty flag, since there are no bound expressions.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public class HolderPlayVideoRecommendBindingImpl extends HolderPlayVideoRecommendBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is dirty at first (-1); invalidateAll sets it to 1 and executeBindings to 0, and
   * hasPendingBindings reports any nonzero value.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot indices follow insertion order, 1 to 23; for example, play_img is 17 and tv_hint is 23,
    // matching the casts in the constructor.
    sViewsWithIds.put(R.id.cl_container, 1);
    sViewsWithIds.put(R.id.cover_IV, 2);
    sViewsWithIds.put(R.id.ll_bottom_info, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_count, 5);
    sViewsWithIds.put(R.id.tv_look, 6);
    sViewsWithIds.put(R.id.ll_user_info, 7);
    sViewsWithIds.put(R.id.fl_head, 8);
    sViewsWithIds.put(R.id.uv_icon, 9);
    sViewsWithIds.put(R.id.iv_fav_add, 10);
    sViewsWithIds.put(R.id.iv_like, 11);
    sViewsWithIds.put(R.id.tv_like_count, 12);
    sViewsWithIds.put(R.id.iv_share, 13);
    sViewsWithIds.put(R.id.tv_share_count, 14);
    sViewsWithIds.put(R.id.cl_introduction, 15);
    sViewsWithIds.put(R.id.tv_next, 16);
    sViewsWithIds.put(R.id.play_img, 17);
    sViewsWithIds.put(R.id.tv_type, 18);
    sViewsWithIds.put(R.id.tv_rec_title, 19);
    sViewsWithIds.put(R.id.tv_introduction, 20);
    sViewsWithIds.put(R.id.tv_watch, 21);
    sViewsWithIds.put(R.id.tv_time, 22);
    sViewsWithIds.put(R.id.tv_hint, 23);
  }

  public HolderPlayVideoRecommendBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Array size 24 is slot 0 for the root plus the twenty-three mapped ids; the count must grow
    // with any id added above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  // Receives the views mapped before the superclass constructor runs.
  private HolderPlayVideoRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: cl_container (slot 1) comes
    // first, then cl_introduction (slot 15), and cover_IV (slot 2) comes last. Both uv_icon (slot
    // 9) and play_img (slot 17) must be UIImageView in the layout.
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (android.widget.FrameLayout) bindings[8], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[13], (com.lib.common.widget.alpha.UIImageView) bindings[17], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[21], (com.lib.common.widget.alpha.UIImageView) bindings[9], (android.widget.ImageView) bindings[2]);
    // Slots 3, 7, 19 and 23 are not given to the superclass; cast here along with slot 2, they
    // still make construction throw ClassCastException if the layout changes their types.
    ImageView coverImage = (ImageView) bindings[2];
    ConstraintLayout llBottomInfo = (ConstraintLayout) bindings[3];
    ConstraintLayout llUserInfo = (ConstraintLayout) bindings[7];
    TextView tvHint = (TextView) bindings[23];
    TextView tvRecTitle = (TextView) bindings[19];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first rebind only after the root is tagged, so executeBindings runs on a fully
    // linked binding.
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
    // Any variable id is accepted and nothing is stored, as the layout has none.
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
