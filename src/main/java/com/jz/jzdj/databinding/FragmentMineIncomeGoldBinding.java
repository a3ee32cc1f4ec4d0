/*
 * Wraps the fragment_mine_income_gold layout and holds its RecyclerView and PageRefreshLayout as
 * final fields. The static inflate and bind factories build an instance through the data binding
 * runtime with the default component. The concrete subclass supplies both views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pellenex.ccdj.R;

public abstract class FragmentMineIncomeGoldBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goldRecyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * The root is first, the list before the refresh layout, and the binding component last; the
   * subclass passes its arguments in this order.
   */
  public FragmentMineIncomeGoldBinding(View _root, RecyclerView goldRecyclerView,
      PageRefreshLayout refreshLayout, Object _bindingComponent) {
    // The 0 tells the base class there are no observable local fields to listen to.
    super(_bindingComponent, _root, 0);
    this.goldRecyclerView = goldRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only gives layout parameters to the new root and may be
    // null.
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, R.layout.fragment_mine_income_gold, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, matching the three-argument form called
    // with null and false.
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, R.layout.fragment_mine_income_gold, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineIncomeGoldBinding bind(@NonNull View view) {
    // Binds a view that must already be the root of fragment_mine_income_gold; the cast depends on
    // that.
    return (FragmentMineIncomeGoldBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_income_gold);
  }
}
