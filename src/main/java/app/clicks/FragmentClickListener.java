/*
 * Handles only caseId 9, which makes host's orders presenter refresh the order; host must then be
 * an OrdersFragment, and any other caseId does nothing.
 */
package app.clicks;

import android.view.View;

import com.ixravel.history.views.OrdersFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final Object host;
    public final int caseId;

    public FragmentClickListener(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 9:
                ((OrdersFragment) host).ordersPresenter.refreshOrder();
                return;
        }
    }
}
