/*
 * Binder interface of the location manager service, implemented on the client by
 * LocationManagerProxy. Apart from requestLocationWithToken, which returns an ICancelToken, every
 * operation returns nothing to the caller.
 */
package location.internal;

import android.os.IInterface;

import app.connect.internal.ListenerKey;
import com.google.android.gms.common.internal.ICancelToken;
import location.CurrentLocationRequest;
import location.LocationSettingsRequest;

public interface LocationManagerService extends IInterface {
    void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsCallbacks settingsCallbacks);

    @Deprecated
    void flushLocations();

    void removeLocationListener(ListenerKey listenerKey);

    ICancelToken requestLocationWithToken(CurrentLocationRequest currentLocationRequest, LocationStatusCallback locationStatusCallback);

    void requestLastLocation(Unit unit);

    void updateLocationRequest(LocationUpdateRequest locationUpdateRequest);
}
