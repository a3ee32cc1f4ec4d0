/*
 * Holds typed references to the views of the activity_about_us layout so callers reach them
 * without searching the view tree. A caller gets an instance from one of the inflate methods,
 * which build the layout, or from bind, which wraps a view already inflated; both go through
 * ViewDataBinding, which constructs the matching implementation class. The constructor only stores
 * the views it is handed, and the 0 passed to super means the binding observes no local fields.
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

import com.jz.jzdj.ui.view.SettingItem;
import com.pellenex.ccdj.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem accountInfo;

  @NonNull
  public final SettingItem clAction;

  @NonNull
  public final SettingItem clShareList;

  @NonNull
  public final SettingItem smallTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final SettingItem userManual;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, SettingItem accountInfo, SettingItem clAction, SettingItem clShareList, SettingItem smallTitle, TextView tvVersion, SettingItem userManual) {
    super(_bindingComponent, _root, 0);
    this.accountInfo = accountInfo;
    this.clAction = clAction;
    this.clShareList = clShareList;
    this.smallTitle = smallTitle;
    this.tvVersion = tvVersion;
    this.userManual = userManual;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new layout is added to root, and a null
    // root gives the layout no parent to take layout params from.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_about_us layout, since the lookup is made by that
    // layout id before the cast.
    return (ActivityAboutUsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
  }
}
