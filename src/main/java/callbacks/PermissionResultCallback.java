/*
 * Receives a permission request's outcome as a Boolean and, for caseId 19, steers an
 * OrderTypeFragment: a grant leads to checkLocationPermission, a denial to refreshStores.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.ixravel.order.views.OrderTypeFragment;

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
                OrderTypeFragment fragment = (OrderTypeFragment) capture;
                // granted is unboxed here, so a null result would throw NullPointerException.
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
