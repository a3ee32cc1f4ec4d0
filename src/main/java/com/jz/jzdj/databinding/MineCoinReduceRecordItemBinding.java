/*
 * Wraps the inflated coin-spend record row, with a LinearLayout root. It checks the same five
 * child ids as the coin-gain row but inflates its own layout resource. bind verifies each child in
 * turn and throws on the first one missing. Only the root is held by the resulting binding.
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

public final class MineCoinReduceRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MineCoinReduceRecordItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCoinReduceRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCoinReduceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout differs from the coin-gain row's; the required ids are identical.
    View root = inflater.inflate(R.layout.mine_coin_reduce_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding, whether inflated here or bound from an existing view, passes the same
    // presence checks.
    return bind(root);
  }

  @NonNull
  public static MineCoinReduceRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks fixes which id is named when several are absent, for example coin_tag
    // before price_txt.
    missingId: {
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

      // The title id is resolved from com.kwad.sdk.R, not from the app's R class.
      id = com.kwad.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all five children found. A root of another type fails here with
      // ClassCastException.
      return new MineCoinReduceRecordItemBinding((LinearLayout) rootView);
    }
    // Converts the id left in id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
