/*
 * For case 1, passes the captured OrderType to the OrderTypeFragment's selectOrderType; both
 * captured objects are cast at click time, so they must have those types.
 */
package listeners;

import android.view.View;

import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;

public final class OrderTypeItemClickListener implements View.OnClickListener {
    public final Object capture;
    public final Object value;
    public final int caseId;

    public OrderTypeItemClickListener(Object capture, Object value, int caseId) {
        this.capture = capture;
        this.value = value;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 1:
                ((OrderTypeFragment) capture).selectOrderType((OrderType) value);
                return;
        }
    }
}
