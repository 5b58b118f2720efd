package runnables;

import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Address;

/**
 * R8-merged lambda class of the app: Runnables with a screen and an address, chosen by the case id.
 */
public final class AddressUpdateRunnable implements Runnable {
    public final Object capture;
    public final Address address;
    public final int caseId;

    public AddressUpdateRunnable(Object capture, Address address, int caseId) {
        this.capture = capture;
        this.address = address;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 11: {
                // OrderTypeFragment: the saved address found at the delivery point is the one delivered to
                OrderTypeFragment fragment = (OrderTypeFragment) capture;
                fragment.dismissDialogs();
                if (address != null) {
                    fragment.showAddress(address);
                }
                return;
            }
        }
    }
}
