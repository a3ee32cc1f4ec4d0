/*
 * Binds the activity_base layout: a LinearLayout root holding the FrameLayout baseContentView.
 * Both inflate overloads end in bind, so every path checks that the required child exists.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

/**
 * A view binding representing the layout {@code activity_base.xml}.
 */
public final class ActivityBaseBinding implements ViewBinding {

  @NonNull
  public final LinearLayout baseRootView;

  @NonNull
  public final FrameLayout baseContentView;

  public ActivityBaseBinding(@NonNull LinearLayout baseRootView, @NonNull FrameLayout baseContentView) {
    this.baseRootView = baseRootView;
    this.baseContentView = baseContentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return baseRootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked, so root is always the
    // inflated view that bind casts. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    FrameLayout baseContentView = ViewBindings.findChildViewById(rootView, R.id.baseContentView);
    // A layout without this id fails at once, with an exception that names the missing id
    // resource.
    if (baseContentView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.baseContentView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException.
    return new ActivityBaseBinding((LinearLayout) rootView, baseContentView);
  }
}
