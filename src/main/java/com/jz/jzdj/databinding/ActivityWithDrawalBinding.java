/*
 * Gives typed access to the activity_with_drawal layout's views: a title bar with back and
 * right-hand controls, the cash-remaining text and withdraw button, and two parallel groups of
 * icon, label and list marked Wx and Zfb. inflate builds the layout and bind wraps an existing
 * root, both through ViewDataBinding, which picks the implementation class by layout id. The
 * constructor only stores the twelve views it is handed, and the 0 given to super means no local
 * fields are observed.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellenex.ccdj.R;

public abstract class ActivityWithDrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final RecyclerView rvWx;

  @NonNull
  public final RecyclerView rvZfb;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvCashRemain;

  @NonNull
  public final TextView tvWithDrawal;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * Parameters follow the field order; any implementation must pass the twelve views exactly in
   * this order, since several share a type and a swap would not be caught by the compiler.
   */
  public ActivityWithDrawalBinding(Object _bindingComponent, View _root, ImageView ivWx, ImageView ivZfb, ConstraintLayout titleBar, RecyclerView rvWx, RecyclerView rvZfb, AppCompatImageView toolbarBack, TextView toolbarRight, TextView tvGetMore, TextView tvCashRemain, TextView tvWithDrawal, TextView tvWx, TextView tvZfb) {
    super(_bindingComponent, _root, 0);
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.titleBar = titleBar;
    this.rvWx = rvWx;
    this.rvZfb = rvZfb;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.tvGetMore = tvGetMore;
    this.tvCashRemain = tvCashRemain;
    this.tvWithDrawal = tvWithDrawal;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; with a null root no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityWithDrawalBinding>inflateInternal(inflater, R.layout.activity_with_drawal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityWithDrawalBinding>inflateInternal(inflater, R.layout.activity_with_drawal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWithDrawalBinding bind(@NonNull View view) {
    // view must be an activity_with_drawal root, since the lookup is made by that layout id before
    // the cast.
    return (ActivityWithDrawalBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_with_drawal);
  }
}
