/*
 * Handles two kinds of click in one listener, picked by the kind passed to the constructor. Kind 0
 * marks a customer as arrived for an order: it shows a loading dialog on the hosting activity,
 * then asks the order fragment's presenter to record the arrival. Any other kind dismisses a
 * dialog, shows a loading dialog and asks the notifications presenter to mark all notifications as
 * read. The owner and payload fields change meaning with the kind, so callers must pass exactly
 * the types that branch casts them to, or the click fails with a ClassCastException.
 */
package app.order.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.menu.load.OrderHistoryView;
import app.notification.presenter.NotificationPresenter;

import com.ixravel.base.BaseActivity;
import com.ixravel.history.views.OrderFragment;
import com.ixravel.notification.views.NotificationsFragment;
import com.ixravel.solosdk.api.models.objects.OrderDetails;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 is the arrival action and every other value falls to the
     * notifications branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogClickListener(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                OrderFragment orderFragment = (OrderFragment)this.owner;
                OrderDetails orderDetails = (OrderDetails)this.payload;
                Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                Intrinsics.checkNotNullParameter(orderDetails, "$orderDetails");
                FragmentActivity activity = orderFragment.getActivity();
                // With no activity, or a host that is not a BaseActivity, no loading dialog is
                // shown, but the arrival call below still runs.
                if (activity != null) {
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity)activity : null;
                    LoadingDialogAction loadingDialogAction = new LoadingDialogAction();
                    if (baseActivity != null) {
                        loadingDialogAction.invoke(baseActivity);
                    }
                }
                OrderHistoryView ordersPresenter = orderFragment.ordersPresenter;
                // An unset presenter throws UninitializedPropertyAccessException, possibly after
                // the loading dialog is already showing.
                if (ordersPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ordersPresenter");
                    throw null;
                }
                ordersPresenter.markCustomerArrived(orderDetails.getId());
                return;
            }
            default: {
                // Here owner is the dialog and payload the fragment, unlike kind 0 where owner is
                // the fragment and payload the order details.
                Dialog dialog = (AlertDialog)this.owner;
                NotificationsFragment notificationsFragment = (NotificationsFragment)this.payload;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                // The dialog is dismissed before the presenter is checked, so it closes even if
                // that check throws.
                dialog.dismiss();
                notificationsFragment.showLoadingDialog();
                NotificationPresenter presenter = notificationsFragment.presenter;
                Intrinsics.checkNotNull(presenter);
                presenter.markAllAsRead();
                return;
            }
        }
    }
}
