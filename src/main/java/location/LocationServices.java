/*
 * Holds the one Api descriptor for location services, built once in the static initializer from a
 * new client key and a LocationClientBuilder; LocationServicesClient and SettingsClient both pass
 * API to their superclass.
 */
package location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    public static final LocationClientBuilder clientBuilder;
    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        clientBuilder = new LocationClientBuilder();
        API = new Api<>("LocationServices.API", clientBuilder, clientKey);
    }
}
