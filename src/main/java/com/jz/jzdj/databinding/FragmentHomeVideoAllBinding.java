/*
 * Wraps the fragment_home_video_all layout and holds its TabLayout and ViewPager2 as final fields.
 * The static factories inflate or bind through the data binding runtime with the default
 * component. The concrete subclass supplies both views.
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

public abstract class FragmentHomeVideoAllBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The pager comes before the tab layout here; the subclass must pass the views in this order.
   */
  public FragmentHomeVideoAllBinding(Object _bindingComponent, View _root,
      ViewPager2 viewPager, TabLayout tabLayout) {
    // The 0 means no observable local fields, so the base class registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeVideoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters for the new root view and may
    // be null.
    return ViewDataBinding.<FragmentHomeVideoAllBinding>inflateInternal(inflater, R.layout.fragment_home_video_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, like calling the three-argument form with
    // null and false.
    return ViewDataBinding.<FragmentHomeVideoAllBinding>inflateInternal(inflater, R.layout.fragment_home_video_all, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeVideoAllBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast assumes the view is the root of
    // fragment_home_video_all.
    return (FragmentHomeVideoAllBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_all);
  }
}
