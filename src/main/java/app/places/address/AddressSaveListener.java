/*
 * Connects the add-address dialog's submit to the presenter: it closes the dialog, shows a loading
 * dialog, then passes the entered name, instructions and zone to saveAddress.
 */
package app.places.address;

import android.app.Dialog;

import com.ixravel.addresses.views.AddAddressDialogFragment;
import com.ixravel.places.PlacesActivity;

public final class AddressSaveListener implements AddAddressDialogFragment.OnSubmitListener {
    public final PlacesActivity activity;
    @Override
    public final void onSubmit(Dialog dialog, String name, String instructions,
            String zone) {
        dialog.dismiss();
        activity.showLoadingDialog();
        activity.presenter.saveAddress(name, instructions, zone);
    }
    public AddressSaveListener(PlacesActivity activity) {
        this.activity = activity;
    }
}
