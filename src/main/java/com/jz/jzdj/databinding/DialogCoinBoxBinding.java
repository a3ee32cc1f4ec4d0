/*
 * Gives typed access to the close image and six text views of the dialog_coin_box layout. A caller
 * gets an instance in one of two ways: from an inflate method, which builds the view tree and
 * returns the binding tied to its root, or from bind on a root view that already exists. The
 * constructor fills the view fields once, and they are final afterwards.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class DialogCoinBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvImproveBtn;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitleEnd;

  @NonNull
  public final TextView tvTitleStart;

  public DialogCoinBoxBinding(Object _bindingComponent, View _root, ImageView ivClose, TextView tvCoin, TextView tvGiveUp, TextView tvImproveBtn, TextView tvRemark, TextView tvTitleEnd, TextView tvTitleStart) {
    // The 0 is the number of observed data fields. The layout binds no variables, so nothing is
    // watched for changes.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvGiveUp = tvGiveUp;
    this.tvImproveBtn = tvImproveBtn;
    this.tvRemark = tvRemark;
    this.tvTitleEnd = tvTitleEnd;
    this.tvTitleStart = tvTitleStart;
  }

  @NonNull
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it is the parent the layout is inflated against, and attachToRoot
    // decides whether the new tree is added to it at once.
    return ViewDataBinding.<DialogCoinBoxBinding>inflateInternal(inflater, R.layout.dialog_coin_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned binding's root view
    // itself.
    return ViewDataBinding.<DialogCoinBoxBinding>inflateInternal(inflater, R.layout.dialog_coin_box, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinBoxBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_coin_box layout, because the result is cast
    // straight to this type.
    return (DialogCoinBoxBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_box);
  }
}
