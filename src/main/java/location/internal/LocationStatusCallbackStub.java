/*
 * Receiving side of location status callbacks. Binder transaction 1 is unpacked into a Status and
 * a Location and passed to onLocationStatus.
 */
package location.internal;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import binder.BinderStub;
import location.LocationStatusListener;

/**
 * Subclasses must also implement LocationStatusListener, because dispatchTransaction casts this to
 * that type.
 */
public abstract class LocationStatusCallbackStub extends BinderStub implements LocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 3);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            // Status is read before Location; the sender must write them in that order.
            Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
            Location location = (Location) ParcelUtils.readParcelable(parcel, Location.CREATOR);
            ((LocationStatusListener) this).onLocationStatus(status, location);
            return true;
        }
        // Any code other than 1 returns false, marking the transaction as not handled here.
        return false;
    }
}
