/*
 * Declares the base data binding type for layout_recommend_item. The library's concrete subclass
 * supplies the five child views through the constructor, and the static helpers inflate or bind
 * with the default component and cast the result.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;
import com.lib.common.widget.alpha.UIImageView;

/**
 * Binds layout_recommend_item and exposes play_img, tv_des, tv_fav_num, tv_title and tv_watch.
 */
public abstract class LayoutRecommendItemBinding extends ViewDataBinding {
  /**
   * Typed as UIImageView from the common widget library, not a plain ImageView.
   */
  @NonNull
  public final UIImageView playImg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFavNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  /**
   * Assignment follows parameter order: playImg, tvDes, tvFavNum, tvTitle, then tvWatch. Views
   * passed in a different order end up in the wrong fields without any error.
   */
  public LayoutRecommendItemBinding(Object _bindingComponent, View _root,
      UIImageView playImg, TextView tvDes, TextView tvFavNum, TextView tvTitle, TextView tvWatch) {
    // No observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.playImg = playImg;
    this.tvDes = tvDes;
    this.tvFavNum = tvFavNum;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @NonNull
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is inflated against root for layout params but left
    // detached.
    return (LayoutRecommendItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params.
    return (LayoutRecommendItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recommend_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRecommendItemBinding bind(@NonNull View view) {
    // Relies on the library mapping layout_recommend_item to a subclass of this type; otherwise
    // the cast fails.
    return (LayoutRecommendItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_recommend_item);
  }
}
