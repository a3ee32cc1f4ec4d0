/*
 * Binds the four id-bearing views of layout_theater_follow_item, an ImageView and three TextViews,
 * to final fields set once by the constructor. inflate creates the tree with its binding, and bind
 * wraps one already inflated, each via ViewDataBinding with DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class LayoutTheaterFollowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThum;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes views in alphabetical field order (ivThum, tvAc, tvName, tvTip), which differs from the
   * slot order the implementation uses; 0 means no observed fields.
   */
  public LayoutTheaterFollowItemBinding(Object _bindingComponent, View _root, ImageView ivThum, TextView tvAc, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, 0);
    this.ivThum = ivThum;
    this.tvAc = tvAc;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static LayoutTheaterFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTheaterFollowItemBinding>inflateInternal(inflater, R.layout.layout_theater_follow_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, as inflate(inflater, null, false) would.
   */
  @NonNull
  public static LayoutTheaterFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutTheaterFollowItemBinding>inflateInternal(inflater, R.layout.layout_theater_follow_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTheaterFollowItemBinding bind(@NonNull View view) {
    return (LayoutTheaterFollowItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_theater_follow_item);
  }
}
