/*
 * Receiving side of settings callbacks. Binder transaction 1 is unpacked into a
 * LocationSettingsResult and handed to the adapter's callback.
 */
package location.internal;

import android.os.Parcel;

import binder.BinderStub;
import location.LocationSettingsResult;

public abstract class SettingsCallbacksStub extends BinderStub implements SettingsCallbacks {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 3);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            LocationSettingsResult locationSettingsResult = (LocationSettingsResult) ParcelUtils.readParcelable(parcel, LocationSettingsResult.CREATOR);
            ((SettingsCallbacksAdapter) this).callback.onResult(locationSettingsResult);
            return true;
        }
        // Any code other than 1 returns false, marking it not handled here.
        return false;
    }
}
