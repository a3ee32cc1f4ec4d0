/*
 * Gives typed access to the PageRefreshLayout and RecyclerView of the fragment_video layout.
 * Instances come from either inflate overload or from bind on an existing root, and both fields
 * are final once the constructor sets them.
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

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView rv;

  public FragmentVideoBinding(Object _bindingComponent, View _root, PageRefreshLayout pageRefresh, RecyclerView rv) {
    // Zero observed fields, because the layout has no variables.
    super(_bindingComponent, _root, 0);
    this.pageRefresh = pageRefresh;
    this.rv = rv;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, is the parent for inflation, and attachToRoot controls whether the tree is
    // added to it.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so placing the root view is up to the caller.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_video layout, because the result is cast directly.
    return (FragmentVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video);
  }
}
