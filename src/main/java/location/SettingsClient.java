/*
 * GoogleApi client for location settings checks, bound to LocationServices.API from an Activity or
 * a Context. checkLocationSettings puts the request in a CheckSettingsCall and submits it through
 * doWrite. The returned task is completed by SettingsResultListener.
 */
package location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import app.connect.internal.TaskMethod;
import com.google.android.gms.tasks.Task;

public final class SettingsClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public final Task<CheckSettingsCall> checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
        TaskMethod.Builder builder = new TaskMethod.Builder<>();
        builder.remoteCall = new CheckSettingsCall(locationSettingsRequest);
        builder.methodId = 2426;
        // On success the task's value is a CheckSettingsCall wrapping the LocationSettingsResult,
        // which SettingsResultListener sets.
        return doWrite(0, builder.build());
    }

    public SettingsClient(Activity activity) {
        super(activity, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public SettingsClient(Context context) {
        super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
