/*
 * View binding for mediation_listitem_ad_download_btn_layout. inflate builds the view tree, then
 * bind checks that both required buttons exist before wrapping the LinearLayout root. The buttons
 * are looked up only to check the layout; the binding keeps just rootView.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellenex.ccdj.R;

public final class MediationListitemAdDownloadBtnLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  public MediationListitemAdDownloadBtnLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdDownloadBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. After a break, id holds the first missing view,
    // and the code after the block turns it into an error naming that resource.
    missingId: {
      id = R.id.btn_listitem_remove;
      Button btnListitemRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnListitemRemove == null) {
        break missingId;
      }

      id = R.id.btn_listitem_stop;
      Button btnListitemStop = ViewBindings.findChildViewById(rootView, id);
      if (btnListitemStop == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new MediationListitemAdDownloadBtnLayoutBinding((LinearLayout) rootView);
    }
    // getResourceName gives the full package:type/entry name of the missing view for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MediationListitemAdDownloadBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdDownloadBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout parameters and bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.mediation_listitem_ad_download_btn_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent fails on
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }
}
