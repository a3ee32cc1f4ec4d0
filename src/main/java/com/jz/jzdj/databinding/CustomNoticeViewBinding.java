/*
 * Wraps the custom notice layout in a view binding after checking that its three required children
 * are present, and reports the first absent one by resource name in a NullPointerException. The
 * binding holds only the root, which must be a RelativeLayout.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

/**
 * Mixes two R classes. custom and title come from com.kwad.sdk.R, while iv_img and the layout come
 * from com.pellenex.ccdj.R.
 */
public final class CustomNoticeViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CustomNoticeViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(com.pellenex.ccdj.R.layout.custom_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoticeViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run custom, iv_img, title in that order; id keeps the value set just before a failed
    // lookup, so the message names that view.
    missingId: {
      id = R.id.custom;
      TextView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = com.pellenex.ccdj.R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomNoticeViewBinding((RelativeLayout) rootView);
    }
    // Resolves the numeric id to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
