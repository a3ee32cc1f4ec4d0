/*
 * Gives typed access to the check box and the logoff text of the activity_logoff layout. It also
 * provides the static inflate and bind entry points that create or attach its binding through the
 * default DataBindingComponent.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final TextView logoffBtn;

  public ActivityLogoffBinding(Object _bindingComponent, View _root, CheckBox checkBtn,
      TextView logoffBtn) {
    // Zero observable local fields are declared for change tracking.
    super(_bindingComponent, _root, 0);
    this.checkBtn = checkBtn;
    this.logoffBtn = logoffBtn;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; the binding is returned in both cases.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLogoffBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from activity_logoff.
    return (ActivityLogoffBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_logoff);
  }
}
