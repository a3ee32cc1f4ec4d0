/*
 * Holds the four id-bearing views of layout_theater_history_item, coverImage as an ImageView plus
 * three TextViews, in final fields filled once by the constructor. Instances come from inflate,
 * which creates the tree, or from bind, which wraps an inflated one; both pass through
 * ViewDataBinding with the default binding component from DataBindingUtil.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class LayoutTheaterHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView watchedText;

  /**
   * Arguments are in alphabetical field order, which here matches slots 1 to 4 of the
   * implementation; 0 declares no observed fields.
   */
  public LayoutTheaterHistoryItemBinding(Object _bindingComponent, View _root, ImageView coverImage, TextView statusText, TextView titleView, TextView watchedText) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.statusText = statusText;
    this.titleView = titleView;
    this.watchedText = watchedText;
  }

  @NonNull
  public static LayoutTheaterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTheaterHistoryItemBinding>inflateInternal(inflater, R.layout.layout_theater_history_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: no parent and attachToRoot false.
   */
  @NonNull
  public static LayoutTheaterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutTheaterHistoryItemBinding>inflateInternal(inflater, R.layout.layout_theater_history_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a layout_theater_history_item tree.
   */
  public static LayoutTheaterHistoryItemBinding bind(@NonNull View view) {
    return (LayoutTheaterHistoryItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_theater_history_item);
  }
}
