/*
 * Exposes the single frame container of the welfare web layout and the inflate and bind entry
 * points that create a binding for it through the data binding runtime with the default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class ActivityWelfareWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityWelfareWebBinding(Object _bindingComponent, View _root, FrameLayout container) {
    // No observed local fields, hence the 0.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not applied until the caller attaches it.
    return (ActivityWelfareWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_welfare_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ActivityWelfareWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_welfare_web, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWelfareWebBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating.
    return (ActivityWelfareWebBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_welfare_web);
  }
}
