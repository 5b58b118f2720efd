/*
 * For case 16, deletes the notification at the swiped position from a NotificationsFragment when
 * its delete option is tapped.
 */
package handlers;

import com.bakkar.android.R;
import com.ixravel.notification.views.NotificationsFragment;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import recycler.SwipeController;

public final class SwipeActionHandler implements SwipeController.SwipeOptionListener {
    public final Object host;
    public final int caseId;

    public SwipeActionHandler(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public void onSwipeOptionClicked(int viewId, int position) {
        switch (caseId) {
            case 16: {
                NotificationsFragment fragment = (NotificationsFragment) host;
                // Taps on any other option, or taps before the fragment has a presenter, are
                // ignored.
                if (viewId != R.id.clDelete || fragment.presenter == null) return;
                Notification notification = fragment.presenter.getNotification(position);
                // With no notification at that position nothing happens and no loading dialog
                // appears; otherwise the dialog is shown before the delete request is sent.
                if (notification != null) {
                    fragment.showLoadingDialog();
                    fragment.presenter.deleteNotification(notification.getId());
                }
                return;
            }
        }
    }
}
