/*
 * Abstract binding for layout_with_drawal_item that holds typed references to the item container
 * and its two text views. inflate and bind both go through ViewDataBinding with the default
 * DataBindingComponent, which builds the concrete binding for this layout id and returns it cast
 * to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.ccdj.R;

public abstract class LayoutWithDrawalItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout llItem;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView moneyText;
    /**
     * The final 0 tells ViewDataBinding that this layout observes no local fields.
     */
    public LayoutWithDrawalItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout llItem, TextView hintText, TextView moneyText
    ) {
        super(_bindingComponent, _root, 0);
        this.llItem = llItem;
        this.hintText = hintText;
        this.moneyText = moneyText;
    }
    /**
     * root supplies layout parameters for the inflated view, and it also becomes the view's parent
     * when attachToRoot is true.
     */
    @NonNull
    public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutWithDrawalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_with_drawal_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return (LayoutWithDrawalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_with_drawal_item, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutWithDrawalItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_with_drawal_item instead of inflating a new
        // one.
        return (LayoutWithDrawalItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_with_drawal_item);
    }

}
