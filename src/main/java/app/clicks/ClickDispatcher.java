/*
 * Routes clicks by a caseId fixed at construction, casting target to the type that case needs.
 * Cases 3 and 22 both call onBackPressed on an activity. Case 4 shows a Dialog, case 6 calls
 * showColorDialog on a CurbsideView, case 9 opens the feedback image picker and case 23 dismisses
 * a DialogFragment. Case 24 either moves from the upsell fragment to payment or refreshes it.
 * Other ids do nothing.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.upsell.UpsellFragment;

import presentation.CurbsideView;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ClickDispatcher(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 3:
                ((Activity) target).onBackPressed();
                return;
            case 4:
                ((Dialog) target).show();
                return;
            case 6:
                ((CurbsideView) target).showColorDialog();
                return;
            case 9:
                ((FeedbackActivity) target).openImagePicker();
                return;
            case 22:
                ((Activity) target).onBackPressed();
                return;
            case 23: {
                DialogFragment dialogFragment = (DialogFragment) target;
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            }
            case 24: {
                UpsellFragment fragment = (UpsellFragment) target;
                // When skipping is enabled, dialogs are dismissed and PaymentActivity starts with
                // the total price and fromUpsellPage. The schedule extras isScheduled,
                // goodSelectedDate and goodDaySelected are added only for scheduled orders.
                // Otherwise a loading dialog is shown and the upsell presenter refreshes.
                if (fragment.skipEnabled) {
                    fragment.dismissDialogs();
                    Intent intent = new Intent(fragment.requireActivity(), PaymentActivity.class);
                    if (fragment.isScheduled) {
                        intent.putExtra("isScheduled", true);
                        intent.putExtra("goodSelectedDate", fragment.selectedDate);
                        intent.putExtra("goodDaySelected", fragment.selectedDay);
                    }
                    // The cast picks the double overload of putExtra, so the receiver must read
                    // the extra back as a double.
                    intent.putExtra("totalPrice", (double) fragment.getArgs().totalPrice);
                    intent.putExtra("fromUpsellPage", true);
                    fragment.startActivity(intent);
                } else {
                    fragment.showLoadingDialog();
                    fragment.upsellPresenter.refresh();
                }
                return;
            }
        }
    }
}
