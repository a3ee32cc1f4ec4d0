/*
 * Wraps the inflated order record row, whose root is a LinearLayout. The inflate overloads produce
 * the view tree and delegate to bind. bind demands six child views (account, goods, order status,
 * order tag, price and time) before creating the binding. Any absent one produces a
 * NullPointerException naming the first missing id.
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

public final class MineOrderRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MineOrderRecordItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate step that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_order_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing child. id then keeps that child's id for the
    // message below.
    missingId: {
      id = R.id.account_txt;
      TextView accountTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt == null) {
        break missingId;
      }

      id = R.id.goods_txt;
      TextView goodsTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodsTxt == null) {
        break missingId;
      }

      // order_status is checked before order_tag, so when both are missing only order_status is
      // reported.
      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_tag;
      TextView orderTag = ViewBindings.findChildViewById(rootView, id);
      if (orderTag == null) {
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

      // The six found views are discarded, and the binding wraps just the root cast to
      // LinearLayout.
      return new MineOrderRecordItemBinding((LinearLayout) rootView);
    }
    // Resolves the failing id to its resource name. An id unknown to these resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
