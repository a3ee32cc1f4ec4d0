/*
 * Declares the data binding type for the dialog_video_lock_with_vip layout and exposes its two
 * clickable-area layouts and ad description text as final fields. The inflate overloads and bind
 * go through ViewDataBinding with the default DataBindingComponent, which builds the concrete
 * subclass for this layout id. That subclass fills the fields through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class DialogVideoLockWithVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lookAdLayout;

  @NonNull
  public final LinearLayout openVipPayLayout;

  @NonNull
  public final TextView adDescText;

  public DialogVideoLockWithVipBinding(Object _bindingComponent, View _root,
      LinearLayout lookAdLayout, LinearLayout openVipPayLayout,
      TextView adDescText) {
    // The 0 declares no observable local fields, so no property changes are watched.
    super(_bindingComponent, _root, 0);
    this.lookAdLayout = lookAdLayout;
    this.openVipPayLayout = openVipPayLayout;
    this.adDescText = adDescText;
  }

  @NonNull
  public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<DialogVideoLockWithVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<DialogVideoLockWithVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoLockWithVipBinding bind(@NonNull View view) {
    // Requires the root of an inflated dialog_video_lock_with_vip layout and casts the binding
    // that ViewDataBinding returns.
    return (DialogVideoLockWithVipBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_video_lock_with_vip);
  }
}
