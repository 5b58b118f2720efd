/*
 * Safe-parcelable request that carries a version, a DeviceOrientationRequestInternal and two
 * optional callback binders: a device orientation listener and a fused location provider callback.
 * The constructor turns raw IBinders into typed interfaces. writeToParcel turns them back into
 * binders under field ids 3 and 4. LocationUpdateRequestCreator reads those ids and passes them to
 * the constructor again.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import util.EnvironmentConfig;

import com.google.android.gms.location.DeviceOrientationListener;
import location.DeviceOrientationListenerProxy;
import location.DeviceOrientationListenerStubBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationUpdateRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = new LocationUpdateRequestCreator();
    public final FusedLocationProviderCallback fusedCallback;
    public final int version;
    public final DeviceOrientationListener orientationListener;
    public final DeviceOrientationRequestInternal orientationRequest;

    /**
     * Either binder may be null, which leaves the matching field null; the version and orientation
     * request are stored as given.
     */
    public LocationUpdateRequest(int i, DeviceOrientationRequestInternal deviceOrientationRequestInternal, IBinder iBinder, IBinder iBinder2) {
        DeviceOrientationListener deviceOrientationListener;
        this.version = i;
        this.orientationRequest = deviceOrientationRequestInternal;
        FusedLocationProviderCallback fusedLocationProviderCallback = null;
        if (iBinder == null) {
            deviceOrientationListener = null;
        } else {
            int descriptor = DeviceOrientationListenerStubBase.DESCRIPTOR;
            // A binder owned by this process answers queryLocalInterface with its own object,
            // which is used directly. Any other answer, null included, means the binder is wrapped
            // in DeviceOrientationListenerProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            deviceOrientationListener = queryLocalInterface instanceof DeviceOrientationListener ? (DeviceOrientationListener) queryLocalInterface : new DeviceOrientationListenerProxy(iBinder);
        }
        this.orientationListener = deviceOrientationListener;
        if (iBinder2 != null) {
            // The same local-or-proxy choice applies to the fused location callback, with
            // FusedLocationProviderCallbackProxy as the wrapper.
            IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            fusedLocationProviderCallback = queryLocalInterface2 instanceof FusedLocationProviderCallback ? (FusedLocationProviderCallback) queryLocalInterface2 : new FusedLocationProviderCallbackProxy(iBinder2);
        }
        this.fusedCallback = fusedLocationProviderCallback;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        IBinder asBinder;
        IBinder asBinder2;
        // Field ids 1 to 4 written here must match the ids that LocationUpdateRequestCreator
        // branches on.
        int beginObjectHeader = EnvironmentConfig.beginObjectHeader(parcel, 20293);
        EnvironmentConfig.writeInt(parcel, 1, this.version);
        // The parcel flags are passed on to the nested request's writer.
        EnvironmentConfig.writeParcelable(parcel, 2, this.orientationRequest, i);
        DeviceOrientationListener deviceOrientationListener = this.orientationListener;
        IBinder iBinder = null;
        // A missing listener is written as a null binder, which the constructor maps back to a
        // null field after reading.
        if (deviceOrientationListener == null) {
            asBinder = null;
        } else {
            asBinder = deviceOrientationListener.asBinder();
        }
        EnvironmentConfig.writeIBinder(parcel, 3, asBinder);
        FusedLocationProviderCallback fusedLocationProviderCallback = this.fusedCallback;
        if (fusedLocationProviderCallback != null) {
            iBinder = fusedLocationProviderCallback.asBinder();
        }
        EnvironmentConfig.writeIBinder(parcel, 4, iBinder);
        EnvironmentConfig.finishObjectHeader(parcel, beginObjectHeader);
    }
}
