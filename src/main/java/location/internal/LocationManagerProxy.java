/*
 * Client-side binder proxy for the location manager service. Each method marshals its arguments
 * into a Parcel from obtainParcel and sends it under a fixed transaction code. Most calls are
 * one-way through transactOneWay and return at once. requestLocationWithToken alone waits for a
 * reply, from which it reads an ICancelToken. The order of writes in each parcel must match the
 * order the service reads them.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.connect.internal.ListenerKey;
import common.CancelTokenProxy;
import com.google.android.gms.common.internal.ICancelToken;
import location.CurrentLocationRequest;
import location.LocationSettingsRequest;

public final class LocationManagerProxy extends ServiceProxy implements LocationManagerService {
    @Override // location.internal.LocationManagerService
    public final void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsCallbacks settingsCallbacks) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, locationSettingsRequest);
        ParcelUtils.writeStrongInterface(obtainParcel, settingsCallbacks);
        // A trailing null string completes the arguments of transaction 63.
        obtainParcel.writeString(null);
        transactOneWay(63, obtainParcel);
    }

    @Override // location.internal.LocationManagerService
    public final void flushLocations() {
        Parcel obtainParcel = obtainParcel();
        int flag = ParcelUtils.FLAG;
        // The whole payload of transaction 12 is this single int 0.
        obtainParcel.writeInt(0);
        transactOneWay(12, obtainParcel);
    }

    @Override // location.internal.LocationManagerService
    public final void removeLocationListener(ListenerKey listenerKey) {
        Parcel obtainParcel = obtainParcel();
        int flag = ParcelUtils.FLAG;
        // An int 0 goes before the listener binder; the service reads the two in this order.
        obtainParcel.writeInt(0);
        ParcelUtils.writeStrongInterface(obtainParcel, listenerKey);
        transactOneWay(84, obtainParcel);
    }

    @Override // location.internal.LocationManagerService
    public final ICancelToken requestLocationWithToken(CurrentLocationRequest currentLocationRequest, LocationStatusCallback locationStatusCallback) {
        try {
            Parcel obtainParcel = obtainParcel();
            ParcelUtils.writeParcelable(obtainParcel, currentLocationRequest);
            ParcelUtils.writeStrongInterface(obtainParcel, locationStatusCallback);
            Parcel reply = Parcel.obtain();
            try {
                // A synchronous call with flags 0 blocks until the service replies. readException
                // then rethrows any exception the service wrote into the reply.
                this.remote.transact(87, obtainParcel, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                obtainParcel.recycle();
            }
            // A null binder in the reply leaves the returned token null.
            IBinder readStrongBinder = reply.readStrongBinder();
            int i = ICancelToken.Stub.DESCRIPTOR;
            ICancelToken iCancelToken = null;
            if (readStrongBinder != null) {
                // A binder living in this process yields its own ICancelToken object, which is
                // used directly. Any other binder is wrapped in CancelTokenProxy so that calls
                // cross the process boundary.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                if (queryLocalInterface instanceof ICancelToken) {
                    iCancelToken = (ICancelToken) queryLocalInterface;
                } else {
                    iCancelToken = new CancelTokenProxy(readStrongBinder);
                }
            }
            reply.recycle();
            return iCancelToken;
        } catch (Throwable thrown) {
            // Checked exceptions from transact, such as RemoteException, escape unchanged even
            // though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // location.internal.LocationManagerService
    public final void updateLocationRequest(LocationUpdateRequest locationUpdateRequest) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, locationUpdateRequest);
        transactOneWay(75, obtainParcel);
    }

    @Override // location.internal.LocationManagerService
    public final void requestLastLocation(Unit unit) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, unit);
        transactOneWay(59, obtainParcel);
    }

    public LocationManagerProxy(IBinder iBinder) {
        // The binder and interface descriptor go to ServiceProxy, which supplies obtainParcel,
        // transactOneWay and the remote field used above.
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 0);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler sees the method
        // end.
        throw (T) thrown;
    }
}
