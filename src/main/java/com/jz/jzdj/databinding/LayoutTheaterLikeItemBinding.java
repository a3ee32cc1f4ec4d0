/*
 * Binding for the theater like item layout, which exposes no views of its own, so callers reach
 * the layout only through its root. The two inflate methods build the layout with the default
 * binding component, and the shorter one has no parent and does not attach. bind wraps a view
 * already inflated from this layout.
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

public abstract class LayoutTheaterLikeItemBinding extends ViewDataBinding {
  public LayoutTheaterLikeItemBinding(Object _bindingComponent, View _root) {
    // No observable field is tracked.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static LayoutTheaterLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTheaterLikeItemBinding>inflateInternal(inflater, R.layout.layout_theater_like_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTheaterLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutTheaterLikeItemBinding>inflateInternal(inflater, R.layout.layout_theater_like_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTheaterLikeItemBinding bind(@NonNull View view) {
    return (LayoutTheaterLikeItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_theater_like_item);
  }
}
