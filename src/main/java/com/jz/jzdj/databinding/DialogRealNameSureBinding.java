/*
 * Declares the data binding type for the dialog_real_name_sure layout and exposes its close icon
 * and three text views as final fields. Both inflate overloads and bind go through ViewDataBinding
 * with the default DataBindingComponent, which builds the concrete subclass for this layout id.
 * That subclass then supplies the four views to the constructor.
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

public abstract class DialogRealNameSureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView nameText;

  /**
   * The 0 given to the parent is the number of observable local fields, so this binding watches
   * none.
   */
  public DialogRealNameSureBinding(Object _bindingComponent, View _root,
      ImageView closeIcon, TextView cancelText, TextView commitText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.cancelText = cancelText;
    this.commitText = commitText;
    this.nameText = nameText;
  }

  @NonNull
  public static DialogRealNameSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogRealNameSureBinding>inflateInternal(inflater, R.layout.dialog_real_name_sure, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRealNameSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<DialogRealNameSureBinding>inflateInternal(inflater, R.layout.dialog_real_name_sure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRealNameSureBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_real_name_sure layout; the object that comes
    // back is cast to this type.
    return (DialogRealNameSureBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_real_name_sure);
  }
}
