/*
 * Exposes the views of the widget_payment_details layout as typed public fields: value and hint
 * text views, a copy icon, a recycler for icons, and three guidelines. Static methods inflate the
 * layout or wrap a view already inflated from it; each one passes this layout's resource id to the
 * data binding library and casts the result back to this type. Overloads that omit the component
 * pass null, so the library's default component applies.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldalio.sdk.android.R;

public abstract class WidgetPaymentDetailsBinding extends ViewDataBinding {
    public final AppCompatTextView amountHintTv;
    public final AppCompatTextView amountTv;
    public final RecyclerView checkoutIconsRv;
    public final AppCompatImageView copyIv;
    public final AppCompatTextView datePaidHintTv;
    public final AppCompatTextView datePaidTv;
    /**
     * The three Guideline fields are layout anchors rather than content views, kept here so code
     * can read or move them at runtime.
     */
    public final Guideline endGuideline;
    public final Guideline horizontalGuideline;
    public final AppCompatTextView paidWithHintTv;
    public final AppCompatTextView paidWithTv;
    public final Guideline startGuideline;
    public final AppCompatTextView transactionIdHintTv;
    public final AppCompatTextView transactionIdTv;

    /**
     * Parameters arrive in alphabetical order, which differs from the order the views appear in
     * the layout's id table; the concrete subclass maps between the two.
     */
    public WidgetPaymentDetailsBinding(Object obj, View view, int localFieldCount, AppCompatTextView amountHintTv, AppCompatTextView amountTv, RecyclerView checkoutIconsRv, AppCompatImageView copyIv, AppCompatTextView datePaidHintTv, AppCompatTextView datePaidTv, Guideline endGuideline, Guideline horizontalGuideline, AppCompatTextView paidWithHintTv, AppCompatTextView paidWithTv, Guideline startGuideline, AppCompatTextView transactionIdHintTv, AppCompatTextView transactionIdTv) {
        super(obj, view, localFieldCount);
        this.amountHintTv = amountHintTv;
        this.amountTv = amountTv;
        this.checkoutIconsRv = checkoutIconsRv;
        this.copyIv = copyIv;
        this.datePaidHintTv = datePaidHintTv;
        this.datePaidTv = datePaidTv;
        this.endGuideline = endGuideline;
        this.horizontalGuideline = horizontalGuideline;
        this.paidWithHintTv = paidWithHintTv;
        this.paidWithTv = paidWithTv;
        this.startGuideline = startGuideline;
        this.transactionIdHintTv = transactionIdHintTv;
        this.transactionIdTv = transactionIdTv;
    }

    /**
     * Wraps an existing view tree; it must come from widget_payment_details for each view cast to
     * succeed.
     */
    public static WidgetPaymentDetailsBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * A null component is allowed; the one-argument overload always passes null.
     */
    @Deprecated
    public static WidgetPaymentDetailsBinding bind(View view, Object obj) {
        return (WidgetPaymentDetailsBinding) ViewDataBinding.bind(obj, view, R.layout.widget_payment_details);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static WidgetPaymentDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    /**
     * With attachToParent true the root is added to viewGroup, while the binding still refers to
     * the layout's own views.
     */
    @Deprecated
    public static WidgetPaymentDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (WidgetPaymentDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_payment_details, viewGroup, attachToParent, obj);
    }

    /**
     * Delegates to the four-argument form with a null component.
     */
    public static WidgetPaymentDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Same as inflating with a null parent and no attachment.
     */
    @Deprecated
    public static WidgetPaymentDetailsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (WidgetPaymentDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_payment_details, null, false, obj);
    }
}
