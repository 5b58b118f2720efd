/*
 * Handles two kinds of result for OrderTypeFragment. As an activity-result callback it acts only
 * on RESULT_OK (-1). It sets the order type to DELIVERY when the session holds an order address or
 * a delivery address, then closes the screen in either case. As a location-settings listener it
 * moves on to the fragment's permission check on success. On failure it hides the map, and when
 * the failure is resolvable it launches the resolution through settingsLauncher.
 */
package app.order.ui;

import com.google.android.gms.common.api.CommonStatusCodes;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;

import app.core.SessionCache;

public final class OrderTypeResolutionCallback implements ActivityResultCallback, OnCompleteListener<LocationSettingsResponse> {
    public final OrderTypeFragment fragment;

    public OrderTypeResolutionCallback(OrderTypeFragment orderTypeFragment) {
        this.fragment = orderTypeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        OrderTypeFragment orderTypeFragment = fragment;
        // The cast requires a launcher whose results are ActivityResult. Any other result type
        // throws ClassCastException.
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult.getResultCode() == -1) {
            if (SessionCache.getInstance().getOrderAddress() != null || SessionCache.getInstance().getOrderDeliveryAddress() != null) {
                SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
            }
            // Closing happens on RESULT_OK even when neither address is set, and then the order
            // type stays unchanged.
            orderTypeFragment.closeScreen();
        }
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        OrderTypeFragment orderTypeFragment = fragment;
        try {
            task.getResult(ApiException.class);
            orderTypeFragment.checkLocationPermission();
        } catch (ApiException apiException) {
            // The map is hidden on every settings failure, including failures that are not
            // resolvable.
            orderTypeFragment.hideMap();
            apiException.printStackTrace();
            // 6: the settings problem can be resolved by the user
            if (apiException.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                IntentSender intentSender = ((ResolvableApiException) apiException).getResolution().getIntentSender();
                // Wrapping the resolution in an IntentSenderRequest sends its outcome to
                // settingsLauncher's callback instead of using a request code.
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender).build();
                orderTypeFragment.settingsLauncher.launch(intentSenderRequest);
            }
        }
    }
}
