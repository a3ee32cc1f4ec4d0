/*
 * Base binding for the fragment_welfare_web layout, exposing the layout's one DWebView child as
 * webView. The two inflate overloads and bind all delegate to ViewDataBinding with the default
 * binding component, which builds the concrete subclass for this layout id. The one-argument
 * inflate passes a null parent and false, so the view is created detached.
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
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public abstract class FragmentWelfareWebBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webView;

  /**
   * Passes 0 as the count of observed fields because nothing in this layout is watched; webView is
   * set once here and is final.
   */
  public FragmentWelfareWebBinding(Object _bindingComponent, View _root, DWebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWelfareWebBinding>inflateInternal(inflater, R.layout.fragment_welfare_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWelfareWebBinding>inflateInternal(inflater, R.layout.fragment_welfare_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWelfareWebBinding bind(@NonNull View view) {
    // The cast assumes the view came from fragment_welfare_web, so the lookup yields this binding
    // type.
    return (FragmentWelfareWebBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welfare_web);
  }
}
