/*
 * Wraps an inflated layout_bottom_video_item tree whose root is a LinearLayout. Both inflate
 * overloads lead to bind, which checks iv_theater, tv_num and tv_title in that order, then returns
 * a binding that holds only the root.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellenex.ccdj.R;

public final class LayoutBottomVideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutBottomVideoItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out the root's layout params; attaching happens below, so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.layout_bottom_video_item, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view stops the checks. For example, if iv_theater is found but tv_num is
    // not, id is R.id.tv_num when control leaves this block.
    missingId: {
      id = R.id.iv_theater;
      ImageView ivTheater = ViewBindings.findChildViewById(rootView, id);
      if (ivTheater == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBottomVideoItemBinding((LinearLayout) rootView);
    }
    // The full resource name of the missing ID is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
