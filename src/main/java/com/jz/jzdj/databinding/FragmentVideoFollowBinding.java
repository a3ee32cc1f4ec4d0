/*
 * Gives typed access to the PageRefreshLayout and RecyclerView that carry ids in the
 * fragment_video_follow layout, as final fields set once in the constructor. inflate builds a new
 * view tree together with its binding, while bind wraps a tree that is already inflated; both
 * delegate to ViewDataBinding with DataBindingUtil's default component.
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

public abstract class FragmentVideoFollowBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Passes 0 to the base class as the number of observed fields, so nothing in this binding is
   * watched for changes.
   */
  public FragmentVideoFollowBinding(Object _bindingComponent, View _root, PageRefreshLayout refreshLayout, RecyclerView rvVideo) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
  }

  @NonNull
  public static FragmentVideoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVideoFollowBinding>inflateInternal(inflater, R.layout.fragment_video_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the tree gets no parent and is not attached.
   */
  @NonNull
  public static FragmentVideoFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVideoFollowBinding>inflateInternal(inflater, R.layout.fragment_video_follow, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoFollowBinding bind(@NonNull View view) {
    return (FragmentVideoFollowBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_follow);
  }
}
