/*
 * Exposes the widget_payment_header layout's image view and divider view as typed fields, with
 * static methods that inflate the layout or wrap an existing view from it. Each method passes this
 * layout's resource id to the data binding library and casts the result back to this type; forms
 * without a component pass null.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.peldalio.sdk.android.R;

public abstract class WidgetPaymentHeaderBinding extends ViewDataBinding {
    public final View dividerView;
    public final AppCompatImageView headerIv;

    /**
     * The concrete subclass supplies both views after finding them in the tree; dividerView is
     * typed as a plain View.
     */
    public WidgetPaymentHeaderBinding(Object obj, View view, int localFieldCount, View dividerView, AppCompatImageView headerIv) {
        super(obj, view, localFieldCount);
        this.dividerView = dividerView;
        this.headerIv = headerIv;
    }

    /**
     * The view must come from widget_payment_header, since the subclass casts views found under
     * its ids.
     */
    public static WidgetPaymentHeaderBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static WidgetPaymentHeaderBinding bind(View view, Object obj) {
        return (WidgetPaymentHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.widget_payment_header);
    }

    /**
     * No parent is given, so the root is not attached and gets no container layout params.
     */
    public static WidgetPaymentHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    /**
     * When attachToParent is true the root goes into viewGroup, but the binding still wraps the
     * layout's own views.
     */
    @Deprecated
    public static WidgetPaymentHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (WidgetPaymentHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_payment_header, viewGroup, attachToParent, obj);
    }

    /**
     * Forwards with a null component.
     */
    public static WidgetPaymentHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Equivalent to a null parent with no attachment.
     */
    @Deprecated
    public static WidgetPaymentHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (WidgetPaymentHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_payment_header, null, false, obj);
    }
}
