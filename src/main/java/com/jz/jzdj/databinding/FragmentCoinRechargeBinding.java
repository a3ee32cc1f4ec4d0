/*
 * Typed base for the fragment_coin_recharge layout that holds thirteen child views as final
 * fields, set once by the constructor. The views include the balance number, a marquee, the kb
 * list, a tips panel, and two select rows (weixin and zfb) with their icons and labels. Static
 * inflate and bind methods go through ViewDataBinding with the default component, which builds the
 * concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.pellenex.ccdj.R;

public abstract class FragmentCoinRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShowTips;

  @NonNull
  public final ConstraintLayout clWeixinSelect;

  @NonNull
  public final ConstraintLayout clZfbSelect;

  @NonNull
  public final TextView coinTips;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  /**
   * This is a third-party marquee type. The layout must declare this class at marquee_view, or the
   * subclass's cast fails.
   */
  @NonNull
  public final SimpleMarqueeView marqueeView;

  @NonNull
  public final RecyclerView rvKb;

  @NonNull
  public final TextView tvBalanceNum;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * Many arguments share a type (three ConstraintLayouts, three ImageViews, five TextViews), so a
   * mistake in their order compiles but binds the wrong view.
   */
  public FragmentCoinRechargeBinding(Object _bindingComponent, View _root,
      ConstraintLayout clShowTips, ConstraintLayout clWeixinSelect, ConstraintLayout clZfbSelect,
      TextView coinTips, ImageView ivTipsIcon, ImageView ivWx, ImageView ivZfb,
      SimpleMarqueeView marqueeView, RecyclerView rvKb, TextView tvBalanceNum,
      TextView tvTipsTitle, TextView tvWx, TextView tvZfb) {
    // 0: no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.clShowTips = clShowTips;
    this.clWeixinSelect = clWeixinSelect;
    this.clZfbSelect = clZfbSelect;
    this.coinTips = coinTips;
    this.ivTipsIcon = ivTipsIcon;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.marqueeView = marqueeView;
    this.rvKb = rvKb;
    this.tvBalanceNum = tvBalanceNum;
    this.tvTipsTitle = tvTipsTitle;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  @NonNull
  public static FragmentCoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCoinRechargeBinding>inflateInternal(inflater, R.layout.fragment_coin_recharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's XML layout parameters be resolved, and attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<FragmentCoinRechargeBinding>inflateInternal(inflater, R.layout.fragment_coin_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCoinRechargeBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_coin_recharge.
    return (FragmentCoinRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coin_recharge);
  }
}
