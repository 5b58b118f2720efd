/*
 * Factory that LocationServices registers with its Api, so the client layer can create
 * LocationClientImpl instances.
 */
package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import app.connect.internal.ConnectionFailedListener;
import locationimpl.LocationClientImpl;

public final class LocationClientBuilder extends Api.AbstractClientBuilder {
    @Override // api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        return new LocationClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
