/*
 * Holds the add-favorite dialog's close button, cancel text and notice text, and creates bindings
 * for that dialog layout through the data binding runtime's inflate and bind calls with the
 * default component.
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

public abstract class DialogAddFavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView noticeText;

  /**
   * Subclasses must pass the views in this order.
   */
  public DialogAddFavBinding(Object _bindingComponent, View _root, ImageView closeButton,
      TextView cancelText, TextView noticeText) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.cancelText = cancelText;
    this.noticeText = noticeText;
  }

  @NonNull
  public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters come only from whatever container the caller
    // later adds it to.
    return (DialogAddFavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_fav, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (DialogAddFavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_fav, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddFavBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return (DialogAddFavBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_fav);
  }
}
