package p1;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixravel.history.views.OrdersFragment;

/** R8-merged listeners of the app, chosen by the case id. */
public final class SavedCardActionListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object host;
    public final int caseId;

    public SavedCardActionListener(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public final void onRefresh() {
        switch (caseId) {
            case 14:
                // OrdersFragment: pulling the list down loads the orders again
                ((OrdersFragment) host).ordersPresenter.dismissDialog();
                return;
        }
    }
}
