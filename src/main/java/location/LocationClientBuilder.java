package location;

import android.content.Context;
import android.os.Looper;

import api.Api;
import common.ClientSettings;
import connection.ConnectionCallbacks;
import app.connect.internal.ConnectionFailedListener;
import locationimpl.LocationClientImpl;

public final class LocationClientBuilder extends Api.AbstractClientBuilder {
    @Override // api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        return new LocationClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
