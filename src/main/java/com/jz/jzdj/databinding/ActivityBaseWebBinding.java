/*
 * Gives typed access to the single WebView of the activity_base_web layout. A caller obtains it
 * from inflate, which builds the layout, or from bind, which wraps a root view already inflated;
 * ViewDataBinding chooses the implementation class by layout id. The 0 passed to super means no
 * local fields are observed.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

/** Binding for the activity_base_web layout: one WebView filling the screen. */
public abstract class ActivityBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ActivityBaseWebBinding(Object _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; with a null root no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseWebBinding bind(@NonNull View view) {
    // view must be an activity_base_web root for the lookup by layout id to return this type.
    return (ActivityBaseWebBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_base_web);
  }
}
