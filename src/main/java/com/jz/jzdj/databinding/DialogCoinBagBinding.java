/*
 * Gives typed access to the dialog_coin_bag layout's views: a close icon, a button row with its
 * title, the coin text, two title parts, a remark and a give-up text. inflate builds the layout
 * and bind wraps an existing root; ViewDataBinding chooses the implementation class by layout id.
 * The constructor stores each view it receives, and the 0 passed to super means no local fields
 * are observed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class DialogCoinBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llImproveBtn;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvImproveTitle;

  @NonNull
  public final TextView tvTitleStart;

  @NonNull
  public final TextView tvTitleEnd;

  /**
   * Six of the eight views are TextViews, so an implementation must keep this argument order; a
   * swap would compile and show text in the wrong place.
   */
  public DialogCoinBagBinding(Object _bindingComponent, View _root, ImageView ivClose, LinearLayout llImproveBtn, TextView tvCoin, TextView tvGiveUp, TextView tvRemark, TextView tvImproveTitle, TextView tvTitleStart, TextView tvTitleEnd) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.llImproveBtn = llImproveBtn;
    this.tvCoin = tvCoin;
    this.tvGiveUp = tvGiveUp;
    this.tvRemark = tvRemark;
    this.tvImproveTitle = tvImproveTitle;
    this.tvTitleStart = tvTitleStart;
    this.tvTitleEnd = tvTitleEnd;
  }

  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; a null root gives it no parent layout params.
    return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits a dialog, which takes the returned root as its content rather than a parent it is
    // attached to.
    return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinBagBinding bind(@NonNull View view) {
    // The view must be a dialog_coin_bag root, since the binding is found by that layout id.
    return (DialogCoinBagBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_bag);
  }
}
