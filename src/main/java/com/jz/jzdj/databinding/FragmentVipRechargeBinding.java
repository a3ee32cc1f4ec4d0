/*
 * Exposes the eight id-bearing views of the fragment_vip_recharge layout (two ConstraintLayouts, a
 * SimpleMarqueeView, a RecyclerView and four TextViews) as final fields that the constructor sets
 * once. A binding comes either from inflate, which builds the tree, or from bind, which wraps a
 * tree already inflated; both call into ViewDataBinding with DataBindingUtil's default binding
 * component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.pellenex.ccdj.R;

public abstract class FragmentVipRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWeixinSelect;

  @NonNull
  public final ConstraintLayout clZfbSelect;

  @NonNull
  public final SimpleMarqueeView marqueeView;

  @NonNull
  public final RecyclerView rvMemberVip;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvSelectedAlipay;

  @NonNull
  public final TextView tvSelectedWx;

  @NonNull
  public final TextView tvWechat;

  /**
   * Views are taken in alphabetical order of field name, so a subclass must pass them in exactly
   * this sequence; 0 means no observed fields.
   */
  public FragmentVipRechargeBinding(Object _bindingComponent, View _root, ConstraintLayout clWeixinSelect, ConstraintLayout clZfbSelect, SimpleMarqueeView marqueeView, RecyclerView rvMemberVip, TextView tvAliPay, TextView tvSelectedAlipay, TextView tvSelectedWx, TextView tvWechat) {
    super(_bindingComponent, _root, 0);
    this.clWeixinSelect = clWeixinSelect;
    this.clZfbSelect = clZfbSelect;
    this.marqueeView = marqueeView;
    this.rvMemberVip = rvMemberVip;
    this.tvAliPay = tvAliPay;
    this.tvSelectedAlipay = tvSelectedAlipay;
    this.tvSelectedWx = tvSelectedWx;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static FragmentVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVipRechargeBinding>inflateInternal(inflater, R.layout.fragment_vip_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflate(inflater, null, false), leaving the tree detached.
   */
  @NonNull
  public static FragmentVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVipRechargeBinding>inflateInternal(inflater, R.layout.fragment_vip_recharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of a fragment_vip_recharge tree.
   */
  public static FragmentVipRechargeBinding bind(@NonNull View view) {
    return (FragmentVipRechargeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip_recharge);
  }
}
