/*
 * Declares the data binding type for the dialog_recommend_video layout and exposes its close icon,
 * video list and "more" text view as final fields. The inflate overloads and bind all go through
 * ViewDataBinding with the default DataBindingComponent, which constructs the concrete subclass
 * for this layout id; that subclass fills the three fields through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellenex.ccdj.R;

public abstract class DialogRecommendVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView moreVideoText;

  /**
   * Passing 0 to the parent declares no observable local fields for this binding.
   */
  public DialogRecommendVideoBinding(Object _bindingComponent, View _root,
      ImageView closeIcon, RecyclerView videoList, TextView moreVideoText) {
    super(_bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.videoList = videoList;
    this.moreVideoText = moreVideoText;
  }

  @NonNull
  public static DialogRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container layout params are applied
    // to the root.
    return ViewDataBinding.<DialogRecommendVideoBinding>inflateInternal(inflater, R.layout.dialog_recommend_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view as a
    // child.
    return ViewDataBinding.<DialogRecommendVideoBinding>inflateInternal(inflater, R.layout.dialog_recommend_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRecommendVideoBinding bind(@NonNull View view) {
    // Expects the root view of an inflated dialog_recommend_video layout and casts the binding
    // that ViewDataBinding returns.
    return (DialogRecommendVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_recommend_video);
  }
}
