/*
 * Holds a typed reference to the single RecyclerView of the activity_order_record layout, stored
 * as rvRecord. It builds it by inflating that layout with the default binding component or by
 * wrapping a view already inflated from it.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellenex.ccdj.R;

public abstract class ActivityOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecord;

  public ActivityOrderRecordBinding(Object _bindingComponent, View _root,
      RecyclerView rvRecord) {
    // A local field count of 0 means no observable fields are watched for this layout.
    super(_bindingComponent, _root, 0);
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOrderRecordBinding>inflateInternal(inflater, R.layout.activity_order_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.<ActivityOrderRecordBinding>inflateInternal(inflater, R.layout.activity_order_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderRecordBinding bind(@NonNull View view) {
    return (ActivityOrderRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_record);
  }
}
