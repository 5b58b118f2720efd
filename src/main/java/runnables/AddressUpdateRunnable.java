/*
 * When caseId is 11, closes the OrderTypeFragment's dialogs and then shows the captured address on
 * it, if one was given; other caseIds do nothing.
 */
package runnables;

import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Address;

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
                OrderTypeFragment fragment = (OrderTypeFragment) capture;
                // Dialogs are dismissed first and regardless of the address, so a null address
                // still clears them without showing anything.
                fragment.dismissDialogs();
                if (address != null) {
                    fragment.showAddress(address);
                }
                return;
            }
        }
    }
}
