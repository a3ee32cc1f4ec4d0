/*
 * Typed base for the dialog_zfb_sure layout that holds five child views as final fields. Its
 * static inflate and bind methods route through ViewDataBinding with the default binding
 * component, which creates the concrete subclass and returns it as this type.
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

public abstract class DialogZfbSureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReset;

  public DialogZfbSureBinding(Object _bindingComponent, View _root,
      ImageView ivArrow, ImageView ivClose, TextView tvCommit, TextView tvPhone, TextView tvReset) {
    // The 0 tells the base class that this layout watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.tvCommit = tvCommit;
    this.tvPhone = tvPhone;
    this.tvReset = tvReset;
  }

  @NonNull
  public static DialogZfbSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<DialogZfbSureBinding>inflateInternal(inflater, R.layout.dialog_zfb_sure, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogZfbSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent during inflation.
    return ViewDataBinding.<DialogZfbSureBinding>inflateInternal(inflater, R.layout.dialog_zfb_sure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogZfbSureBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from dialog_zfb_sure.
    return (DialogZfbSureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_zfb_sure);
  }
}
