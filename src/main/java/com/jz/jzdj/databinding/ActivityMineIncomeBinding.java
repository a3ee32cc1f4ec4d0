/*
 * Holds typed references to the views of the activity_mine_income layout: a toolbar, a
 * MagicIndicator, a ViewPager2 and three text views. It builds them either by inflating that
 * layout with the default binding component or by wrapping a view already inflated from it.
 * Callers use inflate or bind, then reach each view through the final fields, which the concrete
 * subclass fills from its mapped view array.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.app.widget.CustomToolBar;
import com.pellenex.ccdj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineIncomeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final CustomToolBar toolbar;

  /**
   * A local field count of 0 means no observable fields are watched for this layout. Each view
   * argument is stored once in a final field.
   */
  public ActivityMineIncomeBinding(Object _bindingComponent, View _root,
      CustomToolBar toolbar, MagicIndicator magicIndicator, ViewPager2 pager, TextView tvGetMoney,
      TextView tvGoldNum, TextView tvMoneyNum) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.magicIndicator = magicIndicator;
    this.pager = pager;
    this.tvGetMoney = tvGetMoney;
    this.tvGoldNum = tvGoldNum;
    this.tvMoneyNum = tvMoneyNum;
  }

  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, R.layout.activity_mine_income, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false, so the caller
   * must add the returned root to a parent itself.
   */
  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, R.layout.activity_mine_income, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineIncomeBinding bind(@NonNull View view) {
    return (ActivityMineIncomeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_income);
  }
}
