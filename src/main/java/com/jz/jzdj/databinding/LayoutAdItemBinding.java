/*
 * Abstract binding for layout_ad_item. Its static helpers inflate or bind through the data binding
 * library using the default component, and cast the result to this type. The library supplies the
 * concrete subclass.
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

public abstract class LayoutAdItemBinding extends ViewDataBinding {
  public LayoutAdItemBinding(Object _bindingComponent, View _root) {
    // Zero is the count of observable local fields, so this binding watches none.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static LayoutAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; the component is whatever
    // DataBindingUtil currently holds as its default.
    return (LayoutAdItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ad_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return (LayoutAdItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ad_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAdItemBinding bind(@NonNull View view) {
    return (LayoutAdItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_ad_item);
  }
}
