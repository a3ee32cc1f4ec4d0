/*
 * Typed base for fragment_coin_add_record, whose only bound child is the RecyclerView rvRecord.
 * Its static inflate and bind methods route through ViewDataBinding with the default component,
 * which returns the concrete subclass typed as this class.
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

public abstract class FragmentCoinAddRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecord;

  public FragmentCoinAddRecordBinding(Object _bindingComponent, View _root,
      RecyclerView rvRecord) {
    // 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static FragmentCoinAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentCoinAddRecordBinding>inflateInternal(inflater, R.layout.fragment_coin_add_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoinAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCoinAddRecordBinding>inflateInternal(inflater, R.layout.fragment_coin_add_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCoinAddRecordBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_coin_add_record.
    return (FragmentCoinAddRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coin_add_record);
  }
}
