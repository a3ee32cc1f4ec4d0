/*
 * Gives typed access to two edit fields and two text views of the dialog_real_name_dialog layout.
 * A caller obtains the binding from an inflate overload or from bind on an existing root, then
 * reads input from etName and etAccount. The constructor sets all four fields once.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class DialogRealNameDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvWithDrawal;

  public DialogRealNameDialogBinding(Object _bindingComponent, View _root, EditText etName, EditText etAccount, TextView tvPhoneHint, TextView tvWithDrawal) {
    // Zero observed fields, as the layout declares no variables.
    super(_bindingComponent, _root, 0);
    // The views arrive positionally, so swapping etName and etAccount here would go unnoticed by
    // the compiler, because both are EditText.
    this.etName = etName;
    this.etAccount = etAccount;
    this.tvPhoneHint = tvPhoneHint;
    this.tvWithDrawal = tvWithDrawal;
  }

  @NonNull
  public static DialogRealNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root is the parent for inflation, and attachToRoot decides whether the tree is
    // added to it.
    return ViewDataBinding.<DialogRealNameDialogBinding>inflateInternal(inflater, R.layout.dialog_real_name_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRealNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root view.
    return ViewDataBinding.<DialogRealNameDialogBinding>inflateInternal(inflater, R.layout.dialog_real_name_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRealNameDialogBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_real_name_dialog layout, and the result is cast to
    // this class.
    return (DialogRealNameDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_real_name_dialog);
  }
}
