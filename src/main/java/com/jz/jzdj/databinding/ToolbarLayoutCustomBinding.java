/*
 * Wraps an inflated custom toolbar layout whose root is a FrameLayout. bind confirms three
 * children are present in order (the Toolbar, a back image and a title text) before returning a
 * binding around the root. Both inflate overloads route through bind, so every instance has passed
 * these checks.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellenex.ccdj.R;

public final class ToolbarLayoutCustomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ToolbarLayoutCustomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root, not the parent, is returned and
    // bound. It adds the root to the parent itself when requested.
    View root = inflater.inflate(R.layout.toolbar_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBar;
      // The view under toolBar must be an androidx Toolbar. A different view class with this id
      // causes ClassCastException at this assignment.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      // The back and title views are typed as AppCompat widgets, so plain ImageView or TextView
      // children with these ids would fail the cast.
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only the FrameLayout root is kept. Callers reach the toolbar children through getRoot.
      return new ToolbarLayoutCustomBinding((FrameLayout) rootView);
    }
    // id still holds whichever of the three ids was checked last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
