/*
 * Holds twenty-four typed view references for the fragment_me layout and supplies a single inflate
 * entry point that takes a parent and an attach flag. Its constructor takes the views by position
 * and stores several of them under field names that differ from their parameter names. Code that
 * reads a field therefore has to go by the assignment in the constructor to find which layout view
 * it holds. The fields are final and non-null, so they cannot be swapped after construction.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.WatchingPlayView;
import com.pellenex.ccdj.R;

/**
 * The views of fragment_me that the Me page uses, in the order FragmentMeBindingImpl hands them
 * over (the layout's ids in alphabetical order), each under the name the page reads it by.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Set from the accountLayout parameter, one of eight ConstraintLayout views passed in.
   */
  @NonNull public final ConstraintLayout accountLayout;
  @NonNull public final TextView addPriceBtn;
  @NonNull public final ConstraintLayout clGiveUp;
  @NonNull public final ConstraintLayout clLogin;
  @NonNull public final ConstraintLayout clRecord;
  /**
   * Receives the clTitle parameter, not a view named statusBarView.
   */
  @NonNull public final ConstraintLayout statusBarView;
  @NonNull public final ConstraintLayout clWatching;
  @NonNull public final ConstraintLayout clWelfare;
  /**
   * Holds the view passed as coinNum.
   */
  @NonNull public final TextView tvTicketTotal;
  /**
   * The only FrameLayout among the views; it receives the ivListitemExpress parameter.
   */
  @NonNull public final FrameLayout adContainer;
  @NonNull public final ImageView ivSetting;
  /**
   * Assigned from ivVipTag.
   */
  @NonNull public final ImageView ivVip;
  @NonNull public final TextView tvVipDesc;
  @NonNull public final TextView tvVipAction;
  /**
   * tvSignTitle, tvSignUnit and tvSignCoin come from tvGetGoldTips, tvGetGoldTipsCoin and
   * tvGetGoldTipsNum respectively.
   */
  @NonNull public final TextView tvSignTitle;
  @NonNull public final TextView tvSignUnit;
  @NonNull public final TextView tvSignCoin;
  /**
   * Filled from tvGoldNum.
   */
  @NonNull public final TextView tvSpecies;
  /**
   * Filled from tvMoneyNum.
   */
  @NonNull public final TextView tvCashRemain;
  /**
   * Filled from tvName.
   */
  @NonNull public final TextView tvUserName;
  @NonNull public final TextView tvUserId;
  @NonNull public final ConstraintLayout vipLayout;
  /**
   * A custom view type from the app's ui.view package, passed through unchanged.
   */
  @NonNull public final WatchingPlayView watchingPlayView;
  @NonNull public final ImageView welfareBgBottom;

  /**
   * The 24 views are positional, and many share a type: 11 TextViews, 8 ConstraintLayouts and 3
   * ImageViews. A caller that swaps two same-typed arguments still compiles, but it wires the
   * wrong view to a field.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, ConstraintLayout accountLayout,
      TextView addPriceBtn, ConstraintLayout clGiveUp, ConstraintLayout clLogin, ConstraintLayout clRecord,
      ConstraintLayout clTitle, ConstraintLayout clWatching, ConstraintLayout clWelfare, TextView coinNum,
      FrameLayout ivListitemExpress, ImageView ivSetting, ImageView ivVipTag, TextView memberTxt,
      TextView tvAddVip, TextView tvGetGoldTips, TextView tvGetGoldTipsCoin, TextView tvGetGoldTipsNum,
      TextView tvGoldNum, TextView tvMoneyNum, TextView tvName, TextView tvUserId, ConstraintLayout vipLayout,
      WatchingPlayView watchingPlayView, ImageView welfareBgBottom) {
    // 0 observed fields: no variables are bound in this layout.
    super(_bindingComponent, _root, 0);
    this.accountLayout = accountLayout;
    this.addPriceBtn = addPriceBtn;
    this.clGiveUp = clGiveUp;
    this.clLogin = clLogin;
    this.clRecord = clRecord;
    // Example of a renamed mapping: the argument named clTitle is stored as statusBarView.
    this.statusBarView = clTitle;
    this.clWatching = clWatching;
    this.clWelfare = clWelfare;
    this.tvTicketTotal = coinNum;
    // The FrameLayout argument ivListitemExpress is kept as adContainer.
    this.adContainer = ivListitemExpress;
    this.ivSetting = ivSetting;
    this.ivVip = ivVipTag;
    this.tvVipDesc = memberTxt;
    this.tvVipAction = tvAddVip;
    this.tvSignTitle = tvGetGoldTips;
    this.tvSignUnit = tvGetGoldTipsCoin;
    this.tvSignCoin = tvGetGoldTipsNum;
    // tvGoldNum becomes tvSpecies and tvMoneyNum becomes tvCashRemain, so these names do not match
    // the parameter names.
    this.tvSpecies = tvGoldNum;
    this.tvCashRemain = tvMoneyNum;
    this.tvUserName = tvName;
    this.tvUserId = tvUserId;
    this.vipLayout = vipLayout;
    this.watchingPlayView = watchingPlayView;
    this.welfareBgBottom = welfareBgBottom;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if non-null, is the parent used for inflation, and attachToRoot decides whether the
    // tree joins it.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
