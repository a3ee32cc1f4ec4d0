/*
 * View binding for item_theater_detail, without the data binding machinery. inflate creates the
 * layout, attaches it to the parent itself when asked, and passes the root to bind. bind confirms
 * that four required children exist before wrapping the root LinearLayout. It throws with the
 * resource name of the first child it cannot find.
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

public final class ItemTheaterDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemTheaterDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout params apply, but attachToParent is false here; attaching is
    // done below.
    View root = inflater.inflate(R.layout.item_theater_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before the lookup, so breaking out of this block leaves id holding the
    // first missing view; iv_lock is checked first, then iv_look, tv_num and tv_tag.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all four children are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemTheaterDetailBinding((LinearLayout) rootView);
    }
    // getResourceName turns the missing id into its full name, such as a package-qualified
    // id/tv_num, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
