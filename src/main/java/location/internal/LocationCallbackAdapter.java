/*
 * Adapts LocationCallback results to a LocationStatusCallback. On each location result it reports
 * the last location with Status.v, then calls the OnCanceledListener. Availability changes are
 * ignored.
 */
package location.internal;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import location.LocationCallback;
import location.LocationStatusListener;
import com.google.android.gms.tasks.OnCanceledListener;

public final class LocationCallbackAdapter extends LocationCallback {
    public final LocationStatusCallback callback;
    public final OnCanceledListener listener;

    public LocationCallbackAdapter(LocationStatusCallback locationStatusCallback, OnCanceledListener cancelableCallback) {
        this.callback = locationStatusCallback;
        this.listener = cancelableCallback;
    }

    @Override // location.LocationCallback
    public final void onLocationAvailability() {
    }

    @Override // location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        try {
            // Lets the RemoteException handler compile whether or not the callback declares it.
            if (false) {
                throw (RemoteException) null;
            }
            LocationStatusCallback locationStatusCallback = this.callback;
            Status status = Status.v;
            // locationResult.q holds the delivered locations. The last entry is reported, so a
            // list of three yields index 2, and an empty list yields a null location.
            List list = locationResult.q;
            int size = list.size();
            Location location = null;
            if (size != 0) {
                size--;
                location = (Location) list.get(size);
            }
            ((LocationStatusListener) locationStatusCallback).onLocationStatus(status, location);
            // Runs only after the status callback returns normally; if that callback throws, the
            // listener is not called.
            this.listener.onCanceled();
        } catch (RemoteException e) {
            // onLocationResult declares no checked exceptions, so a RemoteException is wrapped
            // unchecked.
            throw new RuntimeException(e);
        }
    }
}
