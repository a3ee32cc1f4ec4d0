/*
 * Holds typed references to the RecyclerView and the SmartRefreshLayout of the
 * activity_theater_hot layout. It creates them by inflating that layout with the default binding
 * component or by wrapping a view already inflated from it.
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

public abstract class ActivityTheaterHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike the other bindings, the root comes first and the binding component last, so a subclass
   * must pass its arguments in this order. A local field count of 0 means no observable fields are
   * watched.
   */
  public ActivityTheaterHotBinding(View _root, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityTheaterHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTheaterHotBinding>inflateInternal(inflater, R.layout.activity_theater_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTheaterHotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the returned root detached, for the caller to add
    // to a parent.
    return ViewDataBinding.<ActivityTheaterHotBinding>inflateInternal(inflater, R.layout.activity_theater_hot, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTheaterHotBinding bind(@NonNull View view) {
    return (ActivityTheaterHotBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_theater_hot);
  }
}
