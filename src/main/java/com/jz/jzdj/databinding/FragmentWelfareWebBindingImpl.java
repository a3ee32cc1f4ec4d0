/*
 * Concrete binding for fragment_welfare_web: the root (slot 0) and the web_view child (slot 1) are
 * gathered into an array, and the DWebView is handed to the base class. A single dirty flag is all
 * the state it keeps. The layout binds no expressions, so executeBindings only clears that flag,
 * and invalidateAll with requestRebind just schedules that empty pass.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public class FragmentWelfareWebBindingImpl extends FragmentWelfareWebBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1; 0
   * means no rebind is pending.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps web_view to slot 1; slot 0 is the root, which is why mapBindings below asks for an
    // array of size 2.
    sViewsWithIds.put(R.id.web_view, 1);
  }

  public FragmentWelfareWebBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped before the superclass constructor runs.
  private FragmentWelfareWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (com.lib.dsbridge.bridge.wendu.dsbridge.DWebView) bindings[1]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    // Links this binding to the root view so that a later lookup of the same view finds this
    // binding, before the first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
