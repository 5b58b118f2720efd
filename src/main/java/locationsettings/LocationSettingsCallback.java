/*
 * Completion handler for a location settings check in AddressesActivity: satisfied settings lead
 * on to the permission check, and fixable ones open the system resolution dialog.
 */
package locationsettings;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.addresses.views.AddressesActivity;

public final class LocationSettingsCallback implements OnCompleteListener<LocationSettingsResponse> {
    public final AddressesActivity activity;

    public LocationSettingsCallback(AddressesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        try {
            // getResult rethrows a failed task's exception as ApiException, which sends failures
            // to the catch below.
            task.getResult(ApiException.class);
            activity.checkLocationPermission();
        } catch (ApiException e) {
            e.printStackTrace();
            if (e.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                // Request code 1 tags the answer in the activity's result callback; other failure
                // codes are only logged.
                try {
                    ((ResolvableApiException) e).startResolutionForResult(activity, 1);
                } catch (IntentSender.SendIntentException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
