/*
 * Declares the binding for the activity_main layout, keeping final references to a menu row, three
 * MainMenu items and a ViewPager2. The static inflate and bind helpers build or attach it with the
 * default DataBindingComponent, and a subclass passes the located views into the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.ui.view.MainMenu;
import com.pellenex.ccdj.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainMenu;

  @NonNull
  public final MainMenu mainMine;

  @NonNull
  public final MainMenu mainPaper;

  @NonNull
  public final MainMenu mainReport;

  @NonNull
  public final ViewPager2 mainViewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root, LinearLayout mainMenu,
      MainMenu mainMine, MainMenu mainPaper, MainMenu mainReport, ViewPager2 mainViewPager) {
    // Passing 0 means no observable local fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.mainMenu = mainMenu;
    this.mainMine = mainMine;
    this.mainPaper = mainPaper;
    this.mainReport = mainReport;
    this.mainViewPager = mainViewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to inflateInternal with the activity_main layout; attachToRoot decides whether
    // root gains the new tree or only lends it layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The cast assumes view's binding was built for activity_main.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
