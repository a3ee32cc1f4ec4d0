/*
 * Typed base for the fragment_all layout that holds fourteen child views as final fields, set once
 * in the constructor. They cover the app bar and tab area, the pager inside a scroll view, the hot
 * list, and a video card with its text views. Static inflate and bind methods hand the work to
 * ViewDataBinding with the default component, which builds the concrete subclass; callers get this
 * abstract type back.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellenex.ccdj.R;

public abstract class FragmentAllBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llPlayVideo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout playerPlayClickFl;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHotMore;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the order in which the subclass passes views. Several arguments
   * share a type, so swapping two of them, such as tvInfo and tvTag, would compile but wire the
   * wrong view.
   */
  public FragmentAllBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, CardView cvVideo, FrameLayout flContent, LinearLayout llPlayVideo,
      LinearLayout llTop, NestedScrollView nsv, ViewPager2 pager, FrameLayout playerPlayClickFl,
      RecyclerView rvHot, TabLayout tabLayout, TextView tvHotMore, TextView tvInfo, TextView tvTag,
      TextView tvTitle) {
    // 0 observed fields: nothing in this layout is watched for data changes.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.cvVideo = cvVideo;
    this.flContent = flContent;
    this.llPlayVideo = llPlayVideo;
    this.llTop = llTop;
    this.nsv = nsv;
    this.pager = pager;
    this.playerPlayClickFl = playerPlayClickFl;
    this.rvHot = rvHot;
    this.tabLayout = tabLayout;
    this.tvHotMore = tvHotMore;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the given parent during inflation.
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_all.
    return (FragmentAllBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_all);
  }
}
