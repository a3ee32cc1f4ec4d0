/*
 * Declares the binding for the activity_login_mi layout and holds final references to five of its
 * views. It offers static inflate and bind helpers that go through ViewDataBinding and the default
 * DataBindingComponent, and a subclass supplies the views to the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class ActivityLoginMiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView checkTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout miLoginBtn;

  @NonNull
  public final TextView tvLogin;

  public ActivityLoginMiBinding(Object _bindingComponent, View _root, ImageView checkBtn,
      TextView checkTxt, ImageView ivBack, LinearLayout miLoginBtn, TextView tvLogin) {
    // The zero is the count of observable local fields this binding tracks.
    super(_bindingComponent, _root, 0);
    this.checkBtn = checkBtn;
    this.checkTxt = checkTxt;
    this.ivBack = ivBack;
    this.miLoginBtn = miLoginBtn;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityLoginMiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginMiBinding>inflateInternal(inflater, R.layout.activity_login_mi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginMiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return ViewDataBinding.<ActivityLoginMiBinding>inflateInternal(inflater, R.layout.activity_login_mi, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginMiBinding bind(@NonNull View view) {
    // The result is cast to this type, which assumes view belongs to activity_login_mi.
    return (ActivityLoginMiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_mi);
  }
}
