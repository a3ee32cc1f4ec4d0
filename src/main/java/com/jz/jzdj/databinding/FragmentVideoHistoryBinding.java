/*
 * Binds the two id-bearing views of the fragment_video_history layout, a PageRefreshLayout and a
 * RecyclerView, to final fields assigned once in the constructor. The static inflate overloads
 * create the view tree together with its binding, and bind attaches a binding to a tree that
 * already exists; each routes through ViewDataBinding using DataBindingUtil's default component.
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

public abstract class FragmentVideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  public FragmentVideoHistoryBinding(Object _bindingComponent, View _root, PageRefreshLayout refreshLayout, RecyclerView rvVideo) {
    // The 0 tells the base class that this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
  }

  @NonNull
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null parent and attachToRoot false, so the tree stays detached.
   */
  @NonNull
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoHistoryBinding bind(@NonNull View view) {
    return (FragmentVideoHistoryBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_history);
  }
}
