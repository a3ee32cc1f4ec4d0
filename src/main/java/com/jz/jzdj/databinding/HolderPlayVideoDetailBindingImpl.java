/*
 * Concrete binding for holder_play_video_detail. The root ConstraintLayout and fifteen id'd
 * children are mapped into a 16-slot array, twelve of those views are handed to the superclass
 * constructor in its parameter order, and the remaining slots are cast locally. After the root is
 * tagged and linked, invalidateAll schedules a rebind that, with no expressions, only resets
 * mDirtyFlags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public class HolderPlayVideoDetailBindingImpl extends HolderPlayVideoDetailBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks every bit dirty; invalidateAll narrows it to 1 and executeBindings clears it to 0,
   * which is what hasPendingBindings tests.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here are the indices used in the constructor; for example, cover_IV is slot 15
    // and iv_auto_ad is slot 11.
    sViewsWithIds.put(R.id.cl_container, 1);
    sViewsWithIds.put(R.id.ll_user_info, 2);
    sViewsWithIds.put(R.id.fl_head, 3);
    sViewsWithIds.put(R.id.uv_icon, 4);
    sViewsWithIds.put(R.id.iv_fav_add, 5);
    sViewsWithIds.put(R.id.iv_like, 6);
    sViewsWithIds.put(R.id.tv_like_count, 7);
    sViewsWithIds.put(R.id.iv_share, 8);
    sViewsWithIds.put(R.id.tv_share_count, 9);
    sViewsWithIds.put(R.id.cl_auto_ad, 10);
    sViewsWithIds.put(R.id.iv_auto_ad, 11);
    sViewsWithIds.put(R.id.tv_auto_hint_start, 12);
    sViewsWithIds.put(R.id.tv_auto_hint_time, 13);
    sViewsWithIds.put(R.id.tv_auto_hint_end, 14);
    sViewsWithIds.put(R.id.cover_IV, 15);
  }

  public HolderPlayVideoDetailBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The array size 16 covers slot 0 for the root plus the fifteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // Receives the views mapped before the superclass constructor runs.
  private HolderPlayVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments must follow the superclass parameter order, not slot order. For example, slot 10
    // (cl_auto_ad) comes first and slot 15 (cover_IV) last. Each cast must match the view type in
    // the layout.
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (com.lib.common.widget.alpha.UIImageView) bindings[4], (android.widget.ImageView) bindings[15]);
    // Slots 3, 11 and 14 are not passed to the superclass; like slot 15, they are cast here, so a
    // type change in the layout still fails at construction with ClassCastException.
    ImageView coverImage = (ImageView) bindings[15];
    FrameLayout flHead = (FrameLayout) bindings[3];
    ImageView ivAutoAd = (ImageView) bindings[11];
    TextView tvAutoHintEnd = (TextView) bindings[14];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links this binding to the root after the root's own tag is cleared, so the view can later be
    // resolved back to this binding.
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
    // Reports any variable id as set and keeps nothing, as the layout defines no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, since no observable is registered.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
