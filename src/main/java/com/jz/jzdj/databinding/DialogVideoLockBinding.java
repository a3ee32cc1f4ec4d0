/*
 * Gives typed access to the dialog_video_lock layout through view binding. Both inflate overloads
 * funnel into bind. bind looks up seven required children under the root, in a fixed order: two
 * images, a linear layout, a relative layout and three text views. It wraps the root only when
 * every lookup succeeds, and otherwise throws naming the first missing id.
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

public final class DialogVideoLockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the root is retained; the seven children that bind checks are not kept as fields.
   */
  public DialogVideoLockBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false during inflation so that attachToParent alone decides whether the
    // view is added below, while the parent still shapes layout params.
    View root = inflater.inflate(R.layout.dialog_video_lock, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLockBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id tracks the current lookup, so a break leaves the failing id behind. If iv_close and
    // iv_tag are present but ll_lock_ad is not, id is R.id.ll_lock_ad and later lookups never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_lock_ad;
      // findChildViewById returns the view typed as the variable, so ll_lock_ad must be a
      // LinearLayout in the layout.
      LinearLayout llLockAd = ViewBindings.findChildViewById(rootView, id);
      if (llLockAd == null) {
        break missingId;
      }

      id = R.id.rl_look_ad_not;
      RelativeLayout rlLookAdNot = ViewBindings.findChildViewById(rootView, id);
      if (rlLookAdNot == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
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

      // Reached only once all seven children are found; the root must be a RelativeLayout for the
      // cast to succeed.
      return new DialogVideoLockBinding((RelativeLayout) rootView);
    }
    // getResourceName gives the resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
