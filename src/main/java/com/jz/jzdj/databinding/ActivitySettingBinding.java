/*
 * Holds typed references to the views of the activity_setting layout: a toolbar, six SettingItem
 * rows, a SlideButton and a logout text view. It builds them by inflating that layout with the
 * default binding component or by wrapping a view already inflated from it. The concrete subclass
 * supplies each view from its mapped slot.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.SettingItem;
import com.jz.jzdj.ui.view.SlideButton;
import com.pellenex.ccdj.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem slAbout;

  @NonNull
  public final SettingItem slCache;

  @NonNull
  public final SettingItem slCustom;

  @NonNull
  public final SettingItem slFeedBack;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final SlideButton slbNotice;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final SettingItem slUpdate;

  @NonNull
  public final SettingItem siUser;

  /**
   * Parameter names differ from the fields they fill: for example, userItem goes to siUser and
   * noticeSwitch goes to slbNotice. The subclass's arguments must therefore follow exactly this
   * order. A local field count of 0 means nothing observable is watched.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root,
      CustomToolBar toolbar, SettingItem userItem, SettingItem aboutItem, SettingItem cacheItem,
      SettingItem customItem, SettingItem feedbackItem, SettingItem updateItem,
      SlideButton noticeSwitch, TextView logoutText) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.siUser = userItem;
    this.slAbout = aboutItem;
    this.slCache = cacheItem;
    this.slCustom = customItem;
    this.slFeedBack = feedbackItem;
    this.slUpdate = updateItem;
    this.slbNotice = noticeSwitch;
    this.tvLogout = logoutText;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_setting, using the default binding component,
   * instead of inflating again.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return (ActivitySettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
