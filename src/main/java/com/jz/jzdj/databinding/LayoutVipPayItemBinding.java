/*
 * Holds typed references to the seven views of the VIP pay item layout: five text views, one
 * DrawLineTextView and one LinearLayout. inflate builds the layout with the default binding
 * component, and the one-argument form has no parent and does not attach. bind wraps a view
 * already inflated from that layout. In each case the concrete binding finds the views, and the
 * constructor stores them in final fields for callers to fill directly.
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

import com.jz.jzdj.ui.view.DrawLineTextView;
import com.pellenex.ccdj.R;

public abstract class LayoutVipPayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPricceMoney;

  /**
   * Typed as DrawLineTextView, not TextView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final DrawLineTextView tvVipOldPrice;

  @NonNull
  public final TextView tvVipPricce;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final LinearLayout vipLayout;

  public LayoutVipPayItemBinding(Object _bindingComponent, View _root, TextView tvVipName, TextView tvVipPricceMoney, DrawLineTextView tvVipOldPrice, TextView tvVipPricce, TextView tvDesc, TextView tvGoodsTag, LinearLayout vipLayout) {
    // Zero: no observable field is watched.
    super(_bindingComponent, _root, 0);
    this.tvVipName = tvVipName;
    this.tvVipPricceMoney = tvVipPricceMoney;
    this.tvVipOldPrice = tvVipOldPrice;
    this.tvVipPricce = tvVipPricce;
    this.tvDesc = tvDesc;
    this.tvGoodsTag = tvGoodsTag;
    this.vipLayout = vipLayout;
  }

  @NonNull
  public static LayoutVipPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutVipPayItemBinding>inflateInternal(inflater, R.layout.layout_vip_pay_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVipPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutVipPayItemBinding>inflateInternal(inflater, R.layout.layout_vip_pay_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVipPayItemBinding bind(@NonNull View view) {
    return (LayoutVipPayItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_vip_pay_item);
  }
}
