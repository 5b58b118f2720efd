/*
 * Concrete binding for widget_payment_actions: it locates the layout's views, hands them to the
 * parent constructor and keeps a dirty flag. The public constructor asks the library to walk the
 * view tree and fill a seven-slot array, with slot 0 as the root and slots 1 to 6 as the views
 * listed in sViewsWithIds. The layout has no variables or expressions, so executeBindings only
 * clears the flag, and hasPendingBindings reports whether invalidateAll has run since the last
 * pass.
 */
package com.peldalio.sdk.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldalio.sdk.android.R;

public class WidgetPaymentActionsBindingImpl extends WidgetPaymentActionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bound-views array; mapBindings reads it to decide where
     * each found view goes.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a binding pass is pending; guarded by this object's monitor.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header_view, 1);
        sparseIntArray.put(R.id.shield_iv, 2);
        sparseIntArray.put(R.id.action_required_tv, 3);
        sparseIntArray.put(R.id.follow_following_tv, 4);
        sparseIntArray.put(R.id.actions_recycler, 5);
        sparseIntArray.put(R.id.footer_tv, 6);
    }

    public WidgetPaymentActionsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots are the root plus the six id-mapped views; the null argument means the
        // layout includes no other layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private WidgetPaymentActionsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Each view is taken from the slot given by the id table, e.g. R.id.action_required_tv
        // maps to 3, so boundViews[3] becomes actionRequiredTv; a view of another class under that
        // id throws ClassCastException. Zero observable fields are registered.
        super(dataBindingComponent, view, 0, (AppCompatTextView) boundViews[3], (RecyclerView) boundViews[5], (AppCompatTextView) boundViews[4], (AppCompatTextView) boundViews[6], (ConstraintLayout) boundViews[1], (AppCompatImageView) boundViews[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag the layout set on its root for binding lookup, so it does not linger on
        // the view.
        constraintLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(view);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound in this layout, the pass only resets the flag, which turns
            // hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock; the base class schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
