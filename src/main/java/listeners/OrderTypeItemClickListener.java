package listeners;

import android.view.View;

import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;

/**
 * R8-merged lambda class of the app: click listeners with a screen and a value, chosen by the case id.
 */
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
                // OrderTypeFragment: the tapped order type is shown with its addresses or branches
                ((OrderTypeFragment) capture).selectOrderType((OrderType) value);
                return;
        }
    }
}
