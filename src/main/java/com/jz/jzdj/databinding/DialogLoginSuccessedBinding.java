/*
 * Binds the dialog_login_successed layout, giving code only the inherited root, because the layout
 * exposes no named views. Instances come from either inflate overload or from bind on a root that
 * was already inflated.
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

public abstract class DialogLoginSuccessedBinding extends ViewDataBinding {
  public DialogLoginSuccessedBinding(Object _bindingComponent, View _root) {
    // Passes 0 observed fields, matching a layout with no variables.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the parent for inflation, and attachToRoot selects whether the tree
    // is added to it.
    return ViewDataBinding.<DialogLoginSuccessedBinding>inflateInternal(inflater, R.layout.dialog_login_successed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, so the caller must attach the root view.
    return ViewDataBinding.<DialogLoginSuccessedBinding>inflateInternal(inflater, R.layout.dialog_login_successed, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginSuccessedBinding bind(@NonNull View view) {
    // Works only on the root of a dialog_login_successed layout, since the result is cast straight
    // to this class.
    return (DialogLoginSuccessedBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_successed);
  }
}
