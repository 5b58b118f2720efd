/*
 * Concrete binding for widget_payment_header: it locates the header image and divider through a
 * two-entry id table and gives them to the parent constructor. The library fills a three-slot
 * array with the root at slot 0, and since the layout has no variables, the binding pass only
 * clears the dirty flag that invalidateAll sets.
 */
package com.peldalio.sdk.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldalio.sdk.android.R;

public class WidgetPaymentHeaderBindingImpl extends WidgetPaymentHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: header_iv at 1, divider_view at 2.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a pass is pending; guarded by this object's lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header_iv, 1);
        sparseIntArray.put(R.id.divider_view, 2);
    }

    public WidgetPaymentHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root plus the two id-mapped views; null means there are no included
        // layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private WidgetPaymentHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The parent takes dividerView first, so slot 2 is passed before slot 1; the divider needs
        // no cast beyond View, while a non-AppCompatImageView under header_iv throws
        // ClassCastException.
        super(dataBindingComponent, view, 0, (View) boundViews[2], (AppCompatImageView) boundViews[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's binding-lookup tag left by the layout.
        constraintLayout.setTag(null);
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(view);
        // Schedules the first pass with the flag set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only marks the binding clean.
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
        // Scheduling happens outside the lock, through the base class.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
