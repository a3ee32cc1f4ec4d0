/*
 * Exposes typed, final references to the views of the activity_login layout that other code
 * touches, and gives the static ways to get a binding for that layout. The inflate overloads
 * create the view tree and its binding in one step, while bind wraps a tree that was already
 * inflated. Both go through ViewDataBinding with the default DataBindingComponent, and a concrete
 * subclass passes the located views into the constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView checkTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView loginCode;

  @NonNull
  public final AppCompatEditText loginPhone;

  @NonNull
  public final AppCompatEditText loginPwd;

  @NonNull
  public final LinearLayout miLoginBtn;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvVal;

  public ActivityLoginBinding(Object _bindingComponent, View _root, ImageView checkBtn,
      TextView checkTxt, ImageView ivBack, TextView loginCode, AppCompatEditText loginPhone,
      AppCompatEditText loginPwd, LinearLayout miLoginBtn, TextView tvLogin, TextView tvPrefix,
      TextView tvSuffix, TextView tvVal) {
    // The final 0 declares zero observable local fields for this binding to track.
    super(_bindingComponent, _root, 0);
    this.checkBtn = checkBtn;
    this.checkTxt = checkTxt;
    this.ivBack = ivBack;
    this.loginCode = loginCode;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.miLoginBtn = miLoginBtn;
    this.tvLogin = tvLogin;
    this.tvPrefix = tvPrefix;
    this.tvSuffix = tvSuffix;
    this.tvVal = tvVal;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root, which may be null,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The cast assumes the binding found for view was made for activity_login.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
