/*
 * Exposes nineteen views of the holder_play_video_recommend layout as final fields: two
 * FrameLayouts, a ConstraintLayout, four ImageViews, two UIImageViews and ten TextViews. Each is
 * set once in the constructor. The static inflate methods create the tree and binding together,
 * and bind wraps an inflated tree, all through ViewDataBinding using DataBindingUtil's default
 * component.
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

public abstract class HolderPlayVideoRecommendBinding extends ViewDataBinding {
  /**
   * Listed first, ahead of the otherwise alphabetical fields, and the constructor takes it first
   * as well.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ConstraintLayout clIntroduction;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  /**
   * playImg and uvIcon are UIImageView instances, not plain ImageViews.
   */
  @NonNull
  public final UIImageView playImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final UIImageView uvIcon;

  @NonNull
  public final ImageView ivCover;

  /**
   * A subclass must supply the views in this exact order: itemLayout, then the alphabetical run,
   * then uvIcon and ivCover. Mixing up two TextView arguments still compiles but binds the wrong
   * views. The 0 declares no observed fields.
   */
  public HolderPlayVideoRecommendBinding(Object _bindingComponent, View _root, FrameLayout itemLayout, ConstraintLayout clIntroduction, FrameLayout flHead, ImageView ivCollect, ImageView ivLike, ImageView ivShare, UIImageView playImg, TextView tvCount, TextView tvIntroduction, TextView tvLikeCount, TextView tvLook, TextView tvNext, TextView tvShareCount, TextView tvTime, TextView tvTitle, TextView tvType, TextView tvWatch, UIImageView uvIcon, ImageView ivCover) {
    super(_bindingComponent, _root, 0);
    this.itemLayout = itemLayout;
    this.clIntroduction = clIntroduction;
    this.flHead = flHead;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.playImg = playImg;
    this.tvCount = tvCount;
    this.tvIntroduction = tvIntroduction;
    this.tvLikeCount = tvLikeCount;
    this.tvLook = tvLook;
    this.tvNext = tvNext;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWatch = tvWatch;
    this.uvIcon = uvIcon;
    this.ivCover = ivCover;
  }

  @NonNull
  public static HolderPlayVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoRecommendBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false), so the returned root is detached and not yet inside
   * any parent.
   */
  @NonNull
  public static HolderPlayVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoRecommendBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires the root of a holder_play_video_recommend tree; the base result is cast to this type.
   */
  public static HolderPlayVideoRecommendBinding bind(@NonNull View view) {
    return (HolderPlayVideoRecommendBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_recommend);
  }
}
