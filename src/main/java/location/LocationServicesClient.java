/*
 * GoogleApi client bound to LocationServices.API with no options and default settings; it adds no
 * methods of its own.
 */
package location;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class LocationServicesClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public LocationServicesClient(Context context) {
        super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
