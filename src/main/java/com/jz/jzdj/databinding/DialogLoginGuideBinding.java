/*
 * Binds the dialog_login_guide layout, exposing no views beyond the root it inherits, since the
 * layout names none for code. Callers inflate it with or without a parent, or bind an existing
 * root view.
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

public abstract class DialogLoginGuideBinding extends ViewDataBinding {
  public DialogLoginGuideBinding(Object _bindingComponent, View _root) {
    // Zero observed fields, because the layout has no variables.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when not null, is the parent for inflation, and attachToRoot decides whether the tree
    // joins it.
    return ViewDataBinding.<DialogLoginGuideBinding>inflateInternal(inflater, R.layout.dialog_login_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so adding the root view is left to the caller.
    return ViewDataBinding.<DialogLoginGuideBinding>inflateInternal(inflater, R.layout.dialog_login_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginGuideBinding bind(@NonNull View view) {
    // The view is expected to be the root of a dialog_login_guide layout, and the result is cast
    // to this type.
    return (DialogLoginGuideBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_guide);
  }
}
