/*
 * Wraps an inflated layout_main_menu tree rooted at a ConstraintLayout. The inflate overloads lead
 * to bind, which checks for icon_menu and tv_menu in turn, fails on the first one missing and
 * otherwise returns a binding around the root alone.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellenex.ccdj.R;

public final class LayoutMainMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutMainMenuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the false flag leaves attaching to the next step.
    View root = inflater.inflate(R.layout.layout_main_menu, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps the last assigned id. For example, if icon_menu is present but tv_menu is
    // absent, the message reports tv_menu.
    missingId: {
      id = R.id.icon_menu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // Expects a ConstraintLayout root; any other type fails the cast.
      return new LayoutMainMenuBinding((ConstraintLayout) rootView);
    }
    // getResourceName produces the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
