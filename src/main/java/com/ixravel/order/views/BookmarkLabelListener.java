/*
 * Handles a saved bookmark label: it shows the activity's loading dialog, writes the label onto
 * the held address's attributes, and asks the order fragment's presenter to update that address.
 */
package com.ixravel.order.views;

import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.AddressAttributes;

import app.order.OrderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkLabelListener
        implements BookmarkAddressDialogFragment.OnBookmarkSaveListener {
    public final BaseActivity baseActivity;
    public final Address address;
    public final OrderTypeFragment orderTypeFragment;

    public BookmarkLabelListener(BaseActivity baseActivity, Address address, OrderTypeFragment orderTypeFragment) {
        this.baseActivity = baseActivity;
        this.address = address;
        this.orderTypeFragment = orderTypeFragment;
    }

    @Override
    public final void onBookmarkSaved(String bookmarkLabel) {
        BaseActivity baseActivity = this.baseActivity;
        Address address = this.address;
        OrderTypeFragment orderTypeFragment = this.orderTypeFragment;
        baseActivity.showLoadingDialog();
        AddressAttributes attributes;
        // If the address or its attributes are null, the label is not stored, but the update below
        // still runs with the same address reference.
        if (address != null) {
            attributes = address.getAttributes();
            if (attributes != null) {
                attributes.setLabel(bookmarkLabel);
            }
        }
        OrderPresenter orderPresenter = (OrderPresenter) orderTypeFragment.orderPresenter;
        // The presenter is a late-set property. If it was never assigned, the Kotlin intrinsic
        // throws UninitializedPropertyAccessException, so the throw null after it is never
        // reached.
        if (orderPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
        }
        // This passes the same address object that was just labelled, so the update carries the
        // new label.
        orderPresenter.updateAddress(false, address, false);
    }
}
