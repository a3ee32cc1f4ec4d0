/*
 * Wraps the inflated coin-gain record row, whose root is a LinearLayout. Inflation goes through
 * bind. bind requires five child views (account, coin tag, price, time and title) and stops at the
 * first one that is absent. The returned binding exposes only the root.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellenex.ccdj.R;

public final class MineCoinAddRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MineCoinAddRecordItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCoinAddRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCoinAddRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. The attach step is then
    // done explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_coin_add_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCoinAddRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. With both account_txt and time_txt missing, the exception
      // reports account_txt.
      id = R.id.account_txt;
      TextView accountTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt == null) {
        break missingId;
      }

      id = R.id.coin_tag;
      TextView coinTag = ViewBindings.findChildViewById(rootView, id);
      if (coinTag == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The title id comes from com.kwad.sdk.R rather than the app's own R, so the layout must use
      // that id for this check to pass.
      id = com.kwad.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child check succeeded.
      return new MineCoinAddRecordItemBinding((LinearLayout) rootView);
    }
    // Builds the error from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
