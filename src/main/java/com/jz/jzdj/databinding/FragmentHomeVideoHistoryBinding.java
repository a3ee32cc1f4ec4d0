/*
 * Wraps the fragment_home_video_history layout and exposes its PageRefreshLayout and RecyclerView
 * as final fields. inflate and bind go through the data binding runtime with the default
 * component. The concrete subclass fills both fields.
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

public abstract class FragmentHomeVideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * The binding component is the last argument here and the list comes before the refresh layout;
   * the subclass must follow this order.
   */
  public FragmentHomeVideoHistoryBinding(View _root, RecyclerView rvVideo,
      PageRefreshLayout refresh, Object _bindingComponent) {
    // The count of observable local fields is 0, so no field listeners are created.
    super(_bindingComponent, _root, 0);
    this.refresh = refresh;
    this.rvVideo = rvVideo;
  }

  @NonNull
  public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_video_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no parent layout parameters.
    return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_video_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeVideoHistoryBinding bind(@NonNull View view) {
    // Expects a view that is the root of fragment_home_video_history; the cast depends on it.
    return (FragmentHomeVideoHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_history);
  }
}
