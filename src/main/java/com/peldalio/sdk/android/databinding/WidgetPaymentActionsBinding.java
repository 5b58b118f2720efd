/*
 * Exposes the views of the widget_payment_actions layout as typed public fields, and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Every
 * entry point passes this layout's resource id to the data binding library and casts the result
 * back to this type. Overloads without a component argument pass null, so the library's default
 * binding component is used.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldalio.sdk.android.R;

public abstract class WidgetPaymentActionsBinding extends ViewDataBinding {
    public final AppCompatTextView actionRequiredTv;
    public final RecyclerView actionsRecycler;
    public final AppCompatTextView followFollowingTv;
    public final AppCompatTextView footerTv;
    public final ConstraintLayout headerView;
    public final AppCompatImageView shieldIv;

    /**
     * Field values are supplied by the concrete subclass, which finds each view in the inflated
     * tree; localFieldCount tells the base class how many observable fields it must track.
     */
    public WidgetPaymentActionsBinding(Object obj, View view, int localFieldCount, AppCompatTextView actionRequiredTv, RecyclerView actionsRecycler, AppCompatTextView followFollowingTv, AppCompatTextView footerTv, ConstraintLayout headerView, AppCompatImageView shieldIv) {
        super(obj, view, localFieldCount);
        this.actionRequiredTv = actionRequiredTv;
        this.actionsRecycler = actionsRecycler;
        this.followFollowingTv = followFollowingTv;
        this.footerTv = footerTv;
        this.headerView = headerView;
        this.shieldIv = shieldIv;
    }

    /**
     * Wraps an existing view tree rather than inflating one, so the view passed in must come from
     * widget_payment_actions for the casts to hold.
     */
    public static WidgetPaymentActionsBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * The component argument may be null; the public overload always passes null.
     */
    @Deprecated
    public static WidgetPaymentActionsBinding bind(View view, Object obj) {
        return (WidgetPaymentActionsBinding) ViewDataBinding.bind(obj, view, R.layout.widget_payment_actions);
    }

    /**
     * Inflates with no parent, so the root is neither attached anywhere nor given layout params
     * from a container.
     */
    public static WidgetPaymentActionsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    /**
     * When attachToParent is true the inflated root is added to viewGroup, but the binding still
     * covers the layout's own views, not the parent.
     */
    @Deprecated
    public static WidgetPaymentActionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (WidgetPaymentActionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_payment_actions, viewGroup, attachToParent, obj);
    }

    /**
     * Same as the four-argument form with a null component.
     */
    public static WidgetPaymentActionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Equivalent to inflating with a null parent and attachToParent false.
     */
    @Deprecated
    public static WidgetPaymentActionsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (WidgetPaymentActionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_payment_actions, null, false, obj);
    }
}
