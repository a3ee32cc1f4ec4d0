/*
 * Gives typed access to the PageRefreshLayout and RecyclerView of the fragment_mine_income_money
 * layout. A caller inflates the layout through either inflate method or binds an existing root.
 * Both fields are fixed by the constructor.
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

public abstract class FragmentMineIncomeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMoneyList;

  public FragmentMineIncomeMoneyBinding(Object _bindingComponent, View _root, PageRefreshLayout refreshLayout, RecyclerView rvMoneyList) {
    // The 0 is the number of observed fields, because the layout binds no variables.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.rvMoneyList = rvMoneyList;
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root is the parent for inflation, and attachToRoot picks whether the tree is
    // added to it.
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, R.layout.fragment_mine_income_money, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates parentless and detached, so the caller attaches the root view.
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, R.layout.fragment_mine_income_money, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineIncomeMoneyBinding bind(@NonNull View view) {
    // Expects the root of a fragment_mine_income_money layout; the result is cast to this type.
    return (FragmentMineIncomeMoneyBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_income_money);
  }
}
