/*
 * Base binding for the holder_play_ad layout; it exposes no child view fields, only what
 * ViewDataBinding offers for the root. Both inflate overloads and bind go through ViewDataBinding
 * with the default component, which picks the concrete class from the layout id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class HolderPlayAdBinding extends ViewDataBinding {
  /**
   * Zero observed fields, since no part of this layout is watched for changes.
   */
  public HolderPlayAdBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static HolderPlayAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayAdBinding>inflateInternal(inflater, R.layout.holder_play_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params come from the layout's own root without a parent's
    // context.
    return ViewDataBinding.<HolderPlayAdBinding>inflateInternal(inflater, R.layout.holder_play_ad, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HolderPlayAdBinding bind(@NonNull View view) {
    return (HolderPlayAdBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_ad);
  }
}
