/*
 * Handles the result of a location settings check for an OrderTrackActivity. When the task
 * succeeded, the activity goes on to request location permission. When it failed with an
 * ApiException whose status is RESOLUTION_REQUIRED, the exception is cast to
 * ResolvableApiException and its resolution is started on the activity with request code 1, which
 * the activity's result handling has to match. Other failures are only printed.
 */
package app.order.ui;

import com.google.android.gms.common.api.CommonStatusCodes;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.order.views.OrderTrackActivity;

public final class OrderTrackResolutionListener implements OnCompleteListener<LocationSettingsResponse> {
    public final OrderTrackActivity activity;

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        try {
            // getResult throws the task's failure when it is an ApiException, so permission is
            // requested only after the settings check passed.
            task.getResult(ApiException.class);
            activity.requestLocationPermission();
        } catch (ApiException apiException) {
            apiException.printStackTrace();
            // 6: the settings problem can be resolved by the user
            if (apiException.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    ((ResolvableApiException) apiException).startResolutionForResult(activity, 1);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public OrderTrackResolutionListener(OrderTrackActivity activity) {
        this.activity = activity;
    }
}
