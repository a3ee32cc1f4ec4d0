/*
 * Holds final references to twelve views of the holder_play_video_detail layout, among them two
 * ConstraintLayouts, a FrameLayout, four ImageViews, four TextViews and a UIImageView. The
 * constructor assigns each one once; inflate builds the tree and binding together, and bind wraps
 * an existing tree, both through ViewDataBinding with DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIImageView;
import com.pellenex.ccdj.R;

public abstract class HolderPlayVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAutoAd;

  @NonNull
  public final FrameLayout clickView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as a ConstraintLayout, so callers work with it through ConstraintLayout APIs.
   */
  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final TextView tvAutoHintStart;

  @NonNull
  public final TextView tvAutoHintTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final UIImageView uvIcon;

  @NonNull
  public final ImageView ivCover;

  /**
   * Arguments follow field order, with ivCover after uvIcon at the end; a subclass must pass views
   * in this sequence. The 0 declares no observed fields.
   */
  public HolderPlayVideoDetailBinding(Object _bindingComponent, View _root, ConstraintLayout clAutoAd, FrameLayout clickView, ImageView ivFollow, ImageView ivLike, ImageView ivShare, ConstraintLayout llUserInfo, TextView tvAutoHintStart, TextView tvAutoHintTime, TextView tvLikeCount, TextView tvShareCount, UIImageView uvIcon, ImageView ivCover) {
    super(_bindingComponent, _root, 0);
    this.clAutoAd = clAutoAd;
    this.clickView = clickView;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llUserInfo = llUserInfo;
    this.tvAutoHintStart = tvAutoHintStart;
    this.tvAutoHintTime = tvAutoHintTime;
    this.tvLikeCount = tvLikeCount;
    this.tvShareCount = tvShareCount;
    this.uvIcon = uvIcon;
    this.ivCover = ivCover;
  }

  @NonNull
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent and no attachment, the root's
   * layout params are not resolved against a container.
   */
  @NonNull
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_video_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a holder_play_video_detail tree and casts the base result to this type.
   */
  public static HolderPlayVideoDetailBinding bind(@NonNull View view) {
    return (HolderPlayVideoDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_detail);
  }
}
