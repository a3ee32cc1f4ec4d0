/*
 * Base binding for the holder_play_video layout, with no child view fields of its own. Inflation
 * and binding go through ViewDataBinding with the default component, which chooses the concrete
 * class for this layout id; the one-argument inflate creates the view with no parent and
 * unattached.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class HolderPlayVideoBinding extends ViewDataBinding {
  /**
   * Passes 0 observed fields because the layout watches no observable data.
   */
  public HolderPlayVideoBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoBinding>inflateInternal(inflater, R.layout.holder_play_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoBinding>inflateInternal(inflater, R.layout.holder_play_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HolderPlayVideoBinding bind(@NonNull View view) {
    return (HolderPlayVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video);
  }
}
