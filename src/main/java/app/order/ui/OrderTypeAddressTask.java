/*
 * Runnable that sends a string to an OrderTypeFragment's host activity in one of two ways, chosen
 * by mode. Mode 0 treats the text as an address. It clears the session's Elvetro car unless the
 * order type is ELVETRO, then runs LogDeliveryEventAction on the host. Any other mode treats the
 * text as an error and runs ShowAlertAction. In both cases nothing runs when the fragment has no
 * activity or the activity is not a BaseActivity.
 */
package app.order.ui;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.LogDeliveryEventAction;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.order.views.ShowAlertAction;
import com.ixravel.solosdk.api.models.objects.OrderType;

import app.core.SessionCache;

public final class OrderTypeAddressTask implements Runnable {
    public final int mode;
    public final OrderTypeFragment fragment;
    public final String text;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                OrderTypeFragment orderTypeFragment = fragment;
                String address = text;
                // A car stays in the session only alongside the ELVETRO order type.
                if (SessionCache.getInstance().getOrderType() != OrderType.ELVETRO) {
                    SessionCache.getInstance().setElvetroCar(null);
                }
                FragmentActivity fragmentActivity = orderTypeFragment.getActivity();
                if (fragmentActivity != null) {
                    // A host that is not a BaseActivity gives null, which skips the action below
                    // instead of failing on the cast.
                    BaseActivity baseActivity = (BaseActivity) (fragmentActivity instanceof BaseActivity ? fragmentActivity : null);
                    LogDeliveryEventAction logDeliveryEventAction = new LogDeliveryEventAction(address, orderTypeFragment);
                    if (baseActivity != null) {
                        logDeliveryEventAction.invoke(baseActivity);
                    }
                }
                break;
            }
            default: {
                OrderTypeFragment orderTypeFragment = fragment;
                String error = text;
                FragmentActivity fragmentActivity = orderTypeFragment.getActivity();
                if (fragmentActivity != null) {
                    BaseActivity baseActivity = (BaseActivity) (fragmentActivity instanceof BaseActivity ? fragmentActivity : null);
                    ShowAlertAction showAlertAction = new ShowAlertAction(orderTypeFragment, error);
                    if (baseActivity != null) {
                        showAlertAction.invoke(baseActivity);
                    }
                }
            }
        }
    }

    /**
     * The arguments come in a different order from the fields, and mode comes last.
     */
    public OrderTypeAddressTask(OrderTypeFragment orderTypeFragment, String str, int i) {
        this.mode = i;
        this.fragment = orderTypeFragment;
        this.text = str;
    }
}
