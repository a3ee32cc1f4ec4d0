/*
 * Gives typed access to the close image and four text views of the dialog_coin_new_user layout. An
 * instance comes from inflate, which builds the tree from the layout, or from bind on an existing
 * root. The constructor assigns the fields once, and they stay final.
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

public abstract class DialogCoinNewUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvImproveBtn;

  @NonNull
  public final TextView tvTitleEnd;

  @NonNull
  public final TextView tvTitleStart;

  public DialogCoinNewUserBinding(Object _bindingComponent, View _root, ImageView ivClose, TextView tvCoin, TextView tvImproveBtn, TextView tvTitleEnd, TextView tvTitleStart) {
    // The 0 is the count of observed data fields, since this layout declares no variables.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvImproveBtn = tvImproveBtn;
    this.tvTitleEnd = tvTitleEnd;
    this.tvTitleStart = tvTitleStart;
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, is the parent used while inflating, and attachToRoot controls whether the
    // tree is added to it immediately.
    return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root view where
    // it belongs.
    return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinNewUserBinding bind(@NonNull View view) {
    // Expects the root of a dialog_coin_new_user layout; the return value is cast directly to this
    // class.
    return (DialogCoinNewUserBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_new_user);
  }
}
