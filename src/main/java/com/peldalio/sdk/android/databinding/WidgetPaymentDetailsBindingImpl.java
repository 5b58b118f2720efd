/*
 * Concrete binding for widget_payment_details: it finds the layout's thirteen id-carrying views
 * plus the root and passes them to the parent constructor. The library fills a fourteen-slot array
 * from the id table, and the constructor reorders those slots into the parent's parameter order.
 * The layout declares no variables, so the binding pass only clears the dirty flag set by
 * invalidateAll.
 */
package com.peldalio.sdk.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldalio.sdk.android.R;

public class WidgetPaymentDetailsBindingImpl extends WidgetPaymentDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table consulted by mapBindings; slot numbers run from 1 to 13, leaving slot 0 for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a binding pass is pending; read and written under this object's lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.horizontal_guideline, 1);
        sparseIntArray.put(R.id.start_guideline, 2);
        sparseIntArray.put(R.id.end_guideline, 3);
        sparseIntArray.put(R.id.amount_hint_tv, 4);
        sparseIntArray.put(R.id.amount_tv, 5);
        sparseIntArray.put(R.id.paid_with_hint_tv, 6);
        sparseIntArray.put(R.id.paid_with_tv, 7);
        sparseIntArray.put(R.id.checkout_icons_rv, 8);
        sparseIntArray.put(R.id.date_paid_hint_tv, 9);
        sparseIntArray.put(R.id.date_paid_tv, 10);
        sparseIntArray.put(R.id.transaction_id_hint_tv, 11);
        sparseIntArray.put(R.id.transaction_id_tv, 12);
        sparseIntArray.put(R.id.copy_iv, 13);
    }

    public WidgetPaymentDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Fourteen slots: the root at 0 and the thirteen views in the id table; null means there
        // are no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private WidgetPaymentDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots are picked through the id table, not by position: horizontalGuideline comes from
        // slot 1 and endGuideline from slot 3, even though endGuideline is passed first. A view of
        // an unexpected class under any of these ids throws ClassCastException.
        super(dataBindingComponent, view, 0, (AppCompatTextView) boundViews[4], (AppCompatTextView) boundViews[5], (RecyclerView) boundViews[8], (AppCompatImageView) boundViews[13], (AppCompatTextView) boundViews[9], (AppCompatTextView) boundViews[10], (Guideline) boundViews[3], (Guideline) boundViews[1], (AppCompatTextView) boundViews[6], (AppCompatTextView) boundViews[7], (Guideline) boundViews[2], (AppCompatTextView) boundViews[11], (AppCompatTextView) boundViews[12]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        // Removes the lookup tag the layout left on its root.
        constraintLayout.setTag(null);
        // Records this binding on the root view so later lookups from the view return it.
        setRootTag(view);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the synchronized block; the base class schedules executeBindings for a
        // later frame.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
