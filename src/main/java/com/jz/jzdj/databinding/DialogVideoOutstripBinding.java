/*
 * Wraps an inflated dialog_video_outstrip layout whose root is a RelativeLayout, and exposes only
 * that root. Both inflate overloads go through the three-argument form, which inflates the layout
 * and hands the view to bind. Before it builds the object, bind checks that six child views exist
 * by ID, and if one is missing it throws with that view's resource name.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellenex.ccdj.R;

public final class DialogVideoOutstripBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogVideoOutstripBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoOutstripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoOutstripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters
    // and the view is added by hand below. A null parent with attachToParent true would throw on
    // addView.
    View root = inflater.inflate(R.layout.dialog_video_outstrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoOutstripBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the ID that was not found. The checks
    // run in the order shown, so with both iv_close and tv_title absent the message names
    // iv_close.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_lock_kb;
      LinearLayout llLockKb = ViewBindings.findChildViewById(rootView, id);
      if (llLockKb == null) {
        break missingId;
      }

      id = R.id.rl_kt_vip;
      RelativeLayout rlKtVip = ViewBindings.findChildViewById(rootView, id);
      if (rlKtVip == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lock_num;
      TextView tvLockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLockNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast fails if the root is not a
      // RelativeLayout.
      return new DialogVideoOutstripBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
