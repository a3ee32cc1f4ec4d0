/*
 * Holds typed references to the VIP recharge layout's views and offers the entry points that
 * inflate or bind that layout through the data binding runtime. A concrete subclass supplies the
 * views through the constructor. Both inflate overloads and bind use the default binding component
 * and return that subclass cast to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.ui.view.SrcLoopScrollFrameLayout;
import com.pellenex.ccdj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVipRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ConstraintLayout agreementLayout;

  @NonNull
  public final SrcLoopScrollFrameLayout scrollLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceHintText;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order fixes the order in which a subclass must pass its views; each field is
   * final and set once here.
   */
  public ActivityVipRechargeBinding(Object _bindingComponent, View _root, ImageView agreementCheck,
      TextView agreementText, ConstraintLayout agreementLayout,
      SrcLoopScrollFrameLayout scrollLayout, ImageView closeButton, TextView priceText,
      TextView priceHintText, LinearLayout payLayout, MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    // The 0 is the count of observed local fields; this layout watches none.
    super(_bindingComponent, _root, 0);
    this.agreementCheck = agreementCheck;
    this.agreementText = agreementText;
    this.agreementLayout = agreementLayout;
    this.scrollLayout = scrollLayout;
    this.closeButton = closeButton;
    this.priceText = priceText;
    this.priceHintText = priceHintText;
    this.payLayout = payLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // applied until a caller adds it to a container.
    return (ActivityVipRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_recharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent; a non-null parent supplies layout
    // parameters either way.
    return (ActivityVipRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_recharge, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipRechargeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ActivityVipRechargeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_recharge);
  }
}
