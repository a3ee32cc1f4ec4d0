/*
 * Holds typed references to the views of the activity_short_video layout: a back button, a title
 * row with two title texts, a count text, a layout stored as lookLayout and a RecyclerView stored
 * as videoList. It builds them by inflating that layout with the default binding component or by
 * wrapping a view already inflated from it. The concrete subclass supplies each view from its
 * mapped slot.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellenex.ccdj.R;

public abstract class ActivityShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout lookLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextB;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Arguments must arrive in this order, which groups views by type rather than by their position
   * in the layout. A local field count of 0 means no observable fields are watched.
   */
  public ActivityShortVideoBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, ConstraintLayout lookLayout, LinearLayout titleLayout,
      RecyclerView videoList, TextView countText, TextView titleText, TextView titleTextB) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.lookLayout = lookLayout;
    this.titleLayout = titleLayout;
    this.videoList = videoList;
    this.countText = countText;
    this.titleText = titleText;
    this.titleTextB = titleTextB;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShortVideoBinding bind(@NonNull View view) {
    return (ActivityShortVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_short_video);
  }
}
