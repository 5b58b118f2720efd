/*
 * Reacts to the save action of the add/update address dialog. It first shows the activity's
 * loading dialog, then takes one of three paths: skip closes the dialogs, a valid save writes the
 * entered phone, notes and bookmark onto the held address and sends it to the presenter, and a
 * save with no held address asks the presenter to show a dialog with the entered values.
 */
package com.ixravel.order.views;

import com.ixravel.solosdk.api.models.objects.Address;

import app.core.SessionStore;

public final class UpdateAddressListener
        implements UpdateAddAddressDialogFragment.AddressCallback {
    public final AddressActivity addressActivity;
    public final Address address;

    public UpdateAddressListener(AddressActivity addressActivity, Address address) {
        this.addressActivity = addressActivity;
        this.address = address;
    }

    @Override
    public final void onAddressSaved(String phoneNumber, String notes, String bookmark,
                                     boolean skip, boolean setDefaultCustomer) {
        AddressActivity after = this.addressActivity;
        Address before = this.address;
        after.showLoadingDialog();
        // The skip path closes both the address dialog and the other dialogs without reading or
        // changing the address.
        if (skip) {
            after.addressDialog.dismiss();
            after.dismissDialogs();
        } else {
            // This check short-circuits, so isValid is only consulted when the session has no
            // customer.
            if (SessionStore.getInstance().hasCustomer() || after.presenter.isValid(phoneNumber)) {
                if (before != null) {
                    before.getAttributes().setTelephone(phoneNumber);
                    before.getAttributes().setInstructions(notes);
                    before.getAttributes().setLabel(bookmark);
                    // With setDefaultCustomer true, the branch below follows this call with one
                    // that passes true for both flags. Otherwise it repeats this false/false call.
                    after.presenter.updateAddress(false, before, false);
                    if (setDefaultCustomer) {
                        after.presenter.updateAddress(true, before, setDefaultCustomer);
                    } else {
                        after.presenter.updateAddress(false, before, false);
                    }
                } else {
                    // The presenter takes the bookmark before the notes, which is the reverse of
                    // this callback's parameter order.
                    after.presenter.showDialog(phoneNumber, bookmark, notes);
                }
            } else {
                // With no customer and a phone that isValid rejects, only the dialogs are closed
                // and the address stays unchanged.
                after.dismissDialogs();
            }
        }
    }
}
