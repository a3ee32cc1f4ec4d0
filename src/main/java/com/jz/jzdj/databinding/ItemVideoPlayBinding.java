/*
 * Base binding for the item_video_play layout, exposing the root ConstraintLayout, the play image,
 * the seek bar and the TextureView as final fields. The concrete subclass supplies these views
 * from its mapped array through the constructor. Both inflate overloads and bind go through
 * ViewDataBinding with the default component, which selects that subclass for the layout id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class ItemVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * The TextureView that video frames are drawn into; it is fixed for the binding's lifetime.
   */
  @NonNull
  public final TextureView surface;

  /**
   * Parameter order is rootLayout, imgPlay, seekBar, surface; callers must pass the views in this
   * order, and it differs from the order of their slots in the subclass.
   */
  public ItemVideoPlayBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView imgPlay, AppCompatSeekBar seekBar,
      TextureView surface) {
    // 0 observed fields, so no observable data triggers rebinding for this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imgPlay = imgPlay;
    this.seekBar = seekBar;
    this.surface = surface;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and unattached; the caller must add it to a container
    // itself.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    return (ItemVideoPlayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_play);
  }
}
