/*
 * Wraps the fragment_home_tab layout and holds its SmartRefreshLayout and RecyclerView as final
 * fields. inflate and bind create an instance through the data binding runtime with the default
 * component, and the concrete subclass passes the views in.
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

import com.pellenex.ccdj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The parameter order differs from the field order: the root comes first, the list before the
   * refresh layout, and the binding component last.
   */
  public FragmentHomeTabBinding(View _root, RecyclerView rvList, SmartRefreshLayout refresh,
      Object _bindingComponent) {
    // Zero observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout parameters until someone adds
    // it to a container.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeTabBinding bind(@NonNull View view) {
    // Binds an existing view that must be the root of fragment_home_tab; the cast relies on that.
    return (FragmentHomeTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_tab);
  }
}
