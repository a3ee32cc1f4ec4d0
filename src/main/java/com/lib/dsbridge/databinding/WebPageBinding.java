/*
 * Base binding for the web_page layout. Its static inflate and bind methods go through the default
 * binding component, and ViewDataBinding builds the concrete binding for that layout.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public abstract class WebPageBinding extends ViewDataBinding {
  public WebPageBinding(Object _bindingComponent, View _root) {
    // 0 is the number of observable fields this binding tracks.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so adding the view to root is left to ViewDataBinding.
    return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WebPageBinding bind(@NonNull View view) {
    // The cast assumes the mapped binding is a WebPageBinding; a null result stays null.
    return (WebPageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.web_page);
  }
}
