/*
 * One object serves as both an RxJava Predicate and a Play Services task listener. caseId picks
 * the behaviour, and capture holds that case's context. Case 16 tests whether a modifier is
 * excluded at a given store. Case 18 handles the result of a location-settings check on the pickup
 * branch screen. Any other id makes test return false and onComplete do nothing.
 */
package androidx.fragment.app;

import com.google.android.gms.common.api.CommonStatusCodes;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.subscription.branch.PickupBranchActivity;

import io.reactivex.functions.Predicate;

public final class v_2 implements Predicate<Object>, OnCompleteListener<LocationSettingsResponse> {
    /**
     * Its type must match caseId: a store id String for 16, a PickupBranchActivity for 18. A
     * mismatch throws ClassCastException at the cast.
     */
    public final Object capture;
    public final int caseId;

    public v_2(Object capture, int caseId) {
        this.capture = capture;
        this.caseId = caseId;
    }

    @Override
    public boolean test(Object value) {
        switch (caseId) {
            case 16: {
                String storeId = (String) capture;
                for (Integer locationId : ((ModifierItem) value).getAttributes().getExcludedLocations()) {
                    // Excluded locations are Integers and the store id is a String, so each id is
                    // converted to text before comparing. For example, 42 matches "42" but not
                    // "042".
                    if (String.valueOf(locationId).equals(storeId)) {
                        return true;
                    }
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        switch (caseId) {
            case 18: {
                PickupBranchActivity activity = (PickupBranchActivity) capture;
                try {
                    // getResult rethrows a failed task's ApiException, so the permission check
                    // runs only when location settings already satisfy the request.
                    task.getResult(ApiException.class);
                    activity.checkLocationPermission();
                } catch (ApiException exception) {
                    // Only RESOLUTION_REQUIRED can be fixed with a system dialog, and other
                    // failures end here with no action. The outcome returns to the activity's
                    // onActivityResult with request code 1.
                    if (exception.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            ((ResolvableApiException) exception).startResolutionForResult(activity, 1);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }
}
