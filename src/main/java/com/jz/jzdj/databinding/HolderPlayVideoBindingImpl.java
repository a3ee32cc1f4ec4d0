/*
 * Concrete binding for holder_play_video. mapBindings walks the inflated tree once and places each
 * of sixteen id'd children in the slot given by sViewsWithIds, with the RelativeLayout root in
 * slot 0. The constructor casts each slot to its expected widget type, clears the root's tag,
 * links the binding to the root and schedules a first rebind. No expressions are bound, so the
 * dirty flag is the only state that a rebind changes.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;
import com.lib.common.widget.alpha.UIImageView;

public class HolderPlayVideoBindingImpl extends HolderPlayVideoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1, so every bit reads dirty; the constructor narrows it to 1 and executeBindings
   * clears it to 0.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run 1 through 16 in this order; with slot 0 for the root, mapBindings below needs an
    // array of 17. Adding an id means raising that count and giving the new view a fresh slot.
    sViewsWithIds.put(R.id.cl_container, 1);
    sViewsWithIds.put(R.id.cover_IV, 2);
    sViewsWithIds.put(R.id.cl_auto_ad, 3);
    sViewsWithIds.put(R.id.iv_auto_ad, 4);
    sViewsWithIds.put(R.id.tv_auto_hint_start, 5);
    sViewsWithIds.put(R.id.tv_auto_hint_time, 6);
    sViewsWithIds.put(R.id.tv_auto_hint_end, 7);
    sViewsWithIds.put(R.id.cl_introduction, 8);
    sViewsWithIds.put(R.id.tv_next, 9);
    sViewsWithIds.put(R.id.play_img, 10);
    sViewsWithIds.put(R.id.tv_type, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.tv_introduction, 13);
    sViewsWithIds.put(R.id.tv_watch, 14);
    sViewsWithIds.put(R.id.tv_time, 15);
    sViewsWithIds.put(R.id.tv_hint, 16);
  }

  public HolderPlayVideoBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  // Receives the views mapped before the superclass constructor runs.
  private HolderPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      );
    // Each cast names the widget type the layout must use at that slot; for example, slot 3
    // (cl_auto_ad) must be a ConstraintLayout and slot 1 (cl_container) a FrameLayout, or
    // construction throws ClassCastException. None of these views is kept in a field.
    ConstraintLayout clAutoAd = (ConstraintLayout) bindings[3];
    FrameLayout clContainer = (FrameLayout) bindings[1];
    ConstraintLayout clIntroduction = (ConstraintLayout) bindings[8];
    ImageView coverImage = (ImageView) bindings[2];
    ImageView ivAutoAd = (ImageView) bindings[4];
    // play_img at slot 10 is expected to be the library's UIImageView rather than a plain
    // ImageView.
    UIImageView playImg = (UIImageView) bindings[10];
    TextView tvAutoHintEnd = (TextView) bindings[7];
    TextView tvAutoHintStart = (TextView) bindings[5];
    TextView tvAutoHintTime = (TextView) bindings[6];
    TextView tvHint = (TextView) bindings[16];
    TextView tvIntroduction = (TextView) bindings[13];
    TextView tvNext = (TextView) bindings[9];
    TextView tvTime = (TextView) bindings[15];
    TextView tvTitle = (TextView) bindings[12];
    TextView tvType = (TextView) bindings[11];
    TextView tvWatch = (TextView) bindings[14];
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and asks the library to run executeBindings later, after the root is
    // already tagged.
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
    // Always returns true without storing anything, since the layout has no variables to receive.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
