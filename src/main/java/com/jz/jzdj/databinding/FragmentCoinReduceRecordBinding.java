/*
 * Wraps the fragment_coin_reduce_record layout and exposes its one RecyclerView as a final field.
 * The static inflate and bind factories build an instance through the data binding runtime with
 * the default component. The runtime's concrete subclass finds the view and passes it into the
 * constructor.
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

public abstract class FragmentCoinReduceRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRecyclerView;

  public FragmentCoinReduceRecordBinding(Object _bindingComponent, View _root,
      RecyclerView recordRecyclerView) {
    // The trailing 0 is the count of observable local fields, so the base class sets up no field
    // listeners for this layout.
    super(_bindingComponent, _root, 0);
    this.recordRecyclerView = recordRecyclerView;
  }

  @NonNull
  public static FragmentCoinReduceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentCoinReduceRecordBinding>inflateInternal(inflater, R.layout.fragment_coin_reduce_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoinReduceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root view gets
    // no parent layout parameters.
    return ViewDataBinding.<FragmentCoinReduceRecordBinding>inflateInternal(inflater, R.layout.fragment_coin_reduce_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCoinReduceRecordBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
    // view is the root of fragment_coin_reduce_record.
    return (FragmentCoinReduceRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coin_reduce_record);
  }
}
