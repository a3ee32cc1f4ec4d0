/*
 * Declares the data-binding class for the welfare circle layout, holding three images, a
 * CircleControlView, a ConstraintLayout container and a title text. Unlike the view-binding
 * classes, it extends ViewDataBinding and leaves inflation and binding to that library through
 * inflateInternal and bind with the default binding component. The fields are final and filled
 * only through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.CircleControlView;
import com.pellenex.ccdj.R;

/**
 * Abstract, so instances come from the data-binding library's inflate and bind calls rather than
 * from direct construction.
 */
public abstract class WelfareCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final CircleControlView circleControl;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters run first, second, third image, then circle control, container and title, which
   * differs from the field declaration order. Callers must pass them in this parameter order.
   */
  public WelfareCircleBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      CircleControlView circleControl, ConstraintLayout constraintContainer, TextView titleText) {
    // The third argument 0 tells ViewDataBinding that this binding tracks no observable local
    // fields.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.circleControl = circleControl;
    this.constraintContainer = constraintContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, with no parent and no attachment.
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment is handled by the library according to attachToRoot, not by a manual addView.
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view against the welfare_circle layout and casts the library's
   * result to this type.
   */
  public static WelfareCircleBinding bind(@NonNull View view) {
    return (WelfareCircleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.welfare_circle);
  }
}
