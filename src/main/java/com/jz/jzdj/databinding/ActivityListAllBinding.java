/*
 * Gives typed access to the activity_list_all layout's toolbar row, settings icon, TabLayout and
 * ViewPager2. inflate builds the layout and bind wraps an existing root; ViewDataBinding picks the
 * implementation class by layout id. The constructor only stores the four views it receives, in
 * parameter order, and the 0 passed to super means no local fields are observed.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.pellenex.ccdj.R;

public abstract class ActivityListAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView settings;

  /**
   * An implementation must pass the views in this order: toolbar, viewPager, tabLayout, settings.
   */
  public ActivityListAllBinding(Object _bindingComponent, View _root, LinearLayout toolbar, ViewPager2 viewPager, TabLayout tabLayout, AppCompatImageView settings) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.settings = settings;
  }

  @NonNull
  public static ActivityListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; root may be null, and then no parent layout
    // params apply.
    return ViewDataBinding.<ActivityListAllBinding>inflateInternal(inflater, R.layout.activity_list_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityListAllBinding>inflateInternal(inflater, R.layout.activity_list_all, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListAllBinding bind(@NonNull View view) {
    // The view passed in must be an activity_list_all root, since the binding is found by that
    // layout id.
    return (ActivityListAllBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_list_all);
  }
}
