/*
 * Declares the binding for the activity_mine_account layout, with final references to three text
 * views and two list rows. Static inflate and bind helpers create or attach it through
 * ViewDataBinding and the default DataBindingComponent.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class ActivityMineAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPriceBtn;

  @NonNull
  public final TextView buyCoin;

  @NonNull
  public final LinearLayout rlCoinList;

  @NonNull
  public final LinearLayout rlOrderList;

  @NonNull
  public final TextView songCoin;

  public ActivityMineAccountBinding(Object _bindingComponent, View _root, TextView addPriceBtn,
      TextView buyCoin, LinearLayout rlCoinList, LinearLayout rlOrderList, TextView songCoin) {
    // 0 observable local fields are declared for this binding to watch.
    super(_bindingComponent, _root, 0);
    this.addPriceBtn = addPriceBtn;
    this.buyCoin = buyCoin;
    this.rlCoinList = rlCoinList;
    this.rlOrderList = rlOrderList;
    this.songCoin = songCoin;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only provides layout parameters for the
    // new tree.
    return ViewDataBinding.<ActivityMineAccountBinding>inflateInternal(inflater, R.layout.activity_mine_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityMineAccountBinding>inflateInternal(inflater, R.layout.activity_mine_account, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineAccountBinding bind(@NonNull View view) {
    // The cast holds only when view's binding was made for activity_mine_account.
    return (ActivityMineAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_account);
  }
}
