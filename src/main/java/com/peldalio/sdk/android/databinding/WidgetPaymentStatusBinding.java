/*
 * Exposes the widget_payment_status layout's status icon, title text and subtitle text as typed
 * fields. Static methods inflate the layout or wrap a view already inflated from it, each passing
 * this layout's resource id to the data binding library and casting the result back to this type;
 * forms without a component argument pass null.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.peldalio.sdk.android.R;

public abstract class WidgetPaymentStatusBinding extends ViewDataBinding {
    public final AppCompatImageView statusIv;
    public final AppCompatTextView statusSubTv;
    public final AppCompatTextView statusTitleTv;

    /**
     * The concrete subclass supplies the three views, already cast, after finding them by id.
     */
    public WidgetPaymentStatusBinding(Object obj, View view, int localFieldCount, AppCompatImageView statusIv, AppCompatTextView statusSubTv, AppCompatTextView statusTitleTv) {
        super(obj, view, localFieldCount);
        this.statusIv = statusIv;
        this.statusSubTv = statusSubTv;
        this.statusTitleTv = statusTitleTv;
    }

    /**
     * Only views inflated from widget_payment_status fit, since the subclass casts the views found
     * under its ids.
     */
    public static WidgetPaymentStatusBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static WidgetPaymentStatusBinding bind(View view, Object obj) {
        return (WidgetPaymentStatusBinding) ViewDataBinding.bind(obj, view, R.layout.widget_payment_status);
    }

    /**
     * Inflates without a parent, so the root stays detached and ignores container layout params.
     */
    public static WidgetPaymentStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    /**
     * With attachToParent true the root is added to viewGroup; the returned binding still covers
     * the layout's own views.
     */
    @Deprecated
    public static WidgetPaymentStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (WidgetPaymentStatusBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_payment_status, viewGroup, attachToParent, obj);
    }

    /**
     * Forwards to the four-argument form with a null component.
     */
    public static WidgetPaymentStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Same as a null parent and attachToParent false.
     */
    @Deprecated
    public static WidgetPaymentStatusBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (WidgetPaymentStatusBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_payment_status, null, false, obj);
    }
}
