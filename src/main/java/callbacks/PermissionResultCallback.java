package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.ixravel.order.views.OrderTypeFragment;

/**
 * R8-merged lambda class of the app: permission results with one capture, chosen by the case id.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final Object capture;
    public final int caseId;

    public PermissionResultCallback(Object capture, int caseId) {
        this.capture = capture;
        this.caseId = caseId;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        switch (caseId) {
            case 19: {
                // OrderTypeFragment: with the location granted the tracking starts, otherwise the branches near the default point load
                OrderTypeFragment fragment = (OrderTypeFragment) capture;
                if (granted) {
                    fragment.checkLocationPermission();
                } else {
                    fragment.refreshStores();
                }
                return;
            }
        }
    }
}
