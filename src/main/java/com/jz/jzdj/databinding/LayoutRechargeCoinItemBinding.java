/*
 * Abstract data binding for layout_recharge_coin_item that exposes eight child views, including a
 * DrawLineTextView, as final fields. The library's concrete subclass fills these through the
 * constructor. The static helpers inflate or bind with the default component and cast the result
 * to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.DrawLineTextView;
import com.pellenex.ccdj.R;

public abstract class LayoutRechargeCoinItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoinTag;

  @NonNull
  public final ImageView ivType;

  /**
   * Holds the view with ID k_layout, which is a nested ConstraintLayout and not the root.
   */
  @NonNull
  public final ConstraintLayout kLayout;

  @NonNull
  public final TextView price;

  /**
   * The one child typed as the app's DrawLineTextView rather than a plain TextView.
   */
  @NonNull
  public final DrawLineTextView priceLine;

  @NonNull
  public final TextView priceLineHint;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView tvDesc;

  /**
   * Arguments are assigned in the order received, so a caller that passes views in the wrong order
   * gives fields the wrong views without any error.
   */
  public LayoutRechargeCoinItemBinding(Object _bindingComponent, View _root,
      ImageView ivCoinTag, ImageView ivType, ConstraintLayout kLayout, TextView price,
      DrawLineTextView priceLine, TextView priceLineHint, TextView priceTxt, TextView tvDesc) {
    // Zero observable fields are registered with the library.
    super(_bindingComponent, _root, 0);
    this.ivCoinTag = ivCoinTag;
    this.ivType = ivType;
    this.kLayout = kLayout;
    this.price = price;
    this.priceLine = priceLine;
    this.priceLineHint = priceLineHint;
    this.priceTxt = priceTxt;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LayoutRechargeCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, using the current default
    // component.
    return (LayoutRechargeCoinItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recharge_coin_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRechargeCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without a parent.
    return (LayoutRechargeCoinItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recharge_coin_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRechargeCoinItemBinding bind(@NonNull View view) {
    // The cast relies on the library resolving this view's layout to a
    // LayoutRechargeCoinItemBinding implementation.
    return (LayoutRechargeCoinItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_recharge_coin_item);
  }
}
