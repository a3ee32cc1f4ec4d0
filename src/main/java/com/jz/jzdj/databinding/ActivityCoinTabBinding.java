/*
 * Gives typed access to the activity_coin_tab layout's TabLayout and ViewPager2. inflate builds
 * the layout and bind wraps an existing root; both go through ViewDataBinding, which picks the
 * implementation class by layout id. The constructor stores the two views, and the 0 handed to
 * super means no local fields are observed.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.pellenex.ccdj.R;

public abstract class ActivityCoinTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 coinViewPager;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityCoinTabBinding(Object _bindingComponent, View _root, ViewPager2 coinViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.coinViewPager = coinViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityCoinTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; a null root leaves it without parent
    // layout params.
    return ViewDataBinding.<ActivityCoinTabBinding>inflateInternal(inflater, R.layout.activity_coin_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCoinTabBinding>inflateInternal(inflater, R.layout.activity_coin_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCoinTabBinding bind(@NonNull View view) {
    // Works only on a root view of activity_coin_tab, since the lookup uses that layout id.
    return (ActivityCoinTabBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coin_tab);
  }
}
