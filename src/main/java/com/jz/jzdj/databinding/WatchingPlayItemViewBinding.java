/*
 * Wraps the inflated single play item, with a RelativeLayout root. bind requires an image child
 * and a text child before it builds the binding around the root. Both inflate overloads go through
 * bind.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellenex.ccdj.R;
import com.lib.common.widget.alpha.UIImageView;

public final class WatchingPlayItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public WatchingPlayItemViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchingPlayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchingPlayItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation. The explicit addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watching_play_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchingPlayItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_img;
      // The image view must be the UIImageView from com.lib.common.widget.alpha. A standard
      // ImageView under this id fails the cast.
      UIImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_txt;
      // Checked after play_img, so when both are absent the message names play_img.
      TextView playTxt = ViewBindings.findChildViewById(rootView, id);
      if (playTxt == null) {
        break missingId;
      }

      // Reached only with both children found. The root must be a RelativeLayout.
      return new WatchingPlayItemViewBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
