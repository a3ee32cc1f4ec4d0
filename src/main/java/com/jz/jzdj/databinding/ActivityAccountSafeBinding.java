/*
 * Holds typed references to the views of the activity_account_safe layout: a toolbar and three
 * setting rows. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing root view; ViewDataBinding picks the implementation class for the layout id. The
 * constructor just stores each view it receives, and the 0 given to super means no local fields
 * are observed.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.SettingItem;
import com.pellenex.ccdj.R;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem accountLogoff;

  @NonNull
  public final SettingItem mobileLogin;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final SettingItem userIdItem;

  public ActivityAccountSafeBinding(Object _bindingComponent, View _root, SettingItem accountLogoff, SettingItem mobileLogin, CustomToolBar toolbar, SettingItem userIdItem) {
    super(_bindingComponent, _root, 0);
    this.accountLogoff = accountLogoff;
    this.mobileLogin = mobileLogin;
    this.toolbar = toolbar;
    this.userIdItem = userIdItem;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, which may be
    // null, only supplies layout params.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    // The view must be the root of an activity_account_safe layout, because the binding is looked
    // up by that layout id before the cast.
    return (ActivityAccountSafeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_safe);
  }
}
